/*
 * Reloads the owning ProductTemplatePanel through loadData whenever it is notified; the value
 * passed to updateListener is ignored.
 */
package dorlano.delivery;

import tmtemplate.einstellungen.IListener;

//CHECKSTYLE:OFF
final class TemplateReloadListener implements IListener {

	private ProductTemplatePanel owner;

	TemplateReloadListener(ProductTemplatePanel owner) {
		this.owner = owner;
	}

	//Reloads all data when notified
	@Override
	public final void updateListener(Object newValue) {
		owner.loadData();
	}
}
//CHECKSTYLE:ON
