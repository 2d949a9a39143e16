package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelay400 implements ActionListener {

	private ArticlePanel owner;

	ActionRelay400(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.editButtonActionPerformed(owner, e);		
	}

}
