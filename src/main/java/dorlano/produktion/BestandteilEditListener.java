/*
 * Opens the edit dialog for table 1601 on exactly one selected component row, passing that row to
 * edit and a refresh listener tied back to this listener's owner.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class BestandteilEditListener implements ActionListener {

	final BestandteilListeController owner;
	
	BestandteilEditListener(final BestandteilListeController controller) {
		this.owner = controller;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent arg0) {
		
		int[] ausgewählteZeile = this.owner.tabelle.getSelectedRows();
		// With zero rows or several rows selected, the click does nothing and shows no message.
		if      (ausgewählteZeile.length != 1)
			return;

		DataboxZeile row = owner.tabellenModell.getObjNachIndex(ausgewählteZeile[0]);		
		
		new DialogEinstellung_Edit(owner.controller, new ArtikelEingabePanel(owner.controller, owner.filterValue, null), 1601, 0, new BestandteilEditRefreshListener(this), row, null);
		
	}
}
