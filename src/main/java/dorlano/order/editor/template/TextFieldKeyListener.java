/*
 * Key listener for the name field: releasing Enter confirms, and since manual mode is selected by
 * then, the typed name is reported.
 */
package dorlano.order.editor.template;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class TextFieldKeyListener
extends KeyAdapter {

    private TemplateDialog dialog;


    TextFieldKeyListener(TemplateDialog dialog) {
        super();
        this.dialog = dialog;
    }


    @Override
    public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            dialog.confirmSelection();
        }
    }

}
