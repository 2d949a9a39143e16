/*
 * Deletes the rows selected in the table after a yes/no confirmation that lists them. Each deleted
 * row is removed from data table 760 and gets its own manual-delete journal entry. Afterwards the
 * table, the optional count label, the totals and the journal sums are refreshed once.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import dorlano.journal.JournalEntries;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

final class DeleteRecordAction implements ActionListener{
    private JTable table;
    private JLabel label;
    private ArticlePanel outer;
    DeleteRecordAction(ArticlePanel outerParam, JTable table, JLabel countLabel){
        this.outer = outerParam;
        this.table = table;
        this.label = countLabel;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Collect the selected entries
        int[] rows = table.getSelectedRows();
        // Selected indices are turned into row objects before anything is removed, so later
        // removals cannot shift which rows get deleted.
        List<DataboxZeile> zeileList = new ArrayList<>();
        
        String itemList = "";
        // Loop through the selected items, and put them in a list
        for (int i=0; i<rows.length; i++){
            int index = rows[i];
            DataboxZeile obj = outer.tableModel.getObjNachIndex(index);
            // An index with no row object is skipped, and it does not appear in the confirmation
            // text either.
            if (obj!=null){
                zeileList.add(obj);
                // Field 9 of each row goes on its own line of the confirmation text.
                itemList += "\n"+obj.get(9);
            }
        }
        // Confirmation dialog
        String message = outer.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
        // With a null parent, JOptionPane centres the dialog on a default frame rather than on the
        // application window.
        int answer = JOptionPane.showConfirmDialog(null, message+"\n"+itemList, outer.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
        // Any answer other than yes, including closing the dialog, leaves the data untouched. With
        // an empty selection the dialog still appears, with an empty list.
        if (answer!=JOptionPane.YES_OPTION){
            return;
        }
        // Loop through the list, and execute deleting each item
        for (DataboxZeile zeile : zeileList){
            outer.controller.getData().remove(760, zeile);
            JournalEntries.insertManualDeletedEntry(outer.controller, zeile.get(4), zeile.get(6), zeile.get(5), zeile.get(9), zeile.get(10), zeile.get(11), zeile.get(12), zeile.get(13));
        }
        // The refresh runs once after all removals and is given no row.
        TmTabelle.refreshTabelle(outer.tableModel, null, table);
        if (label!=null){
            label.setText("["+TmZahl.getZahlToString(outer.controller, table.getRowCount())+"]");
        }
        
        outer.recalculateTotals();
        JournalPanel.updateSums(outer.controller, ""+outer.articleId);
    }
}
