/*
 * Applies the row returned by the edit dialog: it is written back to data table 10051, the table
 * is refreshed with that row, the count label is rewritten, the edit panel is flagged as changed
 * and the sums are recomputed. Any result that is not a DataboxZeile only shows an error dialog
 * and changes no data.
 */
package dorlano.artikel3;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmZahl;

final class EditRowCallback implements IListener {
    private EditRowAction owner;
    
    EditRowCallback(EditRowAction owner) {this.owner = owner;}
    
    @Override public final void updateListener(Object myObject) {
        if (myObject instanceof DataboxZeile) {
            DataboxZeile modifiedZeile = (DataboxZeile) myObject;
            owner.owner.controller.getData().updateTabelle(10051, modifiedZeile);
            TmTabelle.refreshTabelle(owner.owner.tableModel, modifiedZeile, owner.table);
            if (owner.countLabel != null) { owner.countLabel.setText("["+ TmZahl.getZahlToString(owner.owner.controller,owner.table.getRowCount())+"]");}        
            owner.owner.editPanel.feldeGeaendert(2);      
            owner.owner.berechneSummen();
        } else {
            JOptionPane.showMessageDialog(owner.owner.controller.getGui(), "Error.", "Fehler", JOptionPane.ERROR_MESSAGE);
        }                    
    }
}
