package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelay500 implements ActionListener {

	private ArticlePanel owner;

	ActionRelay500(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.deleteButtonActionPerformed(owner, e);
	}

}
