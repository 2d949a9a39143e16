/*
 * Forwards each action event unchanged to the owning SupplierGeneralPanel's branchTypChanged
 * method, which holds the actual handling.
 */
package dorlano.detailpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderG implements ActionListener {    
    private SupplierGeneralPanel owner;
    
    ActionForwarderG(SupplierGeneralPanel owner) {this.owner=owner;}
    
    @Override public final void actionPerformed(ActionEvent evt) { owner.branchTypChanged(evt);}        
}
