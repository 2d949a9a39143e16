/*
 * Callback handed to the split dialog: it casts the object it receives to a DataboxZeile and
 * redraws that row in the dialog's components table.
 */
package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;

final class TeilenAktualisierungListener implements IListener
{
	private ProduktionDialog dialog;

	TeilenAktualisierungListener(final ProduktionDialog dialog)
	{
		this.dialog = dialog;
	}

	public final void updateListener(final Object obj)
	{
		DataboxZeile z = (DataboxZeile)obj;
		TmTabelle.refreshTabelle(this.dialog.modellTeile, z, this.dialog.bestandteilTable);
		
	}
}
