/*
 * Hides the article edit dialog on any action event through setVisible(false), keeping the dialog
 * instance so it can be shown again.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelHideListener implements ActionListener
{
    private ArtikelEditDialog dialog;

    PanelHideListener(ArtikelEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent)
    {
        this.dialog.setVisible(false);
    }
}
