/*
 * Forwards a button action, with its event unchanged, to PositionDialog.openLagerplatzFinden and
 * holds only a reference to the dialog.
 */
package dorlano.artikel.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenLagerplatzFindenAction implements ActionListener {
    private PositionDialog outer;
    OpenLagerplatzFindenAction(PositionDialog outerParam){
        this.outer = outerParam;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.openLagerplatzFinden(e);
    }
}
