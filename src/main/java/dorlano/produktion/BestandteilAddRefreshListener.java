/*
 * Table refresh listener that, on every refresh, calls refreshWith on the owner of the
 * BestandteilArtikelGewaehltListener it was built with.
 */
package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class BestandteilAddRefreshListener implements TabellenRefreshListener {

	private BestandteilArtikelGewaehltListener artikelGewaehltListener;
	
	BestandteilAddRefreshListener(final BestandteilArtikelGewaehltListener artikelGewaehltListener) { 
		this.artikelGewaehltListener = artikelGewaehltListener;
	}

	@Override
	public final void refreshTabelle(final DataboxZeile geaenderteZeile) {
		
		// Passes null instead of geaenderteZeile, so the owner never receives the changed row.
		this.artikelGewaehltListener.owner.refreshWith(null);		
	}
}
