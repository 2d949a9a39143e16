/*
 * Hides the item edit dialog when triggered; the dialog binds it to the Escape key on its root
 * pane.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EscapeListener implements ActionListener {
    private ItemEditDialog dialog;

    EscapeListener(ItemEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dialog.setVisible(false);
    }
}
