/*
 * Ensures table 710 has a column layout and sort order for index 0 or 1 and, on each layout
 * rebuild, that the rates 0,00 and 19,00 exist. Layout and sort are rebuilt when missing or when
 * the stored version differs from the literal here. Seeded rows get fields 0 and 2 set to the
 * current timestamp, field 4 set to N or J, and the rate text in field 5.
 */
package dorlano;

import java.util.Collections;
import java.util.List;

import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmTimestamp;

public final class TaxRateTableSetup {
    
    public static void setupTable(WerkController controller, int tabId, int index) {
        // Benötigte Spaltendefinition:
        TabellenColumns columns = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(710, index);
        String currentVersion = "1.10";
        if (columns == null || !columns.getVersion().equals(currentVersion)) {
            columns = new TabellenColumns(710, index, currentVersion);
            if (index == 0) {
                columns.addColumn(0, "createdt", 0, 110, 2, 1);
                columns.addColumn(0, "createtime", 1, 105, 2, 2);
                columns.addColumn(2, "updatetime", -1, 200, 2, 2);
                columns.addColumn(2, "updatedt", -1, 200, 2, 1);
                // Index 0 defines columns for creation date and time, the standard flag and the
                // rate; index 1 defines only the rate column on field 5.
                columns.addColumn(4, "standard", 2, 160, 2, 5);
                columns.addColumn(5, "wert", 3, 400, 2, 7);
            } else if (index == 1) {
                columns.addColumn(5, "wert", 0, 300, 2, 7);
            }
            controller.getData().getTabellenSpalten().set(columns);
            
            // The table is fetched with the given index, but new rows are added by table number
            // 710 alone.
            DataboxTabelle taxrate = controller.getData().getTabelle(710, index);
            List<String> requiredValues = Collections.singletonList("0,00");
            for (String value : requiredValues) {
                // Rates are matched as text in field 5, so an existing 0,00 row is left untouched
                // whatever its field 4 value; only a missing one is added, with N.
                DataboxZeile requiredValue = taxrate.suchen(5, value);
                if (requiredValue == null) {
                    requiredValue = controller.newDto();
                    requiredValue.set(0, TmTimestamp.getCurTimeStamp());
                    requiredValue.set(2, TmTimestamp.getCurTimeStamp());
                    requiredValue.set(4, "N");
                    requiredValue.set(5, value);
                    controller.getData().add(710, requiredValue);
                }
            }
            
            // Same lookup as above; the 19,00 row is the one seeded with J in field 4, so on an
            // empty table it ends up as the only row flagged J.
            List<String> suggestedValues = Collections.singletonList("19,00");
            for (String value : suggestedValues) {
                DataboxZeile suggestedValue = taxrate.suchen(5, value);
                if (suggestedValue == null) {
                    suggestedValue = controller.newDto();
                    suggestedValue.set(0, TmTimestamp.getCurTimeStamp());
                    suggestedValue.set(2, TmTimestamp.getCurTimeStamp());
                    suggestedValue.set(4, "J"); // standard: 19,00
                    suggestedValue.set(5, value);
                    controller.getData().add(710, suggestedValue);
                }
            }
        }
        
        // Benötigte Sortierung
        TabellenSortierung sortierung = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(710, index);
        currentVersion = "1.04";
        if (sortierung == null || !sortierung.getVersion().equals(currentVersion)) {
            if (index == 0) {
                TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[1];
                // Both indexes sort on field 5 with second argument 7, the same last argument the
                // wert column gets.
                felder[0] = new TabellenSortierungsFeld(5, 7);
                sortierung = new TabellenSortierung(710, index, currentVersion, true, felder);
            } else if (index == 1) {
                TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[1];
                felder[0] = new TabellenSortierungsFeld(5, 7);
                sortierung = new TabellenSortierung(710, index, currentVersion, true, felder);
            }
            controller.getData().getTabellenSortierungen().set(sortierung);
        }
    }

}
