package dorlano.artikel3;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionListenerN implements ListSelectionListener {
    private PanelStammdaten owner;
    
    SelectionListenerN(PanelStammdaten owner) {this.owner=owner;}
    
    @Override    
    public final void valueChanged(ListSelectionEvent evt) {               
        owner.aktualisiereButtons();        
    }  
}
