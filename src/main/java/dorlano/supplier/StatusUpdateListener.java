/*
 * Selects the value of the dictionary row chosen in the status dialog in the panel's status combo.
 */
package dorlano.supplier;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class StatusUpdateListener implements IListener {

    private CustomerGeneralPanel panel;

    StatusUpdateListener(CustomerGeneralPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object selectedObject) {
        // The selected object must be a DataboxZeile; column 2 is the index the panel passes when
        // filling statusCombo from the dictionary table.
        DataboxZeile zeile = (DataboxZeile)selectedObject;
        TmUtils.setComboItem(zeile.get(2), panel.statusCombo);
    }
}
