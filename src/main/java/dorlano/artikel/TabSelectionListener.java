/*
 * Change listener on the main tab pane that reloads the stock panel or refreshes the supplier
 * panel when either becomes selected, going by the selected component's type. With any other tab,
 * or with no selection (null), nothing is reloaded.
 */
package dorlano.artikel;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import dorlano.delivery.SupplierTab;
import dorlano.lagerbewegung.BewegungTabPanel;

final class TabSelectionListener implements ChangeListener {
    
    private MainFrame owner;
    
    TabSelectionListener(MainFrame owner) {
        this.owner = owner;
    }
    
    @Override
    public final void stateChanged(ChangeEvent event) {
        if (owner.tabbedPane.getSelectedComponent() instanceof BewegungTabPanel) {
            // Bei wechsel zum Lagertab, diesen neu laden
            owner.stockTab.reloadIfBewegungTabSelected();
        } else if (owner.tabbedPane.getSelectedComponent() instanceof SupplierTab) {
            owner.supplierTab.refresh();
        } else {
            owner.tabbedPane.getSelectedComponent();
        }
    }
}
