/*
 * Forwards every button action event unchanged to the ship-article dialog's
 * onChangeStorageLocation, so the dialog alone decides what the click does.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChangeStorageLocationButtonListener implements ActionListener
{
    private ShipArticleDialog dialog;

    ChangeStorageLocationButtonListener(ShipArticleDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.dialog.onChangeStorageLocation(event);
    }
}
