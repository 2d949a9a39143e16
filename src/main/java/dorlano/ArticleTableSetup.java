/*
 * Ensures the stored column layout and sort order for table 760 at the given index match the
 * definitions built here. Each is looked up by table number and index and rebuilt only when absent
 * or when its stored version string differs from the literal in this method. Column and sort
 * versions are checked independently, so either can be rebuilt without the other.
 */
package dorlano;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class ArticleTableSetup {
    
    public static void setupTable(WerkController controller, int tabId, int index) {
        Controller app = controller;
    
        // Benötigte Spaltendefinition:
        TabellenColumns columns = app.getData().getTabellenSpalten().getTabellenColumnNachTabNr(760, index);
        // Editing any addColumn call below has no effect where version 1.09 is already stored; the
        // literal must change so the equals check fails and the definition is rebuilt.
        String currentVersion = "1.09";
        if (columns == null || !columns.getVersion().equals(currentVersion)) {
            columns = new TabellenColumns(760, index, currentVersion);
            // Each index gets its own layout; for an index other than 0, 1 or 2 no branch runs and
            // a column set with no columns is stored under the current version.
            if (index == 0) {
                // Field 0 is added twice and field 2 twice, each pair differing in the name and
                // the last argument (1 or 2), so one stored field feeds two columns.
                columns.addColumn(0, "createdt", -1, 113, 2, 1);
                columns.addColumn(0, "createtime", -1, 200, 2, 2);
                columns.addColumn(2, "updatedt", -1, 200, 2, 1);
                columns.addColumn(2, "updatetime", -1, 200, 2, 2);

                columns.addColumn(5, "bezeichnung", -1, 380, 2, 0);
                columns.addColumn(6, "artikelnummer", -1, 110, 2, 6);
                columns.addColumn(7, "summe", 5, 109, 4, 7);
                columns.addColumn(8, "preis", 4, 109, 4, 7);
                columns.addColumn(9, "anzahl", 2, 65, 4, 7);
                columns.addColumn(10, "einheit", 3, 129, 2, 0);
                columns.addColumn(12, "lagerplatz", 0, 125, 2, 0);
                columns.addColumn(13, "lagerplatz_details", 1, 190, 2, 0);
            } else if (index == 1) {
                columns.addColumn(0, "createdt", -1, 113, 2, 1);
                columns.addColumn(0, "createtime", -1, 200, 2, 2);
                columns.addColumn(2, "updatedt", -1, 200, 2, 1);
                columns.addColumn(2, "updatetime", -1, 200, 2, 2);

                // Compared with index 0, the third argument changes for bezeichnung,
                // artikelnummer, lagerplatz and lagerplatz_details, and the fifth argument is 2
                // instead of 4 for summe, preis and anzahl.
                columns.addColumn(5, "bezeichnung", 1, 380, 2, 0);
                columns.addColumn(6, "artikelnummer", 0, 110, 2, 6);
                columns.addColumn(7, "summe", 5, 109, 2, 7);
                columns.addColumn(8, "preis", 4, 109, 2, 7);
                columns.addColumn(9, "anzahl", 2, 112, 2, 7);
                columns.addColumn(10, "einheit", 3, 129, 2, 0);
                columns.addColumn(12, "lagerplatz", -1, 125, 2, 0);
                columns.addColumn(13, "lagerplatz_details", -1, 190, 2, 0);
            } else if (index == 2) {
                // Here the time column of each pair is added before the date column, the reverse
                // of indexes 0 and 1.
                columns.addColumn(0, "createtime", -1, 200, 2, 2);
                columns.addColumn(0, "createdt", -1, 113, 2, 1);
                columns.addColumn(2, "updatetime", -1, 200, 2, 2);
                columns.addColumn(2, "updatedt", -1, 200, 2, 1);

                columns.addColumn(5, "bezeichnung", -1, 380, 2, 0);
                columns.addColumn(6, "artikelnummer", -1, 110, 2, 6);
                columns.addColumn(7, "summe", -1, 109, 4, 7);
                columns.addColumn(8, "preis", -1, 109, 4, 7);
                columns.addColumn(9, "anzahl", 2, 65, 4, 7);
                columns.addColumn(10, "einheit", 3, 129, 2, 0);
                columns.addColumn(12, "lagerplatz", 0, 186, 2, 0);
                columns.addColumn(13, "lagerplatz_details", 1, 411, 2, 0);
            }
            app.getData().getTabellenSpalten().set(columns);
        }
        
        // Benötigte Sortierung
        TabellenSortierung sortierung = app.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(760, index);
        // The sort order has its own version literal, so changing it rebuilds the sort for an
        // index on its next call without touching its stored columns.
        currentVersion = "1.01";
        if (sortierung == null || !sortierung.getVersion().equals(currentVersion)) {
            if (index == 0) {
                TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[1];
                // All three indexes sort on field 5 with second argument 0, matching the last
                // addColumn argument given for bezeichnung.
                felder[0] = new TabellenSortierungsFeld(5, 0);
                sortierung = new TabellenSortierung(760, index, currentVersion, true, felder);
            } else if (index == 1) {
                TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[1];
                felder[0] = new TabellenSortierungsFeld(5, 0);
                sortierung = new TabellenSortierung(760, index, currentVersion, true, felder);
            } else if (index == 2) {
                TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[1];
                felder[0] = new TabellenSortierungsFeld(5, 0);
                sortierung = new TabellenSortierung(760, index, currentVersion, true, felder);
            }
            app.getData().getTabellenSortierungen().set(sortierung);
        }
    }
}
