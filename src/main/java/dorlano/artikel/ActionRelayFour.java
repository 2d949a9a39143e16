/*
 * Swing action listener that hands every event, along with the ArtikelEditPanel it was built for,
 * to ArtikelEditPanel.access$300.
 */
package dorlano.artikel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelayFour implements ActionListener {
    private ArtikelEditPanel owner;

    ActionRelayFour(ArtikelEditPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ArtikelEditPanel.access$300(owner, event);
    }
}
