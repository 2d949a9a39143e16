/*
 * Listener that casts the Object it receives to a DataboxZeile and loads that row into its
 * ArtikelDialog through loadRow.
 */
package dorlano.artikel3;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class DialogZeileListener implements IListener {
    private ArtikelDialog dialog;

    DialogZeileListener(ArtikelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void updateListener(Object myObject) {
        dialog.loadRow((DataboxZeile) myObject);
    }
}
