/*
 * Deletes the table rows the user has selected, after a yes/no confirmation. The selected view
 * indices are first resolved to DataboxZeile objects through the owner's table model, and the
 * dialog lists column 5 of each. Only on YES are the rows removed from data table 10051. The table
 * is then refreshed, the count label rewritten, the edit panel flagged as changed and the owner's
 * sums recomputed.
 */
package dorlano.artikel3;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

final class DeleteRowsAction implements ActionListener {    
    private JTable             table;
    private JLabel         countLabel;    
    private PanelStammdaten    owner;
    
    DeleteRowsAction(PanelStammdaten owner, JTable table, JLabel countLabel) {
        this.owner      = owner;
        this.table      = table;
        this.countLabel = countLabel;             
    }
    
    @Override
    public final void actionPerformed(java.awt.event.ActionEvent evt) {
        int selected[] = table.getSelectedRows();
        String temp = "";
        List<DataboxZeile> loeschen = new ArrayList<>();
        for (int i=0; i< selected.length; i++) {
            int index = selected[i];
            DataboxZeile zeile = owner.tableModel.getObjNachIndex(index);
            // Indices the model cannot resolve are skipped, so those rows are neither listed nor
            // deleted.
            if (zeile == null) {continue;}
            loeschen.add(zeile);                       
            temp = temp + "\n" + zeile.get(5);
        }
        String comment = owner.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
        
        int sicher = JOptionPane.showConfirmDialog(null, comment + "\n"+temp , owner.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);                
        // Any answer other than YES, including closing the dialog, leaves the data untouched.
        if (sicher != JOptionPane.YES_OPTION) { return;}
        for (DataboxZeile x : loeschen) {
            owner.controller.getData().remove(10051, x);        
        }
        TmTabelle.refreshTabelle(owner.tableModel, null, table);
        // The optional label shows the new row count in brackets, for example [12] after deleting
        // three of fifteen rows.
        if (countLabel != null) { countLabel.setText("["+ TmZahl.getZahlToString(owner.controller,table.getRowCount())+"]");}       
        
        owner.editPanel.feldeGeaendert(2);     
        
        owner.berechneSummen();
    }
}
