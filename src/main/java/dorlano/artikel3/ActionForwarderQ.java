package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderQ implements ActionListener {
    private PanelStammdaten owner;
    
    ActionForwarderQ(PanelStammdaten owner) {this.owner = owner;}
    
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnAendernActionPerformed(ae);}
   
}
