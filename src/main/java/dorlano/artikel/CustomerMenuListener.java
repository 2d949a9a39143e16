/*
 * Menu action for a new customer: it shows a wait cursor, selects the order tab, switches that
 * panel to its customer sub-tab and then starts a new customer. The default cursor is restored
 * afterwards.
 */
package dorlano.artikel;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CustomerMenuListener implements ActionListener {
    private MainFrame owner;

    CustomerMenuListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Abgänge Tab auswählen
        owner.tabbedPane.setSelectedComponent(owner.orderTab);
        owner.orderTab.selectCustomerTab();
        owner.orderTab.newCustomer();
        owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
}
