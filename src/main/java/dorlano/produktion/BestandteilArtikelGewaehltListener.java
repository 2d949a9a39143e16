/*
 * Receives the article row picked in the add dialog and opens an edit dialog for table 1601,
 * pre-filled from that row and scoped to the owner's production id.
 */
package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.IListener;

final class BestandteilArtikelGewaehltListener implements IListener {

	final BestandteilListeController owner;

	BestandteilArtikelGewaehltListener(BestandteilListeController controller) {
		this.owner = controller;
	}

	@Override
	public void updateListener(Object obj) {
		// Any object other than a DataboxZeile fails here with a ClassCastException.
		DataboxZeile objForPanel = (DataboxZeile) obj;
		
		ArtikelEingabePanel panel = new ArtikelEingabePanel(this.owner.controller, this.owner.filterValue, null);
		panel.fillFromZeile(objForPanel);
		
		new DialogEinstellung_Edit(this.owner.controller, panel, 1601, 0, 
				new BestandteilAddRefreshListener(this), null, null);
	}


}
