/*
 * Listener that hides its ArtikelDialog on any action; setVisible(false) keeps the dialog so it
 * can be shown again.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogHideActionListener implements ActionListener {
    private ArtikelDialog dialog;

    DialogHideActionListener(ArtikelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dialog.setVisible(false);
    }
}
