/*
 * Exercises deliveries on one controller shared by all tests. setUp runs the table setups and
 * templates, stores two articles, a supplier and a bank account, and takes the delivery tab from a
 * MainFrame. neueLieferung opens an editor the way F5 does, and position feeds an item through
 * ArtikelDialog. The tests check the sums, the stock and journal rows from receiving, the
 * delivery-note files and a refused date. Rows are never removed, so each test builds its own
 * delivery and picks out stock by the location id it uses.
 */
package dorlano.artikel3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import dorlano.ArtikelTabellenSetup;
import dorlano.BankAccountTableUpgrade;
import dorlano.DorlaNo;
import dorlano.LieferscheinTableUpgrade;
import dorlano.LieferungTabellenSetup;
import dorlano.RechnungTabellenSetup;
import dorlano.StatusTableUpgrade;
import dorlano.TableInit10009;
import dorlano.TableInit10012;
import dorlano.WerkController;
import dorlano.artikel.MainFrame;
import dorlano.delivery.locationpicker.EntryNode;
import dorlano.einstellungen.DialogSchliesser;
import dorlano.lieferant.SupplierTabsPanel;
import tmtemplate.Data;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.tmUtils.TmString;
import tmtemplate.vorlagen.VorlagenFactoryGlobal;

/** Delivery jobs (cycle classes: compile only together with dorlano.artikel.MainFrame). */
class DeliveryTest {

    @TempDir
    static Path home;
    static WerkController c;
    static SupplierTabsPanel tabs;
    static DataboxZeile schraube, mutter, lieferant;

    @BeforeAll
    static void setUp() {
        // Set before the controller is built, so all data goes into the temporary folder.
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        c = new WerkController("tm11_werk", "V2.01.21");
        // the setup steps of DorlaNo.main that deliveries read
        RechnungTabellenSetup.setUpTables(c, 10050, 0);
        RechnungTabellenSetup.setUpTables(c, 10050, 1);
        ArtikelTabellenSetup.setUpTables(c, 10051, 0);
        LieferungTabellenSetup.setUpTables(c, 10055, 0);
        StatusTableUpgrade.upgrade(c, 10056, 0);
        TableInit10009.setupTable(c, 10009, 0);
        TableInit10009.setupTable(c, 10009, 1);
        BankAccountTableUpgrade.upgrade(c, 10010, 0);
        BankAccountTableUpgrade.upgrade(c, 10010, 1);
        TableInit10012.setupTable(c, 10012, 0);
        TableInit10012.setupTable(c, 10012, 1);
        LieferscheinTableUpgrade.upgrade(c, 10058, 0);
        // Both combo tables are initialised with version "1.02" and their listed entries.
        Databox_Combobox.initTabelleCombo(c, 10014, 0, "1.02", Arrays.asList("deutschland"));
        Databox_Combobox.initTabelleCombo(c, 10015, 0, "1.02", Arrays.asList("herr", "frau"));
        // The font is copied into the data folder, and the three templates give createPdf its
        // delivery layout and styles.
        Data.kopieDatei_nach_DataVerz(DorlaNo.class, "/start/nach_data/", "ARIALUNI.TTF");
        c.getData().getDataVorlagen().initVorlagen(c, Arrays.asList(
                new TmString("delivery", VorlagenFactoryGlobal.getVorlage_delivery_xhtml()),
                new TmString("delivery_screen", VorlagenFactoryGlobal.getVorlage_delivery_screen_css()),
                new TmString("delivery_file", VorlagenFactoryGlobal.getVorlage_delivery_file_css())));
        schraube = artikel("A-1", "Schraube M4", "Stk");
        mutter = artikel("A-2", "Mutter M4", "Stk");
        lieferant = c.newDto();
        lieferant.set(4, "L-7");
        lieferant.set(9, "Eisen Maier");
        // Supplier L-7 is stored in table 730; a delivery typed with that number shows the
        // supplier's name in its column 29.
        c.getData().add(730, lieferant);
        DataboxZeile konto = c.newDto();
        konto.set(4, "J");
        konto.set(5, "Hausbank");
        c.getData().add(10010, konto);
        // Only the delivery tab of this MainFrame is kept for the tests.
        tabs = new MainFrame(c, new ArrayList()).getDeliveryTab();
    }

    static DataboxZeile artikel(String nummer, String name, String einheit) {
        DataboxZeile z = c.newDto();
        z.set(4, name);
        z.set(10, einheit);
        z.set(11, nummer);
        c.getData().add(700, z);
        return z;
    }

    static Object feld(Object o, String name) throws Exception {
        // getClass gives the runtime class, so the field must be declared there and not in a
        // superclass.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** opens a new delivery tab as F5 does and returns its editor */
    static DeliveryPanel neueLieferung() throws Exception {
        tabs.openTab(null);
        JTabbedPane pane = (JTabbedPane) feld(tabs, "tabbedPane");
        // openTab appends the new tab, so the last tab is the new editor.
        return (DeliveryPanel) pane.getComponentAt(pane.getTabCount() - 1);
    }

    /** adds an item the way the item dialog hands it to the delivery */
    static void position(PanelStammdaten stamm, DataboxZeile artikel, String anzahl, String preis, String satz, String typ) throws Exception {
        DataboxZeile vorlage = c.newDto();
        vorlage.set(4, artikel.getId() + "");
        vorlage.set(5, artikel.get(4));
        vorlage.set(6, artikel.get(11));
        vorlage.set(7, typ); // 0 netto, 1 brutto
        vorlage.set(8, preis);
        vorlage.set(9, anzahl);
        vorlage.set(10, artikel.get(10));
        vorlage.set(12, satz);
        // The callback hands the saved item to stamm.artikelHinzufuegen, so dialog.save is what
        // adds the item to the delivery.
        ArtikelDialog dialog = new ArtikelDialog(c, o -> stamm.artikelHinzufuegen(o, false), vorlage, false);
        dialog.feldeGeaendert(1);
        dialog.save();
    }

    static DeliveryPanel lieferungMitZweiPositionen() throws Exception {
        DeliveryPanel lieferung = neueLieferung();
        PanelStammdaten stamm = (PanelStammdaten) feld(lieferung, "_TabPanelStammdaten");
        stamm.txtLieferantennummer.setText("L-7");
        position(stamm, schraube, "2,00", "10,00", "19,00", "0");
        position(stamm, mutter, "1,00", "5,00", "7,00", "0");
        // Worked sums: net 2 x 10,00 + 1 x 5,00 = 25,00. VAT is 19 % of 20,00 = 3,80 plus 7 % of
        // 5,00 = 0,35, so gross is 25,00 + 4,15 = 29,15.
        lieferung.save();
        return lieferung;
    }

    @Test
    void lieferungSummiertNettoUmsatzsteuerJeSatzUndBrutto() throws Exception {
        DeliveryPanel lieferung = lieferungMitZweiPositionen();
        DataboxZeile zeile = lieferung.getObj();
        assertNotNull(zeile);
        assertEquals("Eisen Maier", zeile.get(29));
        assertEquals("25,00", zeile.get(44));
        assertEquals("29,15", zeile.get(45));

        DeliveryNotePanel lieferschein = (DeliveryNotePanel) feld(lieferung, "_TabPanelLieferschein");
        // createPdf returns a path ending in .pdf. The file at the same path without that suffix
        // is read as UTF-8, and the assertions search it for the VAT cells.
        String html = new String(Files.readAllBytes(Path.of(lieferschein.createPdf().replaceAll("\\.pdf$", ""))), "UTF-8");
        // The rate cell and its tax cell must sit on consecutive lines; 3,80 is 19 % of 20,00 and
        // 0,35 is 7 % of 5,00.
        assertTrue(html.contains("19,00%</td>\n<td>3,80"), html);
        assertTrue(html.contains("7,00%</td>\n<td>0,35"), html);
    }

    @Test
    void erhaltenBuchtMengenAmLagerplatzEinUndSchreibtJournal() throws Exception {
        DeliveryPanel lieferung = lieferungMitZweiPositionen();
        // Counted after the delivery is saved, so the +2 below comes from receiving alone.
        int journalVorher = journalZeilen();
        ArtikelErhaltenDialog dialog = new ArtikelErhaltenDialog(c, lieferung, lieferung.getObj());
        assertEquals(2, dialog.positionen.size());
        // 4711 is the location id used only by this test, so its stock rows can be picked out of
        // the shared table.
        EntryNode regal = new EntryNode(4711, -1, "Regal 1");
        regal.setDescription("Lager→Regal 1");
        dialog.setLagerplatz(0, regal);
        dialog.setLagerplatz(1, regal);
        // The assertions show that receiving puts each item on its location, copies the
        // description into column 13 and sets column 15 to "J".
        dialog.erhalten();

        List<DataboxZeile> bestand = new ArrayList<>();
        // Rows are taken in table order: bestand.get(0) must be the screw and get(1) the nut.
        for (DataboxZeile z : c.getData().getTabelle(760, 0).getZeilen())
            if (z.get(11).equals("4711")) bestand.add(z);
        assertEquals(2, bestand.size());
        assertEquals(schraube.getId() + "", bestand.get(0).get(4));
        assertEquals("2,00", bestand.get(0).get(9));
        assertEquals("Lager→Regal 1", bestand.get(0).get(13));
        assertEquals(journalVorher + 2, journalZeilen());
        for (DataboxZeile p : dialog.positionen) assertEquals("J", p.get(15));

        // a gross-priced item onto that stock: the value adds its net amount, price = value / quantity
        DeliveryPanel zweite = neueLieferung();
        PanelStammdaten stamm = (PanelStammdaten) feld(zweite, "_TabPanelStammdaten");
        stamm.txtLieferantennummer.setText("L-7");
        // Type "1" marks the price as gross, so 10,70 at 7 % is 10,00 net per unit.
        position(stamm, mutter, "2,00", "10,70", "7,00", "1");
        zweite.save();
        ArtikelErhaltenDialog nochmal = new ArtikelErhaltenDialog(c, zweite, zweite.getObj());
        nochmal.setLagerplatz(0, regal);
        nochmal.erhalten();
        // bestand was filled before the second receipt. Reading get(1) again only works because
        // the receipt updates that same row object rather than adding a new one.
        DataboxZeile mutterBestand = bestand.get(1);
        assertEquals("3,00", mutterBestand.get(9));
        assertEquals("25,00", mutterBestand.get(7)); // 5,00 + 2 x 10,00 net
        // The price is value divided by quantity: 25,00 / 3 = 8,333..., stored as 8,33.
        assertEquals("8,33", mutterBestand.get(8));
    }

    /** journal rows are written straight into the store (as the stock journal list reads them) */
    static int journalZeilen() {
        // Dropping the cached table makes the next getTabelle read the rows again.
        c.getData().removeTabAusTabellen(c.getData().getTabelle(799, 0));
        return c.getData().getTabelle(799, 0).getZeilen().size();
    }

    @Test
    void lieferscheinPdfEnthaeltNummerUndArtikel() throws Exception {
        DeliveryPanel lieferung = lieferungMitZweiPositionen();
        DeliveryNotePanel lieferschein = (DeliveryNotePanel) feld(lieferung, "_TabPanelLieferschein");
        // The reader extracts the text of page 1 and is closed before the assertions run.
        PdfReader reader = new PdfReader(lieferschein.createPdf());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        // Column 8 of the saved delivery must appear in the PDF text.
        assertTrue(text.contains(lieferung.getObj().get(8)), text);
        assertTrue(text.contains("Schraube M4") && text.contains("Mutter M4"), text);
    }

    @Test
    void lieferscheinMitUndZeichenInDerSummenzeile() throws Exception {
        // Set before the delivery is built; the summary line must come out with a plain & in the
        // PDF text. The setting is not reset afterwards.
        c.setEinstellung("lieferschein.summe.netto", "Summe Waren & Teile");
        DeliveryPanel lieferung = lieferungMitZweiPositionen();
        DeliveryNotePanel lieferschein = (DeliveryNotePanel) feld(lieferung, "_TabPanelLieferschein");
        PdfReader reader = new PdfReader(lieferschein.createPdf());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        assertTrue(text.contains("Summe Waren & Teile"), text);
    }

    @Test
    void falschesLieferdatumWirdMitMeldungAbgewiesen() throws Exception {
        DeliveryPanel lieferung = neueLieferung();
        PanelStammdaten stamm = (PanelStammdaten) feld(lieferung, "_TabPanelStammdaten");
        ((JTextField) feld(stamm, "txtLieferungsdatum")).setText("31.02.20xx");
        // The date typed above, 31 February with a non-numeric year, is not valid. The row count
        // of 10050 is taken before saving.
        int vorher = c.getData().getTabelle(10050, 0).getZeilen().size();
        // The refused save shows a message, whose text ausfuehren returns; it must contain the
        // text c.s("datum") gives.
        String meldung = DialogSchliesser.ausfuehren(lieferung::save);
        assertTrue(meldung.contains(c.s("datum")), meldung);
        assertEquals(vorher, c.getData().getTabelle(10050, 0).getZeilen().size());
        // No row was stored, and the editor still holds no object.
        assertFalse(lieferung.getObj() != null);
    }
}
