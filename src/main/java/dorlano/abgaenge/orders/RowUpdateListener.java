/*
 * Receives update callbacks, casts the passed object to a DataboxZeile and hands that row to
 * onRowUpdated of the ItemsTab.
 */
package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class RowUpdateListener implements IListener {
    private ItemsTab tab;

    RowUpdateListener(ItemsTab tab) {
	this.tab = tab;	
    }

    @Override
    public final void updateListener(Object o) {
        DataboxZeile z = (DataboxZeile) o;
        tab.onRowUpdated(z);
    }
}
