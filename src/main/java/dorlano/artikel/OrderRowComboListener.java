/*
 * Callback that casts the event to a DataboxZeile and selects its field 2 in the owner's
 * kategorieCombo. Only then does it call updateSubkategorien on the owner, so that call sees the
 * new category.
 */
package dorlano.artikel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class OrderRowComboListener implements IListener {
    private ArtikelEditPanel owner;

    OrderRowComboListener(ArtikelEditPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void updateListener(Object event) {
        DataboxZeile zeile = (DataboxZeile) event;
        TmUtils.setComboItem(zeile.get(2), owner.kategorieCombo);
        owner.updateSubkategorien();
    }
}
