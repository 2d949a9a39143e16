/*
 * Forwards a button action, with its event unchanged, to PositionDialog.saveRecord and holds only
 * a reference to the dialog.
 */
package dorlano.artikel.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveRecordAction implements ActionListener {
    private PositionDialog outer;
    SaveRecordAction(PositionDialog outerParam){
        this.outer = outerParam;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.saveRecord(e);
    }
}
