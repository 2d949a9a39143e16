/*
 * Forwards each action event unchanged to the owning panel's btnAuswahlBezeichnungActionPerformed,
 * so that panel keeps all of the selection handling.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BezeichnungAuswaehlenAction implements ActionListener {
    private PanelStammdaten owner;
    
    BezeichnungAuswaehlenAction(PanelStammdaten owner) {this.owner = owner;}
    
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnAuswahlBezeichnungActionPerformed(ae);}
   
}
