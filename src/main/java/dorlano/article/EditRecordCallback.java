/*
 * Applies the result of an edit. The returned row is written back to data table 760, and a
 * manual-change journal entry records the old and new amount, unit and location values. The table,
 * count label, totals and journal sums are then refreshed in that order, and any other input shows
 * an error dialog.
 */
package dorlano.article;

import javax.swing.JOptionPane;

import dorlano.journal.JournalEntries;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmZahl;

final class EditRecordCallback implements IListener{
    private EditRecordAction outer;
    /**
     * These five values are fixed when the callback is built and are journaled beside fields 9 to
     * 13 of the returned row.
     */
    private String oldAmount;
    private String oldUnit;
    private String oldLocationId;
    private String oldLocationName;
    private String oldLocationDescription;
    
    EditRecordCallback(EditRecordAction outerParam, String oldAmount, String oldUnit, String oldLocationId, String oldLocationName, String oldLocationDescription){
        this.outer = outerParam;
        this.oldAmount = oldAmount;
        this.oldUnit = oldUnit;
        this.oldLocationId = oldLocationId;
        this.oldLocationName = oldLocationName;
        this.oldLocationDescription = oldLocationDescription;
    }
    
    @Override
    public final void updateListener(Object obj) {
        // Null and any non-DataboxZeile object go to the error branch without writing anything.
        if ((obj!=null)&&(obj instanceof DataboxZeile)){
            DataboxZeile zeile = (DataboxZeile)obj;
            outer.outer.controller.getData().updateTabelle(760, zeile);
            // Old and new values alternate: old amount and unit, new fields 9 and 10, the three
            // old location values, then new fields 11 to 13.
            JournalEntries.insertManualChangedEntry(outer.outer.controller, zeile.get(4), zeile.get(6), zeile.get(5), oldAmount, oldUnit, zeile.get(9), zeile.get(10), oldLocationId, oldLocationName, oldLocationDescription, zeile.get(11), zeile.get(12), zeile.get(13));
            // The refresh runs before the label is set, so the count reflects the updated table.
            TmTabelle.refreshTabelle(outer.outer.tableModel, zeile, outer.table);
            if (outer.label!=null){
                outer.label.setText("["+TmZahl.getZahlToString(outer.outer.controller, outer.table.getRowCount())+"]");
            }
            outer.outer.recalculateTotals();
            JournalPanel.updateSums(outer.outer.controller, ""+outer.outer.articleId);
        }else{
            JOptionPane.showMessageDialog(outer.outer.controller.getGui(), "Error.", "Fehler", JOptionPane.ERROR_MESSAGE);
        }
    }
}
