/*
 * Forwards the action event unchanged to ProductionEditPanel.aktion700_ViewLieferscheine on the
 * panel given at construction.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpListener700 implements ActionListener {

	private ProductionEditPanel panel;
	
	OpListener700(ProductionEditPanel panel) {
		this.panel = panel;
	}
	@Override
	public final void actionPerformed(final ActionEvent arg0) {
		panel.aktion700_ViewLieferscheine(arg0);
		
	}
}
