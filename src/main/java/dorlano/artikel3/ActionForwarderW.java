package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderW implements ActionListener {
    private PanelStammdaten owner;
    
    ActionForwarderW(PanelStammdaten owner) {this.owner = owner;}
    
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnAuswahlStatusActionPerformed(ae);}
   
}
