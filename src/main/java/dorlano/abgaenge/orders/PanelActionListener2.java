/*
 * Routes each action event to the static ArtikelEditDialog.handleEvent1, together with the dialog
 * instance this listener was built with.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelActionListener2 implements ActionListener
{
    private ArtikelEditDialog dialog;

    PanelActionListener2(ArtikelEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        ArtikelEditDialog.handleEvent1(this.dialog, event);
    }
}
