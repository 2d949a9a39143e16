/*
 * Selects the entry in the production panel's variant combo box that matches column 6 of the
 * chosen row. The object must be a DataboxZeile, or the cast throws.
 */
package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class VariantSelectedListener implements IListener {
    private ProductionEditPanel panel;

    VariantSelectedListener(ProductionEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object obj) {
        DataboxZeile zeile = (DataboxZeile) obj;
        TmUtils.setComboItem(zeile.get(6), panel.varianteCombo);
    }
}
