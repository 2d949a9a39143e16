/*
 * Focus listener for the template table: any focus on the table switches the dialog to template
 * mode by selecting templateRadio.
 */
package dorlano.order.editor.template;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class TableFocusListener
extends FocusAdapter {

    private TemplateDialog dialog;


    TableFocusListener(TemplateDialog dialog) {
        super();
        this.dialog = dialog;
    }


    @Override
    public void focusGained(FocusEvent e) {
        dialog.templateRadio.setSelected(true);
    }

}
