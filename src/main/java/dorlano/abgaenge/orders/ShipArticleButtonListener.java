/*
 * Forwards every button action event unchanged to the ship-article dialog's onShipArticle, which
 * does all the work.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShipArticleButtonListener implements ActionListener
{
    private ShipArticleDialog dialog;

    ShipArticleButtonListener(ShipArticleDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.dialog.onShipArticle(event);
    }
}
