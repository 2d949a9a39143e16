/*
 * Swing action listener relaying each event, plus the ArtikelEditPanel it belongs to, to the
 * static method ArtikelEditPanel.access$100.
 */
package dorlano.artikel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelayTwo implements ActionListener {
    private ArtikelEditPanel owner;

    ActionRelayTwo(ArtikelEditPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ArtikelEditPanel.access$100(owner, event);
    }
}
