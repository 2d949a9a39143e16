/*
 * Forwards key presses to ArtikelEditDialog.handleEvent5 and key releases to handleEvent6, each
 * together with its dialog. Key-typed events fall to KeyAdapter's empty default.
 */
package dorlano.abgaenge.orders;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class PanelKeyListener2 extends KeyAdapter
{
    private ArtikelEditDialog dialog;

    PanelKeyListener2(ArtikelEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void keyPressed(KeyEvent event)
    {
        ArtikelEditDialog.handleEvent5(this.dialog, event);
    }

    @Override
    public final void keyReleased(KeyEvent event)
    {
        ArtikelEditDialog.handleEvent6(this.dialog, event);
    }
}
