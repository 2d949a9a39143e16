/*
 * Hides the ship-article dialog on any action event through setVisible(false), keeping the dialog
 * object so it can be shown again.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HideActionListener implements ActionListener
{
    private ShipArticleDialog dialog;

    HideActionListener(ShipArticleDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.dialog.setVisible(false);
    }
}
