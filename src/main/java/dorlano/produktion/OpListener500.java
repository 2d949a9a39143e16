/*
 * Forwards the action event unchanged to ProductionEditPanel.aktion500_pdf_export on the panel
 * given at construction.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpListener500 implements ActionListener {

	private ProductionEditPanel panel;
	
	OpListener500(ProductionEditPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent arg0) {
		panel.aktion500_pdf_export(arg0);
		
	}
}
