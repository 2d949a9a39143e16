/*
 * Forwards each action event unchanged to the owning panel's btnHinzufuegenActionPerformed, which
 * holds the actual handling.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HinzufuegenButtonAction implements ActionListener {
    private PanelStammdaten owner;
    
    HinzufuegenButtonAction(PanelStammdaten owner) {this.owner = owner;}
    
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnHinzufuegenActionPerformed(ae);}
   
}
