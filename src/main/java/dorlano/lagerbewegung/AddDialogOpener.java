/*
 * Opens a PositionDialog for the entry selected in the owner's tree and gives it an
 * AddResultListener, which later uses this opener's panel, table and label.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import dorlano.delivery.locationpicker.EntryNode;
import dorlano.artikel.dialog.PositionDialog;

final class AddDialogOpener implements ActionListener {

    /**
     * These fields are package-visible so AddResultListener can reach them once the dialog returns
     * a result.
     */
    final StockPanel owner;
    final JTable table;
    final JLabel label;

    AddDialogOpener(StockPanel stockPanel, JTable table, JLabel label) {
        super();
        this.owner = stockPanel;
        this.table = table;
        this.label = label;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        EntryNode selectedEntry = owner.treeManager.getSelectedEntry(owner.tree);
        // Here the dialog gets no row, -1 and two empty texts. The selected entry's id goes in the
        // last slot, where the edit path passes -1.
        new PositionDialog(owner.controller, new AddResultListener(this), null, -1, "", "", selectedEntry.getId());
    }
}
