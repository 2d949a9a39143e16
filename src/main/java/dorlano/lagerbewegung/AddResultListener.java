/*
 * Handles the add dialog's result. A DataboxZeile is added to data table 760, journaled as a
 * manual addition and merged into the visible table. The count label and that article's sums are
 * then refreshed. Any other result only shows an error message.
 */
package dorlano.lagerbewegung;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

import dorlano.article.JournalPanel;
import dorlano.journal.JournalEntries;

final class AddResultListener implements IListener {

    private AddDialogOpener opener;

    AddResultListener(AddDialogOpener addDialogOpener) {
        this.opener = addDialogOpener;
    }

    @Override
    public void updateListener(Object eingabe) {

        if (eingabe instanceof DataboxZeile) {

            DataboxZeile zeile = (DataboxZeile) eingabe;

            // Column 4 holds the article id. It is parsed to an int with -1 as the fallback
            // argument and is used only for the final sums update.
            int artikelId = TmUtils.pars(zeile.get(4), -1);

            // The row is stored before the journal entry and the table refresh, so both of those
            // steps work on data that is already saved.
            opener.owner.controller.getData().add(760, zeile);

            // Buchung im Journal
            JournalEntries.insertManualAddedEntry(opener.owner.controller,
                    zeile.get(4),
                    zeile.get(6),
                    zeile.get(5),
                    zeile.get(9),
                    zeile.get(10),
                    zeile.get(11),
                    zeile.get(12),
                    zeile.get(13));

            // Update table
            TmTabelle.refreshTabelle(opener.owner.tableModel, zeile, opener.table);

            // The label is optional. When present, it shows the new row count in brackets, for
            // example "[12]".
            if (opener.label != null) {
                opener.label.setText("[" + TmZahl.getZahlToString(opener.owner.controller, opener.table.getRowCount()) + "]");
            }

            JournalPanel.updateSums(opener.owner.controller, "" + artikelId);
        } else {
            // Any non-row input, including null, takes this branch. Nothing is stored or
            // journaled.
            JOptionPane.showMessageDialog(opener.owner.controller.getGui(), "Error.", "Fehler", JOptionPane.ERROR_MESSAGE);
        }
    }

}
