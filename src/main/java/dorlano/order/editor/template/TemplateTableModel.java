/*
 * Table model for the template list that makes its single column read-only, so a double click
 * selects a row instead of starting an edit.
 */
package dorlano.order.editor.template;

import javax.swing.table.DefaultTableModel;

final class TemplateTableModel
extends DefaultTableModel {

    private boolean[] editable = {false};
    private TemplateDialog dialog;


    TemplateTableModel(
            TemplateDialog dialog, Object[][] data, Object[] columnNames) {
        super(data, columnNames);
        this.dialog = dialog;
    }


    @Override
    public boolean isCellEditable(int row, int column) {
        // Only index 0 is defined, which matches the one column the dialog creates.
        return editable[column];
    }

}
