/*
 * Receives a row from a settings-list callback, casts it to DataboxZeile and opens it in the
 * article edit dialog through showForEdit.
 */
package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class PanelRowListener implements IListener
{
    private ArtikelEditDialog dialog;

    PanelRowListener(ArtikelEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void updateListener(Object obj)
    {
        DataboxZeile zeile = (DataboxZeile) obj;
        this.dialog.showForEdit(zeile);
    }
}
