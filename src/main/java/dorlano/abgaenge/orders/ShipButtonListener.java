/*
 * Forwards every action event it receives to onShipButton of the ItemsTab passed to its
 * constructor.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShipButtonListener implements ActionListener {
    private ItemsTab tab;

    ShipButtonListener(ItemsTab tab) {
        this.tab = tab;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        tab.onShipButton(e);
    }
}
