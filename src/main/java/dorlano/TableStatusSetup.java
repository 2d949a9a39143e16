/*
 * Ensures table 709 has its status column, the two status rows vorhanden and nicht_vorhanden, and
 * a sort order. Layout and sort are rebuilt when missing or when their stored version differs from
 * the literal here; the rows are seeded only inside the layout rebuild, and
 * translateDataboxTabelle is called on every run.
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

public final class TableStatusSetup {
    
    public static void setupTable(WerkController controller, int tabId, int index) {
        // Benötigte Spaltendefinition:
        TabellenColumns columns = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(709, 0);
        String currentVersion = "1.06";
        if (columns == null || !columns.getVersion().equals(currentVersion)) {
            columns = new TabellenColumns(709, 0, currentVersion);
            columns.addColumn(2, "status", 0, 200, 2, 0);
            
            controller.getData().getTabellenSpalten().set(columns);
            DataboxTabelle statusdef = controller.getData().getTabelle(709, 0);
            // Missing names are added one by one in list order, each with field 0 set to 1 and the
            // name in field 1; names already present in field 1 are skipped.
            List<String> statusname = Arrays.asList("vorhanden", "nicht_vorhanden");
            for (String statusnr : statusname) {
                DataboxZeile zeile = statusdef.suchen(1, statusnr);
                if (zeile == null) {
                    zeile = controller.newDto();
                    zeile.set(0, "1");
                    zeile.set(1, statusnr);
                    controller.getData().add(709, zeile);
                }
            }
        }
        
        // Placed after the seeding step so both status rows exist before it runs on fields 1 and
        // 2.
        TmTemplate.translateDataboxTabelle(controller, 709, 0, 1,
                2);
        
        // Benötigte Sortierung
        TabellenSortierung sortierung = controller.getData().getTabellenSortierungen()
            .getTabellenSortierungNachTabNr(709, 0);
        currentVersion = "1.03";
        if (sortierung == null || !sortierung.getVersion().equals(currentVersion)) {
            TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[1];
            // Field 2 carries the status column, so the list is sorted by it.
            felder[0] = new TabellenSortierungsFeld(2, 0);
            sortierung = new TabellenSortierung(709, 0, currentVersion, true, felder);
            controller.getData().getTabellenSortierungen().set(sortierung);
        }
    }
}
