/*
 * Ensures the column layout and sort order of table 730 for index 0 or 1, rebuilding each when
 * absent or when the stored version string differs from the literal here. Unlike the other setups
 * in this package, it seeds no rows and passes false as the sort's boolean argument.
 */
package dorlano;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class SupplierTableSetup {
    
    public static void setupTable(WerkController controller, int tabId, int index) {
        // Benötigte Spaltendefinition:
        TabellenColumns columns = controller.getData().getTabellenSpalten()
                .getTabellenColumnNachTabNr(730, index);
        // Bump this literal after editing any addColumn call; otherwise the stored layout with the
        // same version is kept.
        String currentVersion = "1.06";
        if (columns == null || !columns.getVersion().equals(currentVersion)) {
            columns = new TabellenColumns(730, index, currentVersion);
            // Index 0 and index 1 define the same fields; they differ in the third and fourth
            // arguments, for example nummer gets 1 and 87 at index 0 but 0 and 72 at index 1.
            if (index == 0) {
                // Field 0 feeds two columns, createtime and createdt, told apart by the last
                // argument 2 or 1; field 2 is split the same way.
                columns.addColumn(0, "createtime", -1, 105, 2, 2);
                columns.addColumn(0, "createdt", 0, 110, 2, 1);
                columns.addColumn(2, "updatetime", -1, 200, 2, 2);
                columns.addColumn(2, "updatedt", -1, 200, 2, 1);

                columns.addColumn(4, "nummer", 1, 87, 2, 6);
                columns.addColumn(5, "anrede", 6, 129, 2, 0);
                columns.addColumn(6, "name1", 8, 221, 2, 0);
                columns.addColumn(7, "name2", 7, 223, 2, 0);
                columns.addColumn(8, "name3", -1, 200, 2, 0);
                columns.addColumn(9, "lieferantenname", 3, 296, 2, 0);
                columns.addColumn(10, "steuernummer", 4, 164, 2, 0);
                columns.addColumn(11, "interne_notiz", -1, 872, 2, 0);
                columns.addColumn(12, "lieferantengruppe", 2, 224, 2, 0);
                columns.addColumn(13, "status", 5, 216, 2, 0);
                columns.addColumn(14, "kommentar", -1, 200, 2, 0);
            } else if (index == 1) {
                // At index 1 more columns have -1 as third argument than at index 0, among them
                // createdt, anrede, name1, name2 and status.
                columns.addColumn(0, "createtime", -1, 105, 2, 2);
                columns.addColumn(0, "createdt", -1, 136, 2, 1);
                columns.addColumn(2, "updatetime", -1, 200, 2, 2);
                columns.addColumn(2, "updatedt", -1, 200, 2, 1);

                columns.addColumn(4, "nummer", 0, 72, 2, 6);
                columns.addColumn(5, "anrede", -1, 109, 2, 0);
                columns.addColumn(6, "name1", -1, 70, 2, 0);
                columns.addColumn(7, "name2", -1, 101, 2, 0);
                columns.addColumn(8, "name3", -1, 200, 2, 0);
                columns.addColumn(9, "lieferantenname", 2, 313, 2, 0);
                columns.addColumn(10, "steuernummer", 3, 125, 2, 0);
                columns.addColumn(11, "interne_notiz", -1, 872, 2, 0);
                columns.addColumn(12, "lieferantengruppe", 1, 159, 2, 0);
                columns.addColumn(13, "status", -1, 152, 2, 0);
                columns.addColumn(14, "kommentar", -1, 200, 2, 0);
            }
            controller.getData().getTabellenSpalten().set(columns);
        }
        
        // Benötigte Sortierung
        TabellenSortierung sortierung = controller.getData().getTabellenSortierungen()
            .getTabellenSortierungNachTabNr(730, index);
        currentVersion = "1.04";
        // Checked separately from the layout, so the sort version can change on its own.
        if (sortierung == null || !sortierung.getVersion().equals(currentVersion)) {
            if (index == 0) {
                TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[1];
                // Both indexes sort on field 4 with second argument 6, the same value nummer has
                // as its last addColumn argument.
                felder[0] = new TabellenSortierungsFeld(4, 6);
                sortierung = new TabellenSortierung(730, index, currentVersion, false, felder);
            } else if (index == 1) {
                TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[1];
                felder[0] = new TabellenSortierungsFeld(4, 6);
                sortierung = new TabellenSortierung(730, index, currentVersion, false, felder);
            }
            controller.getData().getTabellenSortierungen().set(sortierung);
        }
    }
}
