package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderS implements ActionListener {
    private PanelStammdaten owner;
    
    ActionForwarderS(PanelStammdaten owner) {this.owner = owner;}
    
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnEinstellungenActionPerformed(ae);}
   
}
