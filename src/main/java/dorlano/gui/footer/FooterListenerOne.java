package dorlano.gui.footer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FooterListenerOne implements ActionListener {
	
	private FooterController fC;

	FooterListenerOne(FooterController fC) {
		this.fC=fC;
	}

	public final void actionPerformed(ActionEvent arg) {
		fC.handleFirstAction(arg);
		
	}
}
