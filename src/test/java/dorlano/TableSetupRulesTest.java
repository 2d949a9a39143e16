/*
 * Checks that running the table setups a second time changes nothing and that an outdated column
 * definition is replaced. Each test starts controllers on one temporary home folder, so a later
 * start reads what an earlier one stored. The controllers and setup runs come from the
 * StartTablesTest helpers.
 */
package dorlano;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tmtemplate.databox.tabelle.TabellenColumns;

/** Rules of the table setups: versioned column definitions, seeds only once. */
class TableSetupRulesTest {

    @Test
    void secondRunWithSameVersionsChangesNothing(@TempDir Path home) {
        WerkController controller = StartTablesTest.starte(home);
        StartTablesTest.richteTabellenEin(controller);
        // Row counts of these tables are recorded after the first setup. A later setup run must
        // leave every count unchanged, so seed rows are not added twice.
        int[] tabellen = {706, 793, 794, 10005, 10006, 10055, 10056};
        int[] zeilen = new int[tabellen.length];
        for (int i = 0; i < tabellen.length; i++) {
            zeilen[i] = controller.getData().getTabelle(tabellen[i], 0).getZeilen().size();
        }
        // Only the second element of the stored definition of table 10000 with second argument 0
        // is compared.
        String spalten = controller.getData().ladeDefinition("spalten", 10000, 0)[1];

        // The second run uses a fresh controller on the same folder. A third controller, neu, then
        // reads the result back from the stored data rather than from the first controller's
        // memory.
        StartTablesTest.richteTabellenEin(StartTablesTest.starte(home));

        WerkController neu = StartTablesTest.starte(home);
        for (int i = 0; i < tabellen.length; i++) {
            assertEquals(zeilen[i], neu.getData().getTabelle(tabellen[i], 0).getZeilen().size());
        }
        assertEquals(spalten, neu.getData().ladeDefinition("spalten", 10000, 0)[1]);
    }

    @Test
    void changedVersionRecreatesTheColumnDefinition(@TempDir Path home) {
        WerkController controller = StartTablesTest.starte(home);
        StartTablesTest.richteTabellenEin(controller);
        int kategorien = controller.getData().getTabelle(706, 0).getZeilen().size();
        // Both stored definitions are set back to version "0.1". The next setup run must then
        // rewrite them at their current versions while the rows of 706 stay as they were.
        controller.getData().getTabellenSpalten().set(new TabellenColumns(706, 0, "0.1"));
        controller.getData().getTabellenSpalten().set(new TabellenColumns(10000, 1, "0.1"));

        StartTablesTest.richteTabellenEin(controller);

        TabellenColumns kategorie = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(706, 0);
        assertEquals("1.08", kategorie.getVersion());
        assertEquals("kategorie", kategorie.getSpalten().get(0).name);
        assertEquals("1.01", controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(10000, 1).getVersion());
        assertEquals(kategorien, controller.getData().getTabelle(706, 0).getZeilen().size());
    }
}
