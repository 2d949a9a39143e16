/*
 * Sets up a four-column time stamp layout and a single-field sort for whatever table number it is
 * called with. The layout is the same for every variant. Each part is rebuilt only when it is
 * missing or not stored at version "1.01".
 */
package dorlano;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Tables no class reads yet (10007, 10008, 10016, 10017, 10021): only the time stamps, like 701/795.
 */
public final class TableInit10007 {

    public static void setupTable(WerkController controller, int nummer, int variante) {
        TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nummer, variante);
        final String VERSION = "1.01";
        if (col == null || !col.getVersion().equals(VERSION)) {
            col = new TabellenColumns(nummer, variante, VERSION);

            // Index 0 is registered twice, as createdt and createtime, and index 2 twice, as
            // updatedt and updatetime; each pair differs in its last argument.
            col.addColumn(0, "createdt", 0, 113, 2, 1);
            col.addColumn(0, "createtime", 1, 200, 2, 2);
            col.addColumn(2, "updatedt", 2, 200, 2, 1);
            col.addColumn(2, "updatetime", 3, 200, 2, 2);

            controller.getData().getTabellenSpalten().set(col);
        }

        TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(nummer, variante);
        final String SORT_VERSION = "1.01";
        if (ts == null || !ts.getVersion().equals(SORT_VERSION)) {
            TabellenSortierungsFeld[] sfl = new TabellenSortierungsFeld[]{
                new TabellenSortierungsFeld(0, 2),};
            ts = new TabellenSortierung(nummer, variante, SORT_VERSION, false, sfl);
            controller.getData().getTabellenSortierungen().set(ts);
        }
    }
}
