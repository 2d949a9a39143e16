/*
 * Listener on the detail panel's open button whose action method is empty, so a click on it
 * changes nothing; it only stores the panel.
 */
package dorlano.detailpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenButtonListener implements ActionListener {
    OpenButtonListener(SupplierDetailPanel panel) {
        this.panel = panel;
    }

    // Opening is handled by OpenSelectedRowListener.
    @Override
    public final void actionPerformed(ActionEvent event) {
    }

    private SupplierDetailPanel panel;
}
