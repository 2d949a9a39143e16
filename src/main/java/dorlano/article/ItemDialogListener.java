/*
 * Forwards every action event unchanged to the panel's editPosition method, which decides what the
 * event triggers.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ItemDialogListener implements ActionListener {

	private TableListPanel tableListPanel;

	ItemDialogListener(TableListPanel tableListPanel) {
		this.tableListPanel = tableListPanel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.tableListPanel.editPosition(e);
	}
}
