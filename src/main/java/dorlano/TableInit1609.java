/*
 * Sets up one column layout and a single-field sort for the table number passed in, the same for
 * every variant. Each part is rebuilt only when it is missing or not stored at version "1.01".
 */
package dorlano;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Stock allocation (1609 production, 10023 shipping): article, amount, unit and storage place of each stock row used.
 */
public final class TableInit1609 {

    public static void setupTable(WerkController controller, int nummer, int variante) {
        TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nummer, variante);
        final String VERSION = "1.01";
        if (col == null || !col.getVersion().equals(VERSION)) {
            col = new TabellenColumns(nummer, variante, VERSION);

            // Columns 1, 2 and 7 share width 60, last argument 6 and position -1; the six columns
            // 3 to 6, 8 and 9 take positions 0 to 5 in index order.
            col.addColumn(1, "id", -1, 60, 2, 6);
            col.addColumn(2, "artikel", -1, 60, 2, 6);
            col.addColumn(3, "artikelnummer", 0, 110, 2, 0);
            col.addColumn(4, "artikelbezeichnung", 1, 300, 2, 0);
            col.addColumn(5, "anzahl", 2, 100, 4, 7);
            col.addColumn(6, "einheit", 3, 130, 2, 0);
            col.addColumn(7, "lagerplatz", -1, 60, 2, 6);
            // Index 7 and index 8 are both registered under the name lagerplatz and differ only in
            // width, position and last argument.
            col.addColumn(8, "lagerplatz", 4, 200, 2, 0);
            col.addColumn(9, "lagerplatz_details", 5, 200, 2, 0);

            controller.getData().getTabellenSpalten().set(col);
        }

        TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(nummer, variante);
        final String SORT_VERSION = "1.01";
        if (ts == null || !ts.getVersion().equals(SORT_VERSION)) {
            TabellenSortierungsFeld[] sfl = new TabellenSortierungsFeld[]{
                new TabellenSortierungsFeld(3, 0),};
            ts = new TabellenSortierung(nummer, variante, SORT_VERSION, true, sfl);
            controller.getData().getTabellenSortierungen().set(ts);
        }
    }
}
