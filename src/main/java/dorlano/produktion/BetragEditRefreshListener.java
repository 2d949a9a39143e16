package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class BetragEditRefreshListener implements TabellenRefreshListener {

	private BetragEditListener betragEditListener;
	
	BetragEditRefreshListener(final BetragEditListener betragEditListener) { 
		this.betragEditListener = betragEditListener;
	}

	@Override
	public final void refreshTabelle(final DataboxZeile geaenderteZeile) {
		this.betragEditListener.owner.refreshWith(geaenderteZeile);		
	}
}
