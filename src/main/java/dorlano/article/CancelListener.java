/*
 * Hides the merge dialog when the cancel button fires, leaving every row and journal entry
 * unchanged.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelListener implements ActionListener {

	private MergeDialog dialog;

	CancelListener(MergeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.dialog.setVisible(false);
	}

}
