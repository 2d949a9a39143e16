/*
 * Casts the received object to DataboxZeile and hands it to the dialog's artikelGewaehlt. Any
 * other object type throws ClassCastException.
 */
package dorlano.artikel.dialog;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class ArtikelGewaehltListener implements IListener{
    private PositionDialog dialog;
    ArtikelGewaehltListener(PositionDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void updateListener(Object obj) {
        DataboxZeile zeile = (DataboxZeile) obj;
        dialog.artikelGewaehlt(zeile);
    }
}
