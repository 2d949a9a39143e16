/*
 * Forwards a click on the yes button, with its event unchanged, to
 * FooterController.jaButtonActionPerformed.
 */
package dorlano.gui.footer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class JaButtonListener implements ActionListener {
	
	private FooterController footerController;

	JaButtonListener(FooterController footerController) {
		this.footerController=footerController;
	}

	public final void actionPerformed(ActionEvent arg) {
		footerController.jaButtonActionPerformed(arg);
		
	}
}
