/*
 * Forwards a click on the no button, with its event unchanged, to
 * FooterController.neinButtonActionPerformed.
 */
package dorlano.gui.footer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NeinButtonListener implements ActionListener {
	
	private FooterController footerController;

	NeinButtonListener(FooterController footerController) {
		this.footerController=footerController;
	}

	public final void actionPerformed(ActionEvent arg) {
		footerController.neinButtonActionPerformed(arg);
		
	}
}
