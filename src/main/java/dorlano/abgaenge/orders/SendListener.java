/*
 * Send button listener: it first saves pending edits, and opens the ship-article dialog for the
 * order only if nothing stays unsaved afterwards.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SendListener implements ActionListener {
    private OrderEditPanel panel;

    SendListener(OrderEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // A save that fails validation leaves the button enabled, so the check below then skips
        // the dialog.
        if (panel.saveButton.isEnabled()) {
            panel.save();
        }
        if (!panel.saveButton.isEnabled()) {
            ShipArticleDialog shipArticleDialog = new ShipArticleDialog(
                    panel.controller, panel.orderId, panel);
            shipArticleDialog.setVisible(true);
        }
    }
}
