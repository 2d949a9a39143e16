/*
 * Hides the item edit dialog when the cancel button fires, so save is not run and the listener is
 * not notified.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ItemEditCancelListener implements ActionListener {
    private ItemEditDialog dialog;

    ItemEditCancelListener(ItemEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dialog.setVisible(false);
    }
}
