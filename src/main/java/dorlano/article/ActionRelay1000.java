package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelay1000 implements ActionListener {

	private ArticlePanel owner;

	ActionRelay1000(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.mergeButtonActionPerformed(owner, e);
	}

}
