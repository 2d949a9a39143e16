/*
 * Hides the split dialog when the Escape keystroke registered on its root pane fires, the same
 * action the cancel button performs.
 */
package dorlano.journal;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Schliesst den Teilen-Dialog über die ESC-Taste.
 */
final class EscapeListener implements ActionListener {

    private TeilenDialog dialog;

    EscapeListener(TeilenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dialog.setVisible(false);
    }
}
