/*
 * Tests making products from a template end to end on one data set built in setUp. The fixture has
 * a unit row, a product and two component articles, stock of 10 for A and 1 plus 3 for B in two
 * places, and a template (1610) with both components (1611), saved through the same edit panels
 * the list dialog uses. produktion builds a production (1600) from the template for a factor,
 * after which its component rows are read from 1601. The tests check needs, stock and shortages,
 * and run the booking through ProduktionDialog and ProduktionStartListener, then check stock,
 * article sums, the journal and the production's state.
 */
package dorlano.produktion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.WerkController;
import dorlano.artikel.MainFrame;
import dorlano.artikel2.ArtikelEditPanel;
import dorlano.artikel2.ProduktEditPanel;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;

/** Production from a template: component needs and shortages, booking into stock and journal (needs the MainFrame cycle). */
class ProduktionTest {

    @TempDir
    static Path home;
    static WerkController c;
    static DataboxZeile produkt, teilA, teilB, vorlage;

    @BeforeAll
    static void setUp() {
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        c = new WerkController("tm11_werk", "V2.01.21");
        new MainFrame(c, null);
        // A unit row in table 708 for Stk, the unit that every article and stock row here uses.
        DataboxZeile einheit = c.newDto();
        einheit.set(4, "J");
        einheit.set(6, "Stk");
        c.getData().add(708, einheit);
        produkt = artikel("Tisch", "P-1");
        teilA = artikel("Platte", "A-1");
        teilB = artikel("Bein", "B-1");
        // A has 10 in stock; B has 1 in Regal 1 and 3 in Regal 2, so any need for B above 1 has to
        // draw on both places.
        lager(teilA, "10", "1", "Regal 1");
        lager(teilB, "1", "1", "Regal 1");
        lager(teilB, "3", "2", "Regal 2");

        // template with two components, saved the way the list dialog saves its editors
        ProduktEditPanel vorlagePanel = new ProduktEditPanel(c, null, null);
        vorlagePanel.setObjToGui(null);
        vorlagePanel.setRowDetails(produkt);
        vorlage = c.newDto();
        vorlagePanel.setGuiToObj(vorlage);
        c.getData().add(1610, vorlage);
        for (DataboxZeile teil : new DataboxZeile[] {teilA, teilB}) {
            ArtikelEditPanel bestandteil = new ArtikelEditPanel(c, vorlage.getId(), null);
            bestandteil.fillFromRow(teil);
            DataboxZeile z = c.newDto();
            bestandteil.setGuiToObj(z);
            c.getData().add(1611, z);
        }
    }

    static DataboxZeile artikel(String name, String nummer) {
        DataboxZeile z = c.newDto();
        z.set(4, name);
        z.set(10, "Stk");
        z.set(11, nummer);
        c.getData().add(700, z);
        return z;
    }

    static void lager(DataboxZeile artikel, String menge, String platzId, String platz) {
        DataboxZeile z = c.newDto();
        z.set(4, artikel.getId() + "");
        z.set(5, artikel.get(4));
        z.set(6, artikel.get(11));
        z.set(8, "2");
        z.set(9, menge);
        z.set(10, "Stk");
        z.set(11, platzId);
        z.set(12, platz);
        c.getData().add(760, z);
    }

    /** new production from the template for the factor; returns its saved 1600 row */
    static DataboxZeile produktion(String faktor) {
        ProductionEditPanel panel = new ProductionEditPanel(c, null, null);
        panel.setObjToGui(null);
        new TemplateSelectedListener(panel).updateListener(vorlage);
        panel.factorField.setText(faktor);   // as the user types it after picking the template
        DataboxZeile z = c.newDto();
        // The panel only fills the row; the helper adds it to 1600 itself.
        panel.setGuiToObj(z);
        c.getData().add(1600, z);
        return z;
    }

    /**
     * Component rows of a production: the rows of 1601 whose column 0 holds the production id.
     */
    static List<DataboxZeile> bestandteile(DataboxZeile prod) {
        List<DataboxZeile> list = new ArrayList<>();
        for (DataboxZeile z : c.getData().getTabelle(1601, 0).getZeilen())
            if (z.get(0).equals(prod.getId() + ""))
                list.add(z);
        return list;
    }

    /**
     * Total stock of an article over all its rows in 760, summed from column 9 and returned in DB
     * format; for A after the booking that is 10 - 3 = "7,00".
     */
    static String menge(DataboxZeile artikel) {
        TmBetrag summe = new TmBetrag();
        for (DataboxZeile z : c.getData().getTabelle(760, 0).getZeilen())
            if (z.get(4).equals(artikel.getId() + ""))
                summe = summe.plus(TmBetrag.parseDbToTmbetrag_OhneException(z.get(9)));
        return summe.getTmbetragToDb();
    }

    /** closes the confirmation message the booking shows at its end */
    static Timer schliesseMeldungen() {
        // Every 100 ms disposes any visible dialog whose first content component is a JOptionPane;
        // the caller must stop the timer.
        Timer t = new Timer(100, e -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getContentPane().getComponentCount() > 0
                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
                    w.dispose();
        });
        t.start();
        return t;
    }

    @Test
    void vorlageMitNummerUndZweiBestandteilen() {
        // The first template gets number 1, and the number setting holds 1 afterwards.
        assertEquals("1", vorlage.get(4));
        assertEquals("1", c.getEinstellung(ProduktEditPanel.nummerSettingKey));
        assertEquals(produkt.getId() + "", vorlage.get(11));
        int anzahl = 0;
        for (DataboxZeile z : c.getData().getTabelle(1611, 0).getZeilen())
            if (z.get(0).equals(vorlage.getId() + ""))
                anzahl++;
        assertEquals(2, anzahl);
    }

    @Test
    void produktionAusVorlageBuchtLagerUndJournal() {
        // Factor 3, so each component, used once in the template, needs 1 x 3 = 3.
        DataboxZeile prod = produktion("3");
        prod.set(20, "2,00");                                                     // cost 2 per factor, as the costs tab sums it
        prod.set(26, "6,00");                                                     // production cost = 2 x factor 3
        List<DataboxZeile> teile = bestandteile(prod);
        assertEquals(2, teile.size());
        for (DataboxZeile z : teile) {
            assertEquals("3,00", z.get(10));                                      // needed = 1 x factor 3
            assertEquals(z.get(1).equals(teilA.getId() + "") ? "10,00" : "4,00", z.get(11)); // in stock
            assertEquals("0,00", z.get(12));                                      // no shortage
        }

        // Counted before the booking so that the difference afterwards covers only the rows the
        // booking wrote.
        int journalVorher = journal();
        // Opening the dialog fills working table 10023 with one row for A and two for B, because
        // Regal 1 holds only 1 of the 3 pieces of B and Regal 2 supplies the other 2.
        ProduktionDialog dialog = new ProduktionDialog(c, prod.getId());
        assertEquals(3, c.getData().getTabelle(10023, 0).getZeilen().size());     // B taken from two storage places
        // Started before the booking, which ends with a modal message that would otherwise block
        // the test.
        Timer t = schliesseMeldungen();
        new ProduktionStartListener(dialog).actionPerformed(null);
        t.stop();

        // A: 10 - 3 = 7; B: 1 + 3 - 3 = 1; the product gains the 3 pieces made.
        assertEquals("7,00", menge(teilA));
        assertEquals("1,00", menge(teilB));
        assertEquals("3,00", menge(produkt));
        assertEquals("7,00", teilA.get(19));                                      // article sums updated
        assertEquals("3,00", produkt.get(19));
        for (DataboxZeile z : c.getData().getTabelle(760, 0).getZeilen())
            if (z.get(4).equals(produkt.getId() + ""))
                assertEquals("6,00", z.get(7));                                   // stock value = 3 pieces x 2
        assertEquals(journalVorher + 4, journal());
        DataboxZeile gebucht = c.getData().getTabelle(1600, 0).getObjById(prod.getId());
        // The production read back by id must carry P in column 17 once it is booked.
        assertEquals("P", gebucht.get(17));
    }

    @Test
    void fehlendeBestandteileWerdenMarkiert() throws Exception {
        // Factor 50 needs 50 of each component, far more than A or B has in stock, so every
        // component row must show a shortage.
        DataboxZeile prod = produktion("50");
        for (DataboxZeile z : bestandteile(prod)) {
            // Shortage = needed (column 10) minus in stock (column 11); for A before the booking
            // test runs that is 50 - 10 = 40.
            TmBetrag fehlt = TmBetrag.getDbToTmbetrag(z.get(10)).minus(TmBetrag.getDbToTmbetrag(z.get(11)));
            assertEquals(true, fehlt.istGroesse(new TmBetrag()));
            assertEquals(fehlt.getTmbetragToDb(), z.get(12));   // the flag the start button refuses on
        }
    }

    /**
     * Removes the loaded journal table before reading it, so the count comes from a fresh load
     * rather than from a copy held since earlier.
     */
    static int journal() {
        c.getData().removeTabAusTabellen(c.getData().getTabelle(799, 0));
        return c.getData().getTabelle(799, 0).getZeilen().size();
    }
}
