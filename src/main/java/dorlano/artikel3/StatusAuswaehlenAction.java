/*
 * Forwards each action event unchanged to the owning panel's btnAuswahlStatusActionPerformed,
 * which holds the actual handling.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StatusAuswaehlenAction implements ActionListener {
    private PanelStammdaten owner;
    
    StatusAuswaehlenAction(PanelStammdaten owner) {this.owner = owner;}
    
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnAuswahlStatusActionPerformed(ae);}
   
}
