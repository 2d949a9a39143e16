/*
 * Focus listener for the name field: any focus on the field switches the dialog to manual-name
 * mode by selecting manualRadio.
 */
package dorlano.order.editor.template;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class TextFieldFocusListener
extends FocusAdapter {

    private TemplateDialog dialog;


    TextFieldFocusListener(TemplateDialog dialog) {
        super();
        this.dialog = dialog;
    }


    @Override
    public void focusGained(FocusEvent e) {
        dialog.manualRadio.setSelected(true);
    }

}
