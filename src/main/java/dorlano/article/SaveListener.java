/*
 * Runs the dialog's save when the save button fires; save validates first and keeps the dialog
 * open on failure.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveListener implements ActionListener {
    private ItemEditDialog dialog;

    SaveListener(ItemEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dialog.save();
    }
}
