/*
 * Sets up the stored column layout and the sort order of table 10005 for each variant, and makes
 * sure a default row keyed "bestellung" in column 5 exists. The layout and the sort are each
 * rebuilt only when they are missing or not stored at version "1.01". The default row is checked
 * only inside the layout rebuild. The translation call on columns 5 and 6 runs last, on every
 * call.
 */
package dorlano;

import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmTimestamp;

/**
 * Order designations (10005): 4 standard J/N, 6 designation; the default row is keyed in 5 (like 10055).
 */
public final class TableInit10005 {

    public static void setupTable(WerkController controller, int nummer, int variante) {
        TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nummer, variante);
        final String VERSION = "1.01";
        if (col == null || !col.getVersion().equals(VERSION)) {
            col = new TabellenColumns(nummer, variante, VERSION);

            // Variant 0 gets the full list and variant 1 only the designation at position 0; any
            // other variant stores a layout with no columns.
            if (variante == 0) {
                col.addColumn(0, "createdt", 0, 110, 2, 1);
                col.addColumn(0, "createtime", 1, 105, 2, 2);
                col.addColumn(2, "updatetime", -1, 200, 2, 2);
                col.addColumn(2, "updatedt", -1, 200, 2, 1);
                col.addColumn(4, "standard", 2, 160, 2, 5);
                col.addColumn(6, "bezeichnung", 3, 400, 2, 0);
            } else if (variante == 1) {
                col.addColumn(6, "bezeichnung", 0, 300, 2, 0);
            }

            controller.getData().getTabellenSpalten().set(col);

            DataboxTabelle tab = controller.getData().getTabelle(nummer, variante);
            // Searching by key first keeps a later version change, which runs this branch again,
            // from adding a second default row.
            if (tab.suchen(5, "bestellung") == null) {
                DataboxZeile zeile = controller.newDto();
                zeile.set(0, TmTimestamp.getCurTimeStamp());
                zeile.set(2, TmTimestamp.getCurTimeStamp());
                // Only columns 0, 2, 4 and 5 are set here; column 6 stays unset on the new row.
                zeile.set(4, "J");
                zeile.set(5, "bestellung");
                controller.getData().add(nummer, zeile);
            }
        }

        TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(nummer, variante);
        final String SORT_VERSION = "1.01";
        if (ts == null || !ts.getVersion().equals(SORT_VERSION)) {
            TabellenSortierungsFeld[] sfl = new TabellenSortierungsFeld[]{
                new TabellenSortierungsFeld(6, 0),};
            ts = new TabellenSortierung(nummer, variante, SORT_VERSION, true, sfl);
            controller.getData().getTabellenSortierungen().set(ts);
        }

        // Sits outside both version checks and gets columns 5 and 6 as its last two arguments.
        TmTemplate.translateDataboxTabelle(controller, nummer, variante, 5, 6);
    }
}
