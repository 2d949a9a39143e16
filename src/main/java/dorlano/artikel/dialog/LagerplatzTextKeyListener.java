/*
 * Routes key presses to the dialog's keysDownLagerplatzText and key releases to
 * keysUpLagerplatzText. Key-typed events fall through to KeyAdapter's empty default.
 */
package dorlano.artikel.dialog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class LagerplatzTextKeyListener extends KeyAdapter {
    private PositionDialog outer;
    LagerplatzTextKeyListener(PositionDialog outerParam){
        super();
        this.outer = outerParam;
    }
    @Override
    public final void keyPressed(KeyEvent e) {
        outer.keysDownLagerplatzText(e);
    }
    @Override
    public final void keyReleased(KeyEvent e) {
        outer.keysUpLagerplatzText(e);
    }
}
