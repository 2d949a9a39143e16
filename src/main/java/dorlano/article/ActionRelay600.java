package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelay600 implements ActionListener {

	private ArticlePanel owner;

	ActionRelay600(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.settingsButtonActionPerformed(owner, e);		
	}

}
