/*
 * Mouse listener for the template table: a double click confirms the clicked selection. The second
 * press already has a click count of 2, so the dialog acts on the press and does not wait for the
 * release.
 */
package dorlano.order.editor.template;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TableMouseListener
extends MouseAdapter {

    private TemplateDialog dialog;


    TableMouseListener(TemplateDialog dialog) {
        super();
        this.dialog = dialog;
    }


    @Override
    public void mousePressed(MouseEvent mE) {
        if (mE != null) {
            // Bei Doppelklick wird der Dialog mit dem gewählten Eintrag geschlossen
            if (mE.getClickCount() == 2) {
                dialog.confirmSelection();
            }
        }
    }

}
