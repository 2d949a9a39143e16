/*
 * Table model built from given rows and headers whose isCellEditable looks up a two-entry array,
 * both false, so neither of the first two columns is editable.
 */
package dorlano.abgaenge.orders;

import javax.swing.table.DefaultTableModel;

final class EditableTableModel extends DefaultTableModel {
    private ItemsTab tab;
    private boolean[] editable = {false, false};

    EditableTableModel(ItemsTab tab, Object[][] v, Object[] header) {
        super(v, header);
	this.tab = tab;
    }

    @Override
    public final boolean isCellEditable(int row, int col) {
        return editable[col];
    }
}
