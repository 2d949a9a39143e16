/*
 * Opens the cost edit dialog for exactly one selected row of table 1602, passing that row to edit
 * and a KostenEditRefreshListener so changes reach the list controller.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class KostenEditListener implements ActionListener {

	final KostenListeController controller;
	
	KostenEditListener(final KostenListeController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent arg0) {
		
		int[] ausgewählteZeile = this.controller.tabelle.getSelectedRows();
		// With no row or several rows selected, the click is silently ignored.
		if      (ausgewählteZeile.length != 1)
			return;

		DataboxZeile row = controller.tabellenModell.getObjNachIndex(ausgewählteZeile[0]);
		
		new DialogEinstellung_Edit(controller.controller, new KostenEditPanel(controller.controller, controller.filterValue, null), 1602, 0, new KostenEditRefreshListener(this), row, null);
		
	}
}
