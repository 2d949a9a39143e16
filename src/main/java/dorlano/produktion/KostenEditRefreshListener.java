package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class KostenEditRefreshListener implements TabellenRefreshListener {

	private KostenEditListener kostenAddListener;
	
	KostenEditRefreshListener(final KostenEditListener kostenAddListener) { 
		this.kostenAddListener = kostenAddListener;
	}

	@Override
	public final void refreshTabelle(final DataboxZeile neuerKunde) {

		this.kostenAddListener.controller.refreshWith(neuerKunde);				
				
	}
}
