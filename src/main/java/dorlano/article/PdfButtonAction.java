/*
 * Forwards each click of its button, with the event, to the static ArticlePanel PDF handler for
 * the panel given at construction.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PdfButtonAction implements ActionListener {

	private ArticlePanel owner;

	PdfButtonAction(ArticlePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ArticlePanel.pdfButtonActionPerformed(owner, e);
	}

}
