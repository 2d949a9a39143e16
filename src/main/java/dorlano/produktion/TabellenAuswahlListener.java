/*
 * Enables the split and storage-location buttons when exactly one component row is selected.
 */
package dorlano.produktion;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class TabellenAuswahlListener implements ListSelectionListener
{

	private ProduktionDialog dialog;

	TabellenAuswahlListener(ProduktionDialog dialog)
	{
		this.dialog = dialog;
	}

	public final void valueChanged(final ListSelectionEvent e)
	{
		final int[] selection = this.dialog.bestandteilTable.getSelectedRows();
		// Other selection changes leave the buttons as they are.
		if(selection.length == 1)
		{
			this.dialog.teilenButton.setEnabled(true);
			this.dialog.lagerplatzButton.setEnabled(true);
		}
	}
}
