/*
 * Action listener for the template dialog's cancel button; it hides the dialog without calling the
 * selection callback.
 */
package dorlano.order.editor.template;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelListener
implements ActionListener {

    private TemplateDialog dialog;


    CancelListener(TemplateDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.setVisible(false);
    }

}
