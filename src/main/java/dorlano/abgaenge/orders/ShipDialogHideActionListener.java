package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShipDialogHideActionListener implements ActionListener
{
    private ShipArticleDialog dialog;

    ShipDialogHideActionListener(ShipArticleDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.dialog.setVisible(false);
    }
}
