/*
 * Menu action for a new supplier: it shows a wait cursor, selects the delivery tab, switches it to
 * its supplier sub-tab and calls createNewSupplier. The default cursor is restored afterwards.
 */
package dorlano.artikel;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SupplierMenuListener implements ActionListener {
    private MainFrame owner;

    SupplierMenuListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Anlieferung Tab auswählen
        owner.tabbedPane.setSelectedComponent(owner.deliveryTab);
        owner.deliveryTab.selectSupplierTab();
        owner.deliveryTab.createNewSupplier();
        owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
}
