/*
 * Hides the merge dialog when fired; MergeDialog registers it for the Escape key while its window
 * has focus, so no data is written.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener, der den Dialog zum Schließen bringt.
 */
final class CloseListener implements ActionListener {

	private MergeDialog dialog;

	CloseListener(MergeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.dialog.setVisible(false);
	}
}
