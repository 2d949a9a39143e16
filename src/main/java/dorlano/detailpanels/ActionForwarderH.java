/*
 * Forwards each action event unchanged to the owning SupplierGeneralPanel's
 * comboBilanzierungChanged method, which holds the actual handling.
 */
package dorlano.detailpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderH implements ActionListener {
    private SupplierGeneralPanel owner;
    
    ActionForwarderH(SupplierGeneralPanel owner) {this.owner=owner;}
    
    @Override public final void actionPerformed(java.awt.event.ActionEvent evt) { owner.comboBilanzierungChanged(evt);}        
}
