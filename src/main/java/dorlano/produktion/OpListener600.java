/*
 * Forwards the action event unchanged to ProductionEditPanel.aktion600_fehlersuche on the panel
 * given at construction.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpListener600 implements ActionListener {

	private ProductionEditPanel panel;
	
	OpListener600(ProductionEditPanel panel) {
		this.panel = panel;
		
	}
	
	@Override
	public final void actionPerformed(ActionEvent arg0) {
		panel.aktion600_fehlersuche(arg0);
		
	}

}
