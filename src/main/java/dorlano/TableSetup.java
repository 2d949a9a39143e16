/*
 * Builds and stores the column layout and default sort order for table 708 in the given variant,
 * and seeds one "Zzz" row. The column layout and the seed row are rebuilt only when no layout is
 * stored or its version differs from "1.09". Column names are translated on every call. The sort
 * order is rebuilt only when none is stored or its version is not "1.04".
 */
package dorlano;

import java.util.Arrays;
import java.util.List;

import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class TableSetup {

    public static void setupTable(WerkController controller, int nummer, int variante) {
        TabellenSortierung tabellenSortierung;
        TabellenColumns tabs = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(708, variante);
        final String VERSION = "1.09";
        // Raising VERSION makes every stored layout for this table fail the check, so all of them
        // are replaced on the next call.
        if (tabs == null || !tabs.getVersion().equals(VERSION)) {
            tabs = new TabellenColumns(708, variante, VERSION);
            
            if (variante == 0) {
                tabs.addColumn(0, "createdt", 0, 110, 2, 1);
                tabs.addColumn(0, "createtime", 1, 105, 2, 2);
                tabs.addColumn(2, "updatetime", -1, 200, 2, 2);
                tabs.addColumn(2, "updatedt", -1, 200, 2, 1);
                tabs.addColumn(4, "standard", 2, 160, 2, 5);
                tabs.addColumn(6, "bezeichnung", 3, 400, 2, 0);
            } else if (variante == 1) {
                tabs.addColumn(6, "bezeichnung", 0, 300, 2, 0);
            }
            
            // The layout is saved before seeding, so it is stored even if adding the row later
            // fails.
            controller.getData().getTabellenSpalten().set(tabs);

            List<String> liste = Arrays.asList(new String[]{"Zzz"});
            DataboxTabelle objTabelle = controller.getData().getTabelle(708, variante);
            for (String element : liste) {
                // A row is added only when suchen finds no match in field 1, so repeated rebuilds
                // do not create duplicate "Zzz" rows.
                if (objTabelle.suchen(1, element) == null) {
                    DataboxZeile zeile = controller.newDto();
                    zeile.set(0, "1");
                    zeile.set(1, element);
                    controller.getData().add(708, zeile);
                }
            }
        }

        // Spaltennamen übersetzen
        TmTemplate.translateDataboxTabelle(controller, 708, variante, 5, 6);

        // Tabelle sortieren
        TabellenSortierungsFeld[] sfl = null;
        tabellenSortierung = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(708, variante);

        final String SORT_VERSION = "1.04";
        if (tabellenSortierung == null || !tabellenSortierung.getVersion().equals(SORT_VERSION)) {
            if (variante == 0) {
                // Both variants sort on field 6, the same index the bezeichnung column is added
                // with.
                sfl = new TabellenSortierungsFeld[]{
                    new TabellenSortierungsFeld(6, 0),};
                tabellenSortierung = new TabellenSortierung(708, variante, SORT_VERSION, true, sfl);
            } else if (variante == 1) {
                sfl = new TabellenSortierungsFeld[]{
                    new TabellenSortierungsFeld(6, 0),};
                tabellenSortierung = new TabellenSortierung(708, variante, SORT_VERSION, true, sfl);
            }
            controller.getData().getTabellenSortierungen().set(tabellenSortierung);
        }
    }
}
