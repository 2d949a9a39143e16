/*
 * Enables the dialog's teilenButton and lagerplatzButton whenever the table selection changes to
 * exactly one row.
 */
package dorlano.abgaenge.orders;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class TableSelectionListener implements ListSelectionListener
{
    private ShipArticleDialog dialog;

    TableSelectionListener(ShipArticleDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event)
    {
        // With zero or several rows selected, nothing is changed here, so both buttons keep
        // whatever state they already had.
        if (this.dialog.table.getSelectedRows().length == 1)
        {
            this.dialog.teilenButton.setEnabled(true);
            this.dialog.lagerplatzButton.setEnabled(true);
        }
    }
}
