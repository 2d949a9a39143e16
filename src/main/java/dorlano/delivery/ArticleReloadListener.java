package dorlano.delivery;

import tmtemplate.einstellungen.IListener;

//CHECKSTYLE:OFF
final class ArticleReloadListener implements IListener {

	private ArticlePanel owner;

	ArticleReloadListener(ArticlePanel owner) {
		this.owner = owner;
	}

	//Reloads all data when notified
	@Override
	public final void updateListener(Object newValue) {
		// newValue is ignored; every notification reloads, whether or not loadOnce() has run.
		owner.loadData();
	}
}
//CHECKSTYLE:ON
