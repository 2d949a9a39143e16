/*
 * Hides the dialog on any action by calling setVisible(false), without calling dispose or any of
 * the dialog's own handlers.
 */
package dorlano.artikel.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseWindowListener implements ActionListener{
    private PositionDialog outer;
    CloseWindowListener(PositionDialog outerParam){
        this.outer = outerParam;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.setVisible(false);
    }
}
