/*
 * Swing action listener that passes each event and its owning ArtikelEditPanel straight on to the
 * static ArtikelEditPanel.access$000.
 */
package dorlano.artikel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelayOne implements ActionListener {
    private ArtikelEditPanel owner;

    ActionRelayOne(ArtikelEditPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ArtikelEditPanel.access$000(owner, event);
    }
}
