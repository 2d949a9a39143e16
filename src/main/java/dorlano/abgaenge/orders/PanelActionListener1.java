/*
 * Routes each action event to the static ArtikelEditDialog.handleEvent0, together with the dialog
 * instance this listener was built with.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelActionListener1 implements ActionListener
{
    private ArtikelEditDialog dialog;

    PanelActionListener1(ArtikelEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        ArtikelEditDialog.handleEvent0(this.dialog, event);
    }
}
