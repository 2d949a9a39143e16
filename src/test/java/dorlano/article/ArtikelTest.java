/*
 * Builds a controller on a fresh temporary home before each test, runs the table setups the
 * article tab reads, and takes that tab from a new MainFrame. The tests work through the real
 * panels: neuerArtikel opens an empty editor and types a name, and speichern clicks save through
 * DialogSchliesser. The stock dialog is filled through its private fields via feld. Because each
 * test gets new data, tables 700, 760 and 799 start empty, so sizes and get(0) point at the rows
 * the test made.
 */
package dorlano.article;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.ArticleTableSetup;
import dorlano.ArtikelTableUpgrade;
import dorlano.TableSetup;
import dorlano.TaxRateTableSetup;
import dorlano.WerkController;
import dorlano.artikel.MainFrame;
import dorlano.einstellungen.DialogSchliesser;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceKannGeloeschtWerden;
import tmtemplate.tmUtils.TmBetrag;

/**
 * Article tab (MainFrame cycle): new article through its edit panel, unique number, stock position with journal row, a stock of over a thousand stored in the stored form,
 * delete refused while stock exists.
 */
class ArtikelTest
{
    private WerkController controller;
    private JournalPanel journal;

    @BeforeEach
    void start(@TempDir Path home)
    {
        // Set before the controller is built, so every test writes into its own temporary folder.
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        controller = new WerkController("tm11_werk", "V2.01.21");
        // Setups run for the article table, the stock table 760, and tables 708 and 710, each of
        // the last two with second argument 0 and 1.
        ArtikelTableUpgrade.upgrade(controller, 700, 0);
        ArticleTableSetup.setupTable(controller, 760, 0);
        TableSetup.setupTable(controller, 708, 0);
        TableSetup.setupTable(controller, 708, 1);
        TaxRateTableSetup.setupTable(controller, 710, 0); // seeds the default tax rate
        TaxRateTableSetup.setupTable(controller, 710, 1);
        // The article tab is kept because each new ArtikelEditPanel is created with it.
        journal = new MainFrame(controller, null).getArticleTab();
    }

    /** what JournalPanel.openTab(null) builds for "new article" (F1) */
    private ArtikelEditPanel neuerArtikel(String name)
    {
        ArtikelEditPanel edit = new ArtikelEditPanel(controller, journal, null);
        edit.setObjToGui(null);
        // finde searches the editor for its ArticlePanel, and the name is typed there as a user
        // would.
        DialogSchliesser.finde(edit, ArticlePanel.class).nameField.setText(name);
        return edit;
    }

    /** the save button; returns the message shown, "" when none */
    private String speichern(ArtikelEditPanel edit)
    {
        // The click runs inside DialogSchliesser.ausfuehren, whose returned text is what the tests
        // assert on.
        return DialogSchliesser.ausfuehren(() -> edit.speichernButton.doClick());
    }

    private List<DataboxZeile> zeilen(int tabNr)
    {
        return controller.getData().getTabelle(tabNr, 0).getZeilen();
    }

    @Test
    void artikelAnlegenUndSpeichern()
    {
        ArtikelEditPanel edit = neuerArtikel("Schraube");
        String nummer = DialogSchliesser.finde(edit, ArticlePanel.class).getNumber();
        // The expected "1" follows from the counter settings noted at the end of this line.
        assertEquals("1", nummer); // num.praefix.700 empty, num.nummer.700 0 -> 1

        // An empty message means the save finished without a warning.
        assertEquals("", speichern(edit));

        assertEquals(1, zeilen(700).size());
        assertEquals("Schraube", zeilen(700).get(0).get(4));
        assertEquals(nummer, zeilen(700).get(0).get(11));
        // The counter num.nummer.700 is advanced to the number just used.
        assertEquals(1, controller.getEinstellungInt("num.nummer.700"));
    }

    @Test
    void gleicheNummerWirdAbgelehnt() throws Exception
    {
        ArtikelEditPanel erster = neuerArtikel("Schraube");
        speichern(erster);
        Thread.sleep(1100); // the check tells the article itself apart by its creation time (seconds)

        ArtikelEditPanel zweiter = neuerArtikel("Mutter");
        ArticlePanel stamm = DialogSchliesser.finde(zweiter, ArticlePanel.class);
        assertEquals("2", stamm.getNumber()); // the next free number
        // Overwriting the proposed "2" with the first article's "1" creates a duplicate.
        stamm.numberField.setText("1");

        // A non-empty message is the refusal, and table 700 still holds only the first article.
        assertFalse(speichern(zweiter).isEmpty());
        assertEquals(1, zeilen(700).size());
    }

    @Test
    void lagerpositionHinzufuegenUndLoeschpruefung() throws Exception
    {
        ArtikelEditPanel edit = neuerArtikel("Schraube");
        speichern(edit);
        DataboxZeile artikel = zeilen(700).get(0);
        InterfaceKannGeloeschtWerden pruefung = new ArtikelPositionPanel(controller).getConfig().getLoeschBedingung();
        // A null answer from the delete check means deletion is allowed; the saved article has no
        // stock yet.
        assertNull(pruefung.kannGeloeschtWerden(artikel));

        // the "+" button of the stock table: AddRecordAction opens this dialog, its save button calls save()
        ArticlePanel stamm = DialogSchliesser.finde(edit, ArticlePanel.class);
        AddRecordAction add = new AddRecordAction(stamm, stamm.table, stamm.rowCountLabel);
        // The dialog gets the article's id, number and name from the master panel. The
        // AddRecordCallback wraps the AddRecordAction the same way the "+" button does.
        ItemEditDialog dialog = new ItemEditDialog(controller, new AddRecordCallback(add), null, stamm.articleId, stamm.getNumber(), "Schraube");
        feld(dialog, "quantityField").setText("3");
        feld(dialog, "priceField").setText("2");
        DialogSchliesser.ausfuehren(dialog::save);

        assertEquals(1, zeilen(760).size());
        assertEquals(artikel.getId() + "", zeilen(760).get(0).get(4));
        assertEquals(1, zeilen(799).size()); // one stock-journal row "manually added"
        assertEquals(zeilen(760).get(0).get(9), zeilen(799).get(0).get(13)); // with the new quantity
        DataboxZeile nachher = zeilen(700).get(0);
        // Expected values are parsed from GUI input and turned into the stored form, so the test
        // does not depend on number formatting. Three items at 2 each give a purchase value of 3 x
        // 2 = 6.
        assertEquals(TmBetrag.getGuiToTmbetrag(controller, "3").getTmbetragToDb(), nachher.get(19)); // stock quantity
        assertEquals(TmBetrag.getGuiToTmbetrag(controller, "6").getTmbetragToDb(), nachher.get(16)); // purchase value

        assertNotNull(pruefung.kannGeloeschtWerden(nachher)); // delete refused while stock exists
    }

    @Test
    void bestandUeberTausendWirdImSpeicherformatGesichert() throws Exception
    {
        ArtikelEditPanel edit = neuerArtikel("Scheibe");
        ArticlePanel stamm = DialogSchliesser.finde(edit, ArticlePanel.class);
        ItemEditDialog dialog = new ItemEditDialog(controller, new AddRecordCallback(new AddRecordAction(stamm, stamm.table, stamm.rowCountLabel)),
                null, stamm.articleId, stamm.getNumber(), "Scheibe");
        // "1500" is typed without a separator, and the expected value below is built from the same
        // string.
        feld(dialog, "quantityField").setText("1500");
        feld(dialog, "priceField").setText("1");
        // The stock is saved before the article itself, using the id and number of an article that
        // is not yet stored.
        DialogSchliesser.ausfuehren(dialog::save);
        speichern(edit); // the new article saved with the stock its panel shows

        // Column 19 of the only article row must hold 1500 in stored form.
        assertEquals(TmBetrag.getGuiToTmbetrag(controller, "1500").getTmbetragToDb(), zeilen(700).get(0).get(19));
    }

    private static JTextField feld(ItemEditDialog dialog, String name) throws Exception
    {
        // Reads a private field of ItemEditDialog. The cast fails with ClassCastException if the
        // field is not a JTextField.
        Field f = ItemEditDialog.class.getDeclaredField(name);
        f.setAccessible(true);
        return (JTextField) f.get(dialog);
    }
}
