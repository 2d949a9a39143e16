/*
 * Selects the item in the enclosing panel's sub-category combo that matches field 4 of the row it
 * receives.
 */
package dorlano.article;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class SubCategoryComboUpdater implements IListener{
    private ArticlePanel outer;
    SubCategoryComboUpdater(ArticlePanel outerParam){
        this.outer = outerParam;
    }

    @Override
    public final void updateListener(Object obj) {
        // A non-row object throws ClassCastException, and null fails at get.
        DataboxZeile zeile = (DataboxZeile) obj;
        TmUtils.setComboItem(zeile.get(4), outer.subCategoryCombo);
    }
}
