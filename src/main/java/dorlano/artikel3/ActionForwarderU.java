package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderU implements ActionListener {
    private PanelStammdaten owner;
    
    ActionForwarderU(PanelStammdaten owner) {this.owner = owner;}
       
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnAuswahlLieferantActionPerformed(ae);}
   
}
