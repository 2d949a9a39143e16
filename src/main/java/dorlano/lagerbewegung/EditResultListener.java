/*
 * Applies the edit dialog's result. A DataboxZeile replaces its entry in data table 760 and is
 * journaled as a manual change that pairs the stored old amount, unit and location fields with the
 * new columns 9 to 13. Then the table, the count label and the article's sums are refreshed, while
 * any other result shows an error message.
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

final class EditResultListener implements IListener {

    /**
     * This is the row as it was when editing began. Only its column 4 is read again, to find whose
     * sums to update.
     */
    private DataboxZeile oldZeile;
    private EditDialogOpener opener;
    /**
     * These values come from columns 9 to 13 of the edited row and are captured before the dialog
     * opens. They are the only source of the "before" side of the journal entry.
     */
    private String oldAmount;
    private String oldUnit;
    private String oldLocationId;
    private String oldLocationName;
    private String oldLocationDescription;

    EditResultListener(EditDialogOpener editDialogOpener, DataboxZeile oldZeile, String oldAmount, String oldUnit, String oldLocationId, String oldLocationName, String oldLocationDescription) {
        this.opener = editDialogOpener;
        this.oldZeile = oldZeile;

        this.oldAmount = oldAmount;
        this.oldUnit = oldUnit;
        this.oldLocationId = oldLocationId;
        this.oldLocationName = oldLocationName;
        this.oldLocationDescription = oldLocationDescription;
    }

    @Override
    public void updateListener(Object eingabe) {
        if (eingabe instanceof DataboxZeile) {

            DataboxZeile zeile = (DataboxZeile) eingabe;
            // The article id is taken from the old row, not from the dialog's result. A column 4
            // that fails to parse gives -1.
            int tagowner = TmUtils.pars(oldZeile.get(4), -1);
            // The stored row is updated before journaling and refreshing, so later steps see the
            // saved state.
            opener.owner.controller.getData().updateTabelle(760, zeile);

            // Buchung im Journal
            JournalEntries.insertManualChangedEntry(opener.owner.controller,
                    zeile.get(4),
                    zeile.get(6),
                    zeile.get(5),
                    this.oldAmount,
                    this.oldUnit,
                    zeile.get(9),
                    zeile.get(10),
                    this.oldLocationId,
                    this.oldLocationName,
                    this.oldLocationDescription,
                    zeile.get(11),
                    zeile.get(12),
                    zeile.get(13));

            // Update table
            TmTabelle.refreshTabelle(opener.owner.tableModel, zeile, opener.table);

            if (opener.label != null) {
                opener.label.setText("[" + TmZahl.getZahlToString(opener.owner.controller, opener.table.getRowCount()) + "]");
            }

            // The int id is turned into its decimal text, for example 42 becomes "42", which is
            // the form updateSums takes.
            String today = "" + tagowner;
            JournalPanel.updateSums(opener.owner.controller, today);
        } else {
            // Non-row results, including null, leave the data and journal untouched and only
            // report an error.
            JOptionPane.showMessageDialog(opener.owner.controller.getGui(), "Error.", "Fehler", JOptionPane.ERROR_MESSAGE);
        }
    }

}
