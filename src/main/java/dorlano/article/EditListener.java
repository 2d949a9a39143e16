/*
 * Listener for the panel's edit button; it keeps the TableListPanel it was created with for its
 * action handler.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditListener implements ActionListener {
    private TableListPanel panel;

    EditListener(final TableListPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
    }

}
