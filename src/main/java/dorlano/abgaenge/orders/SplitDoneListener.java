/*
 * When notified, casts the delivered object to DataboxZeile and passes it, with the dialog's
 * tableModel and table, to TmTabelle.refreshTabelle so the table shows that row.
 */
package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;

final class SplitDoneListener implements IListener
{
    private ShipArticleDialog dialog;

    SplitDoneListener(ShipArticleDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void updateListener(Object obj)
    {
        DataboxZeile zeile = (DataboxZeile) obj;
        TmTabelle.refreshTabelle(this.dialog.tableModel, zeile, this.dialog.table);
    }
}
