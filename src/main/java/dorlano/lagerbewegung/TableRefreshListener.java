/*
 * Handles a finished row change for StockPanel. It merges the DataboxZeile into the panel's table,
 * updates the optional count label and recalculates the sums of the article in column 4.
 */
package dorlano.lagerbewegung;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmZahl;

import dorlano.article.JournalPanel;

final class TableRefreshListener implements IListener {

    private StockPanel owner;

    TableRefreshListener(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public void updateListener(Object eingabe) {
        // The input must be a DataboxZeile. Any other type fails this cast before the table is
        // touched.
        DataboxZeile zeile = (DataboxZeile) eingabe;
        TmTabelle.refreshTabelle(owner.tableModel, zeile, owner.table);
        if (owner.countLabel != null) {
            owner.countLabel.setText("[" + TmZahl.getZahlToString(owner.controller, owner.table.getRowCount()) + "]");
        }
        // Column 4 is passed on as text, with no parsing, so whatever it holds reaches updateSums.
        JournalPanel.updateSums(owner.controller, "" + zeile.get(4));
    }
}
