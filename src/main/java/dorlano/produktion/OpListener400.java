/*
 * Forwards the action event unchanged to ProductionEditPanel.aktion400_printAlleFormulare on the
 * panel given at construction.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpListener400 implements ActionListener {

	private ProductionEditPanel panel;
	
	OpListener400(ProductionEditPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent arg0) {
		panel.aktion400_printAlleFormulare(arg0);		
	}

}
