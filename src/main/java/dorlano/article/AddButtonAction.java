/*
 * Forwards each click of its button, with the event, to the static ArticlePanel add handler for
 * the panel given at construction.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddButtonAction implements ActionListener {

	private ArticlePanel owner;

	AddButtonAction(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.addButtonActionPerformed(owner, e);
	}

}
