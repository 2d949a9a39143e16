/*
 * Table refresh listener that hands the changed row to refreshWith on the owner reached through
 * the BestandteilEditListener it was built with.
 */
package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class BestandteilEditRefreshListener implements TabellenRefreshListener {

	private BestandteilEditListener bestandteilEditListener;
	
	BestandteilEditRefreshListener(final BestandteilEditListener bestandteilEditListener) { 
		this.bestandteilEditListener = bestandteilEditListener;
	}

	@Override
	public final void refreshTabelle(final DataboxZeile geaenderteZeile) {
		this.bestandteilEditListener.owner.refreshWith(geaenderteZeile);		
	}
}
