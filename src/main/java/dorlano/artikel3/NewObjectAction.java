/*
 * Opens an ArtikelDialog when the action fires. It passes the owning PanelStammdaten's controller
 * and a NewObjectCallback that wraps this action.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewObjectAction implements ActionListener {
    final PanelStammdaten owner;
    
    NewObjectAction(PanelStammdaten owner) {this.owner = owner;}
    
    @Override public final void actionPerformed(ActionEvent evt) {
        ArtikelDialog co = new ArtikelDialog(owner.controller, new NewObjectCallback(this), null, true);       
    }        
}
