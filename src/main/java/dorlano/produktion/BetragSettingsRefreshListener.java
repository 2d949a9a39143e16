package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class BetragSettingsRefreshListener implements TabellenRefreshListener {

	private BetragSettingsUpdateListener betragsSettingsUpdateListener;
	
	BetragSettingsRefreshListener(final BetragSettingsUpdateListener betragsSettingsUpdateListener) { 
		this.betragsSettingsUpdateListener = betragsSettingsUpdateListener;
	}

	@Override
	public final void refreshTabelle(final DataboxZeile geaenderteZeile) {
		
		this.betragsSettingsUpdateListener.owner.refreshWith(null);		
	}
}
