/*
 * Forwards each action event unchanged to the owning panel's btnStrichcodeActionPerformed, which
 * holds the actual handling.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StrichcodeButtonAction implements ActionListener {
    private PanelStammdaten owner;
    StrichcodeButtonAction(PanelStammdaten owner) {this.owner = owner;}
    @Override public final void actionPerformed(ActionEvent ae) { owner.btnStrichcodeActionPerformed(ae);}
}
