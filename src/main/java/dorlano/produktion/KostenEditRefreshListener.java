/*
 * Forwards a row changed in the cost edit dialog to the list controller reached through the edit
 * listener, whose refreshWith recomputes the cost total and redraws.
 */
package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class KostenEditRefreshListener implements TabellenRefreshListener {

	private KostenEditListener kostenEditListener;
	
	KostenEditRefreshListener(final KostenEditListener kostenEditListener) { 
		this.kostenEditListener = kostenEditListener;
	}

	@Override
	public final void refreshTabelle(final DataboxZeile geaenderteZeile) {

		this.kostenEditListener.controller.refreshWith(geaenderteZeile);				
				
	}
}
