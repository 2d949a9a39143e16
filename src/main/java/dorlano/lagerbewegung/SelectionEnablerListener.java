/*
 * Re-evaluates the merge button on every table selection change. The button is enabled only when
 * at least two rows are selected and all of them share the first row's unit in column 10 and
 * article id in column 4.
 */
package dorlano.lagerbewegung;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tmtemplate.databox.DataboxZeile;

final class SelectionEnablerListener implements ListSelectionListener {

    private StockPanel owner;

    SelectionEnablerListener(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void valueChanged(ListSelectionEvent lse) {
        int[] rows = owner.table.getSelectedRows();
        // A single row, or no row at all, cannot be merged, so the button is disabled and nothing
        // more is checked.
        if (rows.length < 2) {
            owner.mergeButton.setEnabled(false);
            return;
        }

        DataboxZeile firstZeile = owner.tableModel.getObjNachIndex(rows[0]);
        String ersteEinheit = firstZeile.get(10);
        String ersteArtikelId = firstZeile.get(4);

        // merging is only allowed when all selected rows share both values
        for (int i = 0; i < rows.length; i++) {

            DataboxZeile zeile = owner.tableModel.getObjNachIndex(rows[i]);

            String einheit = zeile.get(10);
            String artikelId = zeile.get(4);

            // The first mismatch disables the button. Example: with units kg, kg and Stk, the
            // check stops at the third row.
            if (!einheit.equals(ersteEinheit) || !artikelId.equals(ersteArtikelId)) {
                owner.mergeButton.setEnabled(false);
                return;
            }
        }

        owner.mergeButton.setEnabled(true);
    }
}
