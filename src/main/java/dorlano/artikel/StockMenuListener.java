/*
 * Menu action that only selects the stock tab between the wait and default cursors; the reload
 * comes from TabSelectionListener, and only if the selection actually changed.
 */
package dorlano.artikel;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StockMenuListener implements ActionListener {
    private MainFrame owner;

    StockMenuListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Lagertab auswählen
        owner.tabbedPane.setSelectedComponent(owner.stockTab);
        owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
}
