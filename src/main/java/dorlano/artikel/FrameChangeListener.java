/*
 * Tab change listener attached in initComponents whose stateChanged ignores every event; the
 * reacting to tab switches happens in TabSelectionListener.
 */
package dorlano.artikel;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class FrameChangeListener implements ChangeListener {
    private MainFrame owner;
    
    FrameChangeListener(MainFrame owner) {
        this.owner = owner;
    }
    
    @Override
    public final void stateChanged(ChangeEvent event) {
    }
}
