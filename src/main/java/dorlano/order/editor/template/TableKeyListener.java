/*
 * Key listener for the template table: pressing Enter confirms the current selection, the same as
 * the save button.
 */
package dorlano.order.editor.template;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class TableKeyListener
extends KeyAdapter {

    private TemplateDialog dialog;


    TableKeyListener(TemplateDialog dialog) {
        super();
        this.dialog = dialog;
    }


    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            dialog.confirmSelection();
        }
    }

}
