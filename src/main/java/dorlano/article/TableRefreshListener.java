/*
 * Refreshes the enclosing panel's table for the received row. It then updates the optional row
 * count label and recalculates the totals and the journal sums for the panel's article.
 */
package dorlano.article;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmZahl;

final class TableRefreshListener implements IListener{
    private ArticlePanel outer;
    TableRefreshListener(ArticlePanel outerParam){
        this.outer = outerParam;
    }

    @Override
    public final void updateListener(Object obj) {
        DataboxZeile zeile = (DataboxZeile)obj;
        TmTabelle.refreshTabelle(outer.tableModel, zeile, outer.table);
        // The count is read after the refresh, so it includes the refreshed row.
        if (outer.rowCountLabel!=null){
            outer.rowCountLabel.setText("["+TmZahl.getZahlToString(outer.controller, outer.table.getRowCount())+"]");
        }
        outer.recalculateTotals();
        JournalPanel.updateSums(outer.controller, ""+outer.articleId);
    }
}
