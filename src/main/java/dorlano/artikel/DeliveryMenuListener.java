/*
 * Menu action that delegates entirely to MainFrame.openDeliveryTab, which selects and opens the
 * delivery tab under a wait cursor.
 */
package dorlano.artikel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeliveryMenuListener implements ActionListener {
    private MainFrame owner;

    DeliveryMenuListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.openDeliveryTab();
    }
}
