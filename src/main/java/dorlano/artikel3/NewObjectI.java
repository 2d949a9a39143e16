package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewObjectI implements ActionListener {
    final PanelStammdaten owner;
    
    NewObjectI(PanelStammdaten owner) {this.owner = owner;}
    
    @Override public final void actionPerformed(ActionEvent evt) {
        ArtikelDialog co = new ArtikelDialog(owner.controller, new NewObjectResultJ(this), null, true);       
    }        
}
