/*
 * Passes the row chosen in a selection list to the production edit panel as the produced article.
 */
package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class ArticleSelectedListener implements IListener {
    private ProductionEditPanel panel;

    ArticleSelectedListener(ProductionEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object obj) {
        // Any other object type makes this cast throw ClassCastException.
        panel.loadProducedArticle((DataboxZeile) obj);
    }
}
