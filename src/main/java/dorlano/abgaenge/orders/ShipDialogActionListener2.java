package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShipDialogActionListener2 implements ActionListener
{
    private ShipArticleDialog dialog;

    ShipDialogActionListener2(ShipArticleDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.dialog.onChangeStorageLocation(event);
    }
}
