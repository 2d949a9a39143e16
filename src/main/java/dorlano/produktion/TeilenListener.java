/*
 * Opens the split dialog for the one selected component row, passing a listener that redraws that
 * row when the split dialog reports back.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import dorlano.journal.ArticleSplitter;
import tmtemplate.databox.DataboxZeile;

final class TeilenListener implements ActionListener
{

	private ProduktionDialog dialog;
	
	TeilenListener(final ProduktionDialog dialog)
	{
		this.dialog = dialog;
	}

	public final void actionPerformed(final ActionEvent e)
	{
		final int[] selection = this.dialog.bestandteilTable.getSelectedRows();
		// Does nothing unless exactly one row is selected.
		if(selection.length == 1)
		{
			final DataboxZeile z = this.dialog.modellTeile.getObjNachIndex(selection[0]);
			ArticleSplitter.openSplitDialog(this.dialog.controller,z,new TeilenAktualisierungListener(this.dialog));
		}
	}
}
