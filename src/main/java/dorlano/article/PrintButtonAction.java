/*
 * Forwards each click of its button, with the event, to the static ArticlePanel print handler for
 * the panel given at construction.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrintButtonAction implements ActionListener {

	private ArticlePanel owner;

	PrintButtonAction(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.printButtonActionPerformed(owner, e);		
	}

}
