package dorlano.gui.footer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FooterListenerTwo implements ActionListener {
	
	private FooterController fC;

	FooterListenerTwo(FooterController fC) {
		this.fC=fC;
	}

	public final void actionPerformed(ActionEvent arg) {
		fC.handleSecondAction(arg);
		
	}
}
