/*
 * Hides the split dialog given at construction when its cancel button fires; setVisible(false)
 * hides the window without disposing it.
 */
package dorlano.journal;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Schliesst den Teilen-Dialog über den Abbrechen-Button.
 */
final class CancelListener implements ActionListener {

    private TeilenDialog dialog;

    CancelListener(TeilenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dialog.setVisible(false);
    }
}
