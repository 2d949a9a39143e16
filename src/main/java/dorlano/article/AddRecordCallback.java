/*
 * Handles the object returned to updateListener after an add: a DataboxZeile is stored in data
 * table 760 and journaled as a manual addition from its fields. The enclosing panel's table, row
 * count label, totals and journal sums are then refreshed, in that order. Any other input shows an
 * error dialog instead.
 */
package dorlano.article;

import javax.swing.JOptionPane;

import dorlano.journal.JournalEntries;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmZahl;

final class AddRecordCallback implements IListener{
    private AddRecordAction outer;
    AddRecordCallback(AddRecordAction outerParam){
        this.outer = outerParam;
    }
    
    @Override
    public final void updateListener(Object obj) {
        // Anything that is not a DataboxZeile, null included, goes to the error branch and changes
        // no data.
        if ((obj!=null)&&(obj instanceof DataboxZeile)){
            DataboxZeile zeile = (DataboxZeile)obj;
            outer.outer.controller.getData().add(760, zeile);
            JournalEntries.insertManualAddedEntry(outer.outer.controller, zeile.get(4), zeile.get(6), zeile.get(5), zeile.get(9), zeile.get(10), zeile.get(11), zeile.get(12), zeile.get(13));
            
            // The table is refreshed before the label is set, so getRowCount already includes the
            // new row.
            TmTabelle.refreshTabelle(outer.outer.tableModel, zeile, outer.table);
            if (outer.label!=null){
                outer.label.setText("["+TmZahl.getZahlToString(outer.outer.controller, outer.table.getRowCount())+"]");
            }
            outer.outer.recalculateTotals();
            JournalPanel.updateSums(outer.outer.controller, ""+outer.outer.articleId);
        }else{
            // The message and title are fixed literals rather than localized keys.
            JOptionPane.showMessageDialog(outer.outer.controller.getGui(), "Error.", "Fehler", JOptionPane.ERROR_MESSAGE);
        }
    }
}
