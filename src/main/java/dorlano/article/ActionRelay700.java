package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelay700 implements ActionListener {

	private ArticlePanel owner;

	ActionRelay700(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.printButtonActionPerformed(owner, e);		
	}

}
