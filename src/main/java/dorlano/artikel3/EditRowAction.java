/*
 * Opens an ArtikelDialog on the selected row only when exactly one row is selected; with none or
 * several it does nothing. The fields are package-visible and final so EditRowCallback can reach
 * the table, count label and panel once the dialog returns its result.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

final class EditRowAction implements ActionListener {
    final JTable             table;
    final JLabel         countLabel;    
    final PanelStammdaten    owner;
    
    EditRowAction(PanelStammdaten owner, JTable table, JLabel countLabel) {
        this.owner      = owner;
        this.table      = table;
        this.countLabel = countLabel;             
    }
    
    @Override public final void actionPerformed(ActionEvent evt) {          
        int selected[] = table.getSelectedRows();
        if (selected.length != 1) { return; }
        int index = selected[0];
        DataboxZeile rowZeile = owner.tableModel.getObjNachIndex(index);                        
        ArtikelDialog cd = new ArtikelDialog(owner.controller, new EditRowCallback(this), rowZeile, false);
        cd.setVisible(true);                              
    }
}
