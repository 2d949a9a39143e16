/*
 * Runs the dialog's save, including its validation, when Enter is pressed in the quantity field;
 * other keys are ignored, and keyReleased does nothing.
 */
package dorlano.article;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class QuantityKeyListener extends KeyAdapter {
    private ItemEditDialog dialog;

    QuantityKeyListener(ItemEditDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        int c = e.getKeyCode();
        if( c == KeyEvent.VK_ENTER ) {
            dialog.save();
        }
    }

    @Override
    public final void keyReleased(KeyEvent e) {
    }
}
