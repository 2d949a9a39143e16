/*
 * Deletes the selected table rows after a yes/no confirmation that lists their column-5 texts. The
 * selected rows are first resolved to row objects. Each is then removed from data table 760,
 * journaled as a manual deletion and has its article's sums recalculated. The table and the count
 * label are refreshed once at the end.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

import dorlano.article.JournalPanel;
import dorlano.journal.JournalEntries;

final class DeleteSelectedAction implements ActionListener {

    private StockPanel owner;
    private JTable table;
    private JLabel label;

    DeleteSelectedAction(StockPanel stockPanel, JTable table, JLabel countLabel) {
        this.owner = stockPanel;
        this.table = table;
        this.label = countLabel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {

        DataboxZeile zeile;

        // The selection is taken before the dialog opens. With nothing selected, the list stays
        // empty but the confirmation still appears.
        int[] rows = table.getSelectedRows();
        List<DataboxZeile> zuLoeschendeZeilen = new ArrayList<DataboxZeile>();

        String artikelNamen = "";

        for (int i = 0; i < rows.length; i++) {

            int row = rows[i];

            // View indices are resolved to row objects before anything is removed. Indices without
            // an object are skipped, so they are neither listed nor deleted.
            if ((zeile = owner.tableModel.getObjNachIndex(row)) != null) {
                zuLoeschendeZeilen.add(zeile);
                // Each name is put on its own line under the confirmation message, for example
                // "\nScrew\nNut" for two rows.
                artikelNamen += "\n" + zeile.get(5);
            }
        }

        String meldung = owner.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");

        int confirm = JOptionPane.showConfirmDialog(null, meldung + "\n" + artikelNamen, owner.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);

        // Only an explicit Yes continues. No or closing the dialog leaves all data unchanged.
        if (confirm != JOptionPane.YES_OPTION) {
            return;
        }

        for (DataboxZeile zuLoeschendeZeile : zuLoeschendeZeilen) {
            int artikelId = TmUtils.pars(zuLoeschendeZeile.get(4), -1);
            // Removal works from the collected row objects, not from indices, so the table model,
            // which is not refreshed until after the loop, is not consulted again here.
            owner.controller.getData().remove(760, zuLoeschendeZeile);

            JournalEntries.insertManualDeletedEntry(
                    owner.controller,
                    zuLoeschendeZeile.get(4),
                    zuLoeschendeZeile.get(6),
                    zuLoeschendeZeile.get(5),
                    zuLoeschendeZeile.get(9),
                    zuLoeschendeZeile.get(10),
                    zuLoeschendeZeile.get(11),
                    zuLoeschendeZeile.get(12),
                    zuLoeschendeZeile.get(13));

            // Sums are recalculated once per deleted row. Three selected rows of the same article
            // recalculate that article three times.
            JournalPanel.updateSums(owner.controller, "" + artikelId);
        }

        // Update table
        TmTabelle.refreshTabelle(owner.tableModel, null, table);

        // The label is optional. When present, it shows the remaining row count after the refresh.
        if (label != null) {
            label.setText("[" + TmZahl.getZahlToString(owner.controller, table.getRowCount()) + "]");
        }
    }
}
