/*
 * Passes a row changed in the add dialog to the KostenListeController reached through the add
 * listener, whose refreshWith recomputes the cost total and redraws the table.
 */
package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class KostenAddRefreshListener implements TabellenRefreshListener {

	private KostenAddListener kostenAddListener;
	
	KostenAddRefreshListener(final KostenAddListener kostenAddListener) { 
		this.kostenAddListener = kostenAddListener;
	}

	@Override
	public final void refreshTabelle(final DataboxZeile geaenderteZeile) {
		this.kostenAddListener.controller.refreshWith(geaenderteZeile);					
	}
}
