/*
 * Routes each action event to the static ArtikelEditDialog.handleEvent2, together with the dialog
 * instance this listener was built with.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelActionListener3 implements ActionListener
{
    private ArtikelEditDialog dialog;

    PanelActionListener3(ArtikelEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        ArtikelEditDialog.handleEvent2(this.dialog, event);
    }
}
