/*
 * Opens the single delivery selected in the supplier detail panel's table as a tab of the main
 * frame's delivery view. It reads the panel's package-private table, model and controller fields.
 */
package dorlano.detailpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import dorlano.artikel.MainFrame;

import tmtemplate.databox.DataboxZeile;

final class OpenSelectedRowListener implements ActionListener {
    OpenSelectedRowListener(SupplierDetailPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        int[] selectedRows = this.panel.deliveryTable.getSelectedRows();
        // Zero or several selected rows do nothing; only a single selection is opened.
        if (selectedRows.length != 1) {
            return;
        }
        DataboxZeile row = this.panel.tableModel.getObjNachIndex(selectedRows[0]);
        if (row == null) {
            return;
        }
        MainFrame gui = (MainFrame) this.panel.controller.getGui();
        // The wait cursor is shown while openTab runs and reset once it returns.
        this.panel.controller.setCursorWait();
        gui.getDeliveryTab().openTab(row);
        this.panel.controller.setCursorDefault();
    }

    private SupplierDetailPanel panel;
}
