/*
 * Opens an empty edit dialog for a new cost row in table 1602, scoped to the list's production id.
 * KostenAddRefreshListener hands changed rows back to the list's refreshWith.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class KostenAddListener implements ActionListener {

	final KostenListeController controller;
	
	KostenAddListener(final KostenListeController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent arg0) {
		
		new DialogEinstellung_Edit(controller.controller, new KostenEditPanel(controller.controller, controller.filterValue, null), 
				1602, 0,
				new KostenAddRefreshListener(this), null, null);		
	}
}
