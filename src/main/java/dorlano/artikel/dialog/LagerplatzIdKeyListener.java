/*
 * Routes key presses to the dialog's textKeysDown and key releases to keysUpLagerplatzId.
 * Key-typed events fall through to KeyAdapter's empty default.
 */
package dorlano.artikel.dialog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class LagerplatzIdKeyListener extends KeyAdapter {
    private PositionDialog outer;
    LagerplatzIdKeyListener(PositionDialog outerParam){
        super();
        this.outer = outerParam;
    }
    @Override
    public final void keyPressed(KeyEvent e) {
        outer.textKeysDown(e);
    }
    @Override
    public final void keyReleased(KeyEvent e) {
        outer.keysUpLagerplatzId(e);
    }
}
