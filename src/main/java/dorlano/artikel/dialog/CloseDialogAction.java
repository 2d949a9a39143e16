/*
 * Forwards a button action, with its event unchanged, to PositionDialog.closeDialog and holds only
 * a reference to the dialog.
 */
package dorlano.artikel.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseDialogAction implements ActionListener {
    private PositionDialog outer;
    CloseDialogAction(PositionDialog outerParam){
        this.outer = outerParam;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.closeDialog(e);
    }
}
