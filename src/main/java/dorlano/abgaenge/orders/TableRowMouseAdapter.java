/*
 * Mouse adapter reacting only to presses, which it forwards to onTableRowPressed of the ItemsTab
 * given at construction.
 */
package dorlano.abgaenge.orders;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TableRowMouseAdapter extends MouseAdapter {
    private ItemsTab tab;

    TableRowMouseAdapter(ItemsTab tab) {
	this.tab = tab;
    }

    @Override
    public final void mousePressed(MouseEvent e) {
        tab.onTableRowPressed(e);
    }
}
