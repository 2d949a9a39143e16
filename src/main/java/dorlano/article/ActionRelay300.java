package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelay300 implements ActionListener {

	private ArticlePanel owner;

	ActionRelay300(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.addButtonActionPerformed(owner, e);
	}

}
