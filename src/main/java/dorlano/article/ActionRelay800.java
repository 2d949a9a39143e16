package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelay800 implements ActionListener {

	private ArticlePanel owner;

	ActionRelay800(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.exportButtonActionPerformed(owner, e);		
	}

}
