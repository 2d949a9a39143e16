/*
 * Listener for the panel's add button; it keeps the TableListPanel it was created with for its
 * action handler.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddListener implements ActionListener {
    private TableListPanel panel;

    AddListener(final TableListPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
    }

}
