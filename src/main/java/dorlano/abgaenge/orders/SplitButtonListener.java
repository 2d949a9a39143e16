/*
 * Forwards every button action event unchanged to the ship-article dialog's onSplit, which handles
 * the click.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SplitButtonListener implements ActionListener
{
    private ShipArticleDialog dialog;

    SplitButtonListener(ShipArticleDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.dialog.onSplit(event);
    }
}
