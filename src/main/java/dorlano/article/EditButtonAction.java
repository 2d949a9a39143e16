/*
 * Forwards each click of its button, with the event, to the static ArticlePanel edit handler for
 * the panel given at construction.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditButtonAction implements ActionListener {

	private ArticlePanel owner;

	EditButtonAction(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.editButtonActionPerformed(owner, e);		
	}

}
