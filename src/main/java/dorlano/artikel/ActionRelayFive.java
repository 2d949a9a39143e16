/*
 * Swing action listener that forwards each event, together with its owning ArtikelEditPanel, to
 * the static method ArtikelEditPanel.access$400.
 */
package dorlano.artikel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelayFive implements ActionListener {
    private ArtikelEditPanel owner;

    ActionRelayFive(ArtikelEditPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ArtikelEditPanel.access$400(owner, event);
    }
}
