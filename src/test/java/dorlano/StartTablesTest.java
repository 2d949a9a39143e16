/*
 * Boots a WerkController on a temporary home folder, runs the table setups, adds an order row to
 * table 10000 and updates it, then boots a second controller on the same folder and checks the
 * start counter, the updated row and several seeded rows. Both starts go through starte and
 * richteTabellenEin, so each start takes the same steps. The user.home system property is JVM-wide
 * state that starte sets before parseArgs and before the controller is built.
 */
package dorlano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;

/** Start job: the table setups DorlaNo.main runs, rows written through and found again after a restart. */
class StartTablesTest {

    /** a controller on the data folder <home>/Softhaus/werk, as DorlaNo.main makes it */
    static WerkController starte(Path home) {
        // Pointing user.home at the JUnit temp directory keeps each test run's data folder apart
        // from the real home and from other runs.
        System.setProperty("user.home", home.toString());
        // No command-line arguments are passed; the relative folder is joined with File.separator
        // so it builds the same way on every platform.
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        return new WerkController("tm11_werk", "V2.01.21");
    }

    /** the setup calls of DorlaNo.main, in its order */
    static void richteTabellenEin(WerkController controller) {
        // Each call takes a table number and a step; several classes run rising steps for one
        // table, and some (TableInit1609, TableInit10007, StatusTableUpgrade,
        // BankAccountTableUpgrade) serve more than one table number.
        TableInit1609.setupTable(controller, 1609, 0);
        ProduktionTableUpgrade.upgrade(controller, 1610, 0);
        ProduktionTableUpgrade.upgrade(controller, 1610, 1);
        ArtikelTableUpgrade.upgrade(controller, 700, 0);
        ArtikelTableUpgrade.upgrade(controller, 700, 1);
        ArtikelTableUpgrade.upgrade(controller, 700, 100);
        KategorieTableUpgrade.upgrade(controller, 706, 0);
        SubkategorieTableUpgrade.upgrade(controller, 707, 0);
        SubkategorieTableUpgrade.upgrade(controller, 707, 1);
        TableSetup.setupTable(controller, 708, 0);
        TableSetup.setupTable(controller, 708, 1);
        TableStatusSetup.setupTable(controller, 709, 0);
        TaxRateTableSetup.setupTable(controller, 710, 0);
        TaxRateTableSetup.setupTable(controller, 710, 1);
        SupplierTableSetup.setupTable(controller, 730, 0);
        SupplierTableSetup.setupTable(controller, 730, 1);
        SupplierGroupTableSetup.setupTable(controller, 743, 0);
        SupplierStatusTableSetup.setupTable(controller, 744, 0);
        ArticleTableSetup.setupTable(controller, 760, 0);
        ArticleTableSetup.setupTable(controller, 760, 1);
        ArticleTableSetup.setupTable(controller, 760, 2);
        StorageLocationTableSetup.setupTable(controller, 761, 0);
        CustomerTableSetup.setupCustomerTables(controller, 780, 0);
        CustomerTableSetup.setupCustomerTables(controller, 780, 1);
        CustomerGroupTableSetup.setupCustomerGroupTable(controller, 793, 0);
        StatusTableSetup.setupStatusTable(controller, 794, 0);
        TableInit10000.setupTable(controller, 10000, 0);
        TableInit10000.setupTable(controller, 10000, 1);
        TableInit10000.setupTable(controller, 10000, 2);
        TableInit10000.setupTable(controller, 10000, 10);
        TableInit10005.setupTable(controller, 10005, 0);
        TableInit10005.setupTable(controller, 10005, 1);
        StatusTableUpgrade.upgrade(controller, 10006, 0);
        TableInit10007.setupTable(controller, 10007, 0);
        TableInit10007.setupTable(controller, 10007, 1);
        TableInit10007.setupTable(controller, 10008, 0);
        TableInit10007.setupTable(controller, 10008, 1);
        TableInit10009.setupTable(controller, 10009, 0);
        TableInit10009.setupTable(controller, 10009, 1);
        BankAccountTableUpgrade.upgrade(controller, 10010, 0);
        BankAccountTableUpgrade.upgrade(controller, 10010, 1);
        TableInit10011.setupTable(controller, 10011, 0);
        TableInit10011.setupTable(controller, 10011, 1);
        TableInit10012.setupTable(controller, 10012, 0);
        TableInit10012.setupTable(controller, 10012, 1);
        TableInit10007.setupTable(controller, 10016, 0);
        TableInit10007.setupTable(controller, 10016, 1);
        TableInit10007.setupTable(controller, 10017, 0);
        TableInit10007.setupTable(controller, 10017, 1);
        TableInit10007.setupTable(controller, 10021, 0);
        TableInit10022.setupTable(controller, 10022, 0);
        TableInit10022.setupTable(controller, 10022, 1);
        TableInit1609.setupTable(controller, 10023, 0);
        RechnungTabellenSetup.setUpTables(controller, 10050, 0);
        RechnungTabellenSetup.setUpTables(controller, 10050, 1);
        RechnungTabellenSetup.setUpTables(controller, 10050, 2);
        ArtikelTabellenSetup.setUpTables(controller, 10051, 0);
        ArtikelTabellenSetup.setUpTables(controller, 10051, 1);
        LieferungTabellenSetup.setUpTables(controller, 10055, 0);
        LieferungTabellenSetup.setUpTables(controller, 10055, 1);
        StatusTableUpgrade.upgrade(controller, 10056, 0);
        LieferscheinTableUpgrade.upgrade(controller, 10058, 0);
        LieferscheinTableUpgrade.upgrade(controller, 10058, 1);
        BankAccountTableUpgrade.upgrade(controller, 10060, 0);
        BankAccountTableUpgrade.upgrade(controller, 10060, 1);
    }

    @Test
    void rowsAndSeedsSurviveARestart(@TempDir Path home) {
        WerkController controller = starte(home);
        richteTabellenEin(controller);
        // The home folder is empty before this start, so the counter reads 1 here.
        assertEquals(1, controller.getData().getInstallation().getInstallation().getStarts());

        // Column 4 gets the controller's text for the key bestellung and column 8 the order key
        // B-1, which the lookup after the restart searches on.
        DataboxZeile bestellung = controller.newDto();
        bestellung.set(4, controller.s("bestellung"));
        bestellung.set(8, "B-1");
        controller.getData().add(10000, bestellung);
        // The test reads bestellung's id right after add, so it relies on add giving that row its
        // id; the change is then sent as a fresh row carrying the same id and key, plus the new
        // column 29.
        DataboxZeile geaendert = controller.newDto();
        geaendert.setId(bestellung.getId());
        geaendert.set(8, "B-1");
        geaendert.set(29, "Muster GmbH");
        controller.getData().updateTabelle(10000, geaendert);

        // The same home folder is reused, so this start runs the full setup list again over the
        // tables already stored.
        WerkController neuerStart = starte(home);
        richteTabellenEin(neuerStart);
        // The counter reads 2, so the first start's count was kept in the folder and raised by
        // one.
        assertEquals(2, neuerStart.getData().getInstallation().getInstallation().getStarts());
        DataboxZeile gefunden = neuerStart.getData().getTabelle(10000, 0).suchen(8, "B-1");
        // An equal id shows that the lookup found the stored row rather than a new one with the
        // same key, and column 29 shows that the update was kept.
        assertEquals(bestellung.getId(), gefunden.getId());
        assertEquals("Muster GmbH", gefunden.get(29));
        // The remaining checks read rows that only the setup steps write, looked up by a key in
        // column 1 or 5, to confirm that they are present after the second run of setups.
        assertEquals(controller.s("normaler_kunde"), neuerStart.getData().getTabelle(793, 0).suchen(1, "normaler_kunde").get(2));
        assertNotNull(neuerStart.getData().getTabelle(794, 0).suchen(1, "nicht_existiert"));
        assertNotNull(neuerStart.getData().getTabelle(708, 0).suchen(1, "Zzz"));
        assertEquals(controller.s("erstellt"), neuerStart.getData().getTabelle(10006, 0).suchen(1, "erstellt").get(2));
        assertEquals("J", neuerStart.getData().getTabelle(10005, 0).suchen(5, "bestellung").get(4));
        // Table 10023 is set up through TableInit1609, and its stored column list names the column
        // at index 2 artikelnummer.
        assertEquals("artikelnummer", neuerStart.getData().getTabellenSpalten().getTabellenColumnNachTabNr(10023, 0).getSpalten().get(2).name);
    }
}
