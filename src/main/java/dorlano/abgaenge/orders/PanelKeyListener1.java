/*
 * Forwards key presses to ArtikelEditDialog.handleEvent3 and key releases to handleEvent4, each
 * together with its dialog. Key-typed events fall to KeyAdapter's empty default.
 */
package dorlano.abgaenge.orders;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class PanelKeyListener1 extends KeyAdapter
{
    private ArtikelEditDialog dialog;

    PanelKeyListener1(ArtikelEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void keyPressed(KeyEvent event)
    {
        ArtikelEditDialog.handleEvent3(this.dialog, event);
    }

    @Override
    public final void keyReleased(KeyEvent event)
    {
        ArtikelEditDialog.handleEvent4(this.dialog, event);
    }
}
