/*
 * Listener for the panel's settings button; it keeps the TableListPanel it was created with for
 * its action handler.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener implements ActionListener {
    private TableListPanel panel;

    SettingsListener(final TableListPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
    }

}
