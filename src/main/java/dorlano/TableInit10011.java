/*
 * Sets up the stored column layout and the sort order of table 10011 for the given variant. Each
 * part is rebuilt only when it is missing or not stored at version "1.01". Variant 0 shows five
 * columns at positions 0 to 4 and keeps columns 7 to 10 at -1. Variant 1 shows only column 5, and
 * any other variant gets an empty layout.
 */
package dorlano;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Footers (10011): 4 standard J/N, 5 designation, 6 number of columns, 7-10 columns 1-4 (written by FooterPanel).
 */
public final class TableInit10011 {

    public static void setupTable(WerkController controller, int nummer, int variante) {
        TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nummer, variante);
        final String VERSION = "1.01";
        if (col == null || !col.getVersion().equals(VERSION)) {
            col = new TabellenColumns(nummer, variante, VERSION);

            if (variante == 0) {
                col.addColumn(0, "createdt", 0, 110, 2, 1);
                col.addColumn(0, "createtime", 1, 105, 2, 2);
                col.addColumn(2, "updatetime", -1, 200, 2, 2);
                col.addColumn(2, "updatedt", -1, 200, 2, 1);
                col.addColumn(4, "standard", 2, 160, 2, 5);
                // DocumentsTab fills its footer combo from column 5, matches on it and copies
                // columns 6 to 10 into the order, so these indexes must stay in step with
                // DocumentsTab.saveToRow.
                col.addColumn(5, "fusszeilenbezeichnung", 3, 250, 2, 0);
                col.addColumn(6, "spaltenanzahl", 4, 120, 2, 6);
                col.addColumn(7, "spalte_1", -1, 200, 2, 0);
                col.addColumn(8, "spalte_2", -1, 200, 2, 0);
                col.addColumn(9, "spalte_3", -1, 200, 2, 0);
                col.addColumn(10, "spalte_4", -1, 200, 2, 0);
            } else if (variante == 1) {
                col.addColumn(5, "fusszeilenbezeichnung", 0, 300, 2, 0);
            }

            controller.getData().getTabellenSpalten().set(col);
        }

        TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(nummer, variante);
        final String SORT_VERSION = "1.01";
        if (ts == null || !ts.getVersion().equals(SORT_VERSION)) {
            TabellenSortierungsFeld[] sfl = new TabellenSortierungsFeld[]{
                new TabellenSortierungsFeld(5, 0),};
            ts = new TabellenSortierung(nummer, variante, SORT_VERSION, true, sfl);
            controller.getData().getTabellenSortierungen().set(ts);
        }
    }
}
