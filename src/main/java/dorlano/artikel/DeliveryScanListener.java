/*
 * Opens the delivery tab through MainFrame.openDeliveryTab and then calls reloadLastTab on it, so
 * the reload runs after openTab(null) has returned.
 */
package dorlano.artikel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeliveryScanListener implements ActionListener {
    
    private MainFrame owner;
    
    DeliveryScanListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.openDeliveryTab();
        owner.deliveryTab.reloadLastTab();
    }
}
