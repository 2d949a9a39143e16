/*
 * Selects the item in the enclosing panel's unit combo that matches field 6 of the row it
 * receives.
 */
package dorlano.article;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class UnitComboUpdater implements IListener{
    private ArticlePanel outer;
    UnitComboUpdater(ArticlePanel outerParam){
        this.outer = outerParam;
    }

    @Override
    public final void updateListener(Object obj) {
        // A non-row object throws ClassCastException, and null fails at get.
        DataboxZeile zeile = (DataboxZeile) obj;
        TmUtils.setComboItem(zeile.get(6), outer.unitCombo);
    }
}
