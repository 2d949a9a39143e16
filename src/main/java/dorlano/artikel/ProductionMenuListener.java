/*
 * Menu action for a new production: it shows a wait cursor, selects the production tab and calls
 * neuAnlegen on it. It restores the default cursor once that returns.
 */
package dorlano.artikel;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProductionMenuListener implements ActionListener {
    private MainFrame owner;

    ProductionMenuListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Produktionstab auswählen
        owner.tabbedPane.setSelectedComponent(owner.productionTab);
        owner.productionTab.neuAnlegen();
        owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
}
