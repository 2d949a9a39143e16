/*
 * Forwards every action event it receives to onStockLocationButton of the ItemsTab passed to its
 * constructor.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StockLocationButtonListener implements ActionListener {
    private ItemsTab tab;

    StockLocationButtonListener(ItemsTab tab) {
        this.tab = tab;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        tab.onStockLocationButton(e);
    }
}
