/*
 * Opens a PositionDialog prefilled from the single selected table row. It passes an
 * EditResultListener that holds the row's earlier amount, unit and location values from columns 9
 * to 13, so the change can be journaled as old versus new.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmUtils;

import dorlano.artikel.dialog.PositionDialog;

final class EditDialogOpener implements ActionListener {

    final StockPanel owner;
    final JTable table;
    final JLabel label;

    EditDialogOpener(StockPanel stockPanel, JTable table, JLabel label) {
        super();
        this.owner = stockPanel;
        this.table = table;
        this.label = label;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {

        int[] rows = table.getSelectedRows();

        // Editing needs exactly one row. With zero or several rows selected, the action has no
        // effect.
        if (rows.length != 1) {
            return;
        }

        DataboxZeile oldZeile = owner.tableModel.getObjNachIndex(rows[0]);

        // previous values, needed for the journal entry after editing
        String oldAmount = oldZeile.get(9);
        String oldUnit = oldZeile.get(10);
        String oldLocationId = oldZeile.get(11);
        String oldLocationName = oldZeile.get(12);
        String oldLocationDescription = oldZeile.get(13);

        // Column 4, the article id, is parsed to an int with -1 as the fallback argument. It is
        // passed as the dialog's owner value, followed by the texts from columns 6 and 5.
        int tagowner = TmUtils.pars(oldZeile.get(4), -1);

        PositionDialog dialog = new PositionDialog(owner.controller, new EditResultListener(this, oldZeile, oldAmount, oldUnit, oldLocationId, oldLocationName, oldLocationDescription),
                oldZeile, tagowner, oldZeile.get(6), oldZeile.get(5), -1);
        // The dialog becomes visible only here, after the listener and the old values have been
        // attached.
        dialog.setVisible(true);
    }
}
