/*
 * Forwards each action event unchanged to the owning panel's btnAuswahlLieferantActionPerformed,
 * which holds the actual handling.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LieferantAuswaehlenAction implements ActionListener {
    private PanelStammdaten owner;
    
    LieferantAuswaehlenAction(PanelStammdaten owner) {this.owner = owner;}
       
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnAuswahlLieferantActionPerformed(ae);}
   
}
