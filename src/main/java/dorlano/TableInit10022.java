/*
 * Sets up the stored column layout and the sort order of table 10022 for the given variant. Each
 * part is rebuilt only when it is missing or its stored version is not "1.01". Variant 0 places
 * document at 0 and status at 1, with the rest at -1. Variant 1 keeps only document, and any other
 * variant stores an empty layout.
 */
package dorlano;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Document templates (10022): 5 status, 7 show table J/N, 8 document, 9/10 text blocks (like 10020).
 */
public final class TableInit10022 {

    public static void setupTable(WerkController controller, int nummer, int variante) {
        TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nummer, variante);
        final String VERSION = "1.01";
        // A layout stored at "1.01" is reused unchanged, so edits to the columns below take effect
        // only with a new VERSION.
        if (col == null || !col.getVersion().equals(VERSION)) {
            col = new TabellenColumns(nummer, variante, VERSION);

            if (variante == 0) {
                col.addColumn(0, "createtime", -1, 200, 2, 2);
                col.addColumn(0, "createdt", -1, 113, 2, 1);
                col.addColumn(2, "updatetime", -1, 200, 2, 2);
                col.addColumn(2, "updatedt", -1, 200, 2, 1);
                col.addColumn(5, "status", 1, 259, 2, 0);
                col.addColumn(7, "tabelle_anzeigen", -1, 266, 2, 5);
                col.addColumn(8, "document", 0, 261, 2, 0);
                col.addColumn(9, "textblock_1", -1, 90, 2, 0);
                col.addColumn(10, "textblock_2", -1, 100, 2, 0);
            } else if (variante == 1) {
                col.addColumn(8, "document", 0, 300, 2, 0);
            }

            controller.getData().getTabellenSpalten().set(col);
        }

        TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(nummer, variante);
        final String SORT_VERSION = "1.01";
        if (ts == null || !ts.getVersion().equals(SORT_VERSION)) {
            TabellenSortierungsFeld[] sfl = new TabellenSortierungsFeld[]{
                new TabellenSortierungsFeld(8, 0),};
            ts = new TabellenSortierung(nummer, variante, SORT_VERSION, true, sfl);
            controller.getData().getTabellenSortierungen().set(ts);
        }
    }
}
