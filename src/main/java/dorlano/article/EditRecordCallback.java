package dorlano.article;

import javax.swing.JOptionPane;

import dorlano.journal.JournalEntries;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmZahl;

final class EditRecordCallback implements IListener{
    private EditRecordAction outer;
    private String objekt9;
    private String objekt10;
    private String objekt11;
    private String objekt12;
    private String objekt13;
    
    EditRecordCallback(EditRecordAction outerParam, String objekt9, String objekt10, String objekt11, String objekt12, String objekt13){
        this.outer = outerParam;
        this.objekt9 = objekt9;
        this.objekt10 = objekt10;
        this.objekt11 = objekt11;
        this.objekt12 = objekt12;
        this.objekt13 = objekt13;
    }
    
    @Override
    public final void updateListener(Object obj) {
        if ((obj!=null)&&(obj instanceof DataboxZeile)){
            DataboxZeile zeile = (DataboxZeile)obj;
            outer.outer.controller.getData().updateTabelle(760, zeile);
            JournalEntries.insertManualChangedEntry(outer.outer.controller, zeile.get(4), zeile.get(6), zeile.get(5), objekt9, objekt10, zeile.get(9), zeile.get(10), objekt11, objekt12, objekt13, zeile.get(11), zeile.get(12), zeile.get(13));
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
