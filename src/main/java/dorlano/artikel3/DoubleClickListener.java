/*
 * Turns a double press on the table into the same action as the change button. Button states are
 * recomputed first so the enabled check matches the current selection.
 */
package dorlano.artikel3;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

final class DoubleClickListener implements MouseListener {
    private PanelStammdaten owner;
    
    DoubleClickListener(PanelStammdaten owner) {this.owner=owner;}
    @Override public final void mouseClicked(MouseEvent e) {}
    
    @Override
    public final void mousePressed(MouseEvent e) {        
        if(e == null) { return; }               
        if (e.getClickCount()!= 2) {return;}        
        owner.aktualisiereButtons();
        if (owner.btnAendern.isEnabled() == false) {return;}        
        // Each listener on btnAendern is called directly with a null event, so none of them may
        // rely on the event argument.
        for (ActionListener x : owner.btnAendern.getActionListeners()) {
             x.actionPerformed(null);
        }
    }
    
    @Override public final void mouseReleased(MouseEvent e) {}       
    @Override public final void mouseEntered(MouseEvent e) {}
    @Override public final void mouseExited(MouseEvent e) {}
}
