/*
 * Forwards only key presses to ArtikelEditDialog.handleEvent7; releases and typed keys use
 * KeyAdapter's empty defaults.
 */
package dorlano.abgaenge.orders;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class PanelKeyListener3 extends KeyAdapter
{
    private ArtikelEditDialog dialog;

    PanelKeyListener3(ArtikelEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void keyPressed(KeyEvent event)
    {
        ArtikelEditDialog.handleEvent7(this.dialog, event);
    }
}
