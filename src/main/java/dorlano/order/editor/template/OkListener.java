/*
 * Action listener for the template dialog's save button; it runs confirmSelection, which
 * validates, reports the choice and hides the dialog.
 */
package dorlano.order.editor.template;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OkListener
implements ActionListener {

    private TemplateDialog dialog;


    OkListener(TemplateDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.confirmSelection();
    }

}
