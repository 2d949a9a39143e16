/*
 * Forwards the button's action event unchanged to ProductionEditPanel.aktion300_accord_aendernMDA
 * on the panel given at construction.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpListener300 implements ActionListener {

	private ProductionEditPanel panel;
	
	OpListener300(ProductionEditPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent arg0) {
		panel.aktion300_accord_aendernMDA(arg0);		
	}

}
