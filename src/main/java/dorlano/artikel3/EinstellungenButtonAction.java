/*
 * Forwards each action event unchanged to the owning panel's btnEinstellungenActionPerformed,
 * which holds the actual handling.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EinstellungenButtonAction implements ActionListener {
    private PanelStammdaten owner;
    
    EinstellungenButtonAction(PanelStammdaten owner) {this.owner = owner;}
    
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnEinstellungenActionPerformed(ae);}
   
}
