package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelay900 implements ActionListener {

	private ArticlePanel owner;

	ActionRelay900(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.pdfButtonActionPerformed(owner, e);
	}

}
