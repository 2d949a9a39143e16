/*
 * Callback from the settings dialog. It reloads the template table and selects the row whose id
 * matches the returned DataboxZeile, or shows the controller's unexpected-error message when
 * anything else is passed.
 */
package dorlano.order.editor.template;


import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class TemplateSelectionListener
implements IListener {

    private TemplateDialog dialog;


    TemplateSelectionListener(TemplateDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void updateListener(Object o) {
        DataboxZeile zeile = null;
        if (o instanceof DataboxZeile) {
            zeile = (DataboxZeile) o;
        }
        if (zeile == null) {
            dialog.controller.showUnerwartetenFehler();
        }
        else {
            // Vorlagen neu laden
            dialog.reloadTemplates();
            // Neuen Eintrag selektieren
            int index = -1;
            // The index counts data rows in the same order as the table rows; if no id matches,
            // the loop ends with index on the last row.
            for (DataboxZeile row : dialog.controller.getData().getTabelle(10022, 0).getZeilen()) {
                index++;
                if (row.getId() == zeile.getId()) {
                    break;
                }
            }

            dialog.templateTable.getSelectionModel().setSelectionInterval(
                    index, index);
            dialog.templateTable.requestFocus();
        }
    }

}
