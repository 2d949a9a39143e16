package dorlano.delivery;

import tmtemplate.einstellungen.IListener;

//CHECKSTYLE:OFF
final class ProductionReloadListener implements IListener {

	private ProductionReportPanel owner;

	ProductionReloadListener(ProductionReportPanel owner) {
		this.owner = owner;
	}

	//ENTER was hit inside a 'form' component
	@Override
	public final void updateListener(Object newValue) {
		// Re-reads both fields, so an unreadable date typed before ENTER shows the error message
		// instead of loading.
		owner.loadData();
	}
}
//CHECKSTYLE:ON
