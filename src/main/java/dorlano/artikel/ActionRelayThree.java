/*
 * Swing action listener that forwards every event, with the ArtikelEditPanel given at
 * construction, to static ArtikelEditPanel.access$200.
 */
package dorlano.artikel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelayThree implements ActionListener {
    private ArtikelEditPanel owner;

    ActionRelayThree(ArtikelEditPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ArtikelEditPanel.access$200(owner, event);
    }
}
