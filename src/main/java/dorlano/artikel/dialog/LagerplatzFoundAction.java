/*
 * Forwards a button action, with its event unchanged, to PositionDialog.setLagerplatzFound and
 * holds only a reference to the dialog.
 */
package dorlano.artikel.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LagerplatzFoundAction implements ActionListener {
    private PositionDialog outer;
    LagerplatzFoundAction(PositionDialog outerParam){
        this.outer = outerParam;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.setLagerplatzFound(e);
    }
}
