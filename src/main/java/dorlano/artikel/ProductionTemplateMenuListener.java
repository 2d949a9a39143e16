/*
 * Menu action for a new production template: it shows a wait cursor, selects the production
 * template tab and calls neuAnlegen there. The default cursor is put back once that call returns.
 */
package dorlano.artikel;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProductionTemplateMenuListener implements ActionListener {
    
    private MainFrame owner;
    
    ProductionTemplateMenuListener(MainFrame owner) {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Produktionsvorlagen Tab auswählen
        owner.tabbedPane.setSelectedComponent(owner.productionTemplateTab);
        owner.productionTemplateTab.neuAnlegen();
        owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
}
