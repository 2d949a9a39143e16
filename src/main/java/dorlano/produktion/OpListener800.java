/*
 * Forwards the action event unchanged to ProductionEditPanel.aktion800_viewRechnungen on the panel
 * given at construction.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpListener800 implements ActionListener {

	private ProductionEditPanel panel;
	
	OpListener800(ProductionEditPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent arg0) {
		panel.aktion800_viewRechnungen(arg0);
		
	}

}
