/*
 * Forwards each action event unchanged to the owning panel's btnLoeschenActionPerformed, which
 * holds the actual handling.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoeschenButtonAction implements ActionListener {
    private PanelStammdaten owner;
    
    LoeschenButtonAction(PanelStammdaten owner) {this.owner = owner;}     
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnLoeschenActionPerformed(ae);}
}
