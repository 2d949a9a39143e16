/*
 * Forwards each action event unchanged to the owning panel's btnAendernActionPerformed, which
 * holds the actual handling.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AendernButtonAction implements ActionListener {
    private PanelStammdaten owner;
    
    AendernButtonAction(PanelStammdaten owner) {this.owner = owner;}
    
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnAendernActionPerformed(ae);}
   
}
