/*
 * Recomputes the owner's button states on every selection change in the table, so the buttons
 * follow the current selection.
 */
package dorlano.artikel3;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class TabelleSelectionListener implements ListSelectionListener {
    private PanelStammdaten owner;
    
    TabelleSelectionListener(PanelStammdaten owner) {this.owner=owner;}
    
    @Override    
    public final void valueChanged(ListSelectionEvent evt) {               
        owner.aktualisiereButtons();        
    }  
}
