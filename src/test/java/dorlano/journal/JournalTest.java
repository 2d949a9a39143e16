/*
 * Exercises three journal helpers that have no panel of their own, each on a fresh controller
 * whose home folder is a temporary directory. Rows are built directly in tables 10023 (working
 * rows) and 760 (stock positions), with amounts converted from GUI to DB format by db. They are
 * then passed to TeilenDialog, StorageLocationValidationListener or SummenRecalculator, and the
 * tables are checked afterwards.
 */
package dorlano.journal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.WerkController;
import dorlano.einstellungen.DialogSchliesser;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;

/** Journal services without a screen of their own: split a working row, choose its storage place, startup sum repair. */
class JournalTest
{
    private WerkController controller;

    @BeforeEach
    void start(@TempDir Path home)
    {
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        controller = new WerkController("tm11_werk", "V2.01.21");
    }

    /**
     * Turns a GUI amount such as "5" into the DB string the tables hold, so expected values match
     * whatever format TmBetrag writes.
     */
    private String db(String gui)
    {
        return TmBetrag.parseGuiToTmbetrag_OhneException(controller, gui).getTmbetragToDb();
    }

    /** a working row of the production-start / ship dialogs (10023): 2 article id, 5 quantity, 6 unit */
    private DataboxZeile arbeitszeile(String menge)
    {
        DataboxZeile z = controller.newDto();
        z.set(2, "7");
        z.set(5, db(menge));
        z.set(6, "Stk");
        controller.getData().add(10023, z);
        return z;
    }

    /** a stock position (760) of article 7 at storage place 3 */
    private DataboxZeile lagerposition(String menge, String preis, String summe)
    {
        DataboxZeile z = controller.newDto();
        z.set(4, "7");
        z.set(7, db(summe));
        z.set(8, db(preis));
        z.set(9, db(menge));
        z.set(10, "Stk");
        z.set(11, "3");
        z.set(12, "Regal A");
        controller.getData().add(760, z);
        return z;
    }

    @Test
    void zeileTeilen() throws Exception
    {
        DataboxZeile zeile = arbeitszeile("5");
        TeilenDialog dialog = new TeilenDialog(controller, zeile);
        // fieldAnzahlTeil is private, so reflection is used to type the part quantity as a user
        // would.
        Field teil = TeilenDialog.class.getDeclaredField("fieldAnzahlTeil");
        teil.setAccessible(true);
        ((JTextField) teil.get(dialog)).setText("2"); // the rest field follows: 3

        dialog.splitArticle(); // the "Teilen" button

        // Splitting 5 as 2 + 3 leaves the original row holding 2 and adds a second row holding the
        // remaining 3.
        assertEquals(2, controller.getData().getTabelle(10023, 0).getZeilen().size());
        assertEquals(db("2"), zeile.get(5));
        assertEquals(db("3"), controller.getData().getTabelle(10023, 0).getZeilen().get(1).get(5));
    }

    @Test
    void lagerplatzWaehlenNurMitGenugBestand()
    {
        DataboxZeile gewaehlt = lagerposition("4", "1", "4");
        // One-element array so the lambda callback can record the row it is handed.
        DataboxZeile[] gemeldet = new DataboxZeile[1];

        // Plans 5 pieces against the 4 held at the chosen place, so the listener must refuse.
        DataboxZeile zuViel = arbeitszeile("5");
        String meldung = DialogSchliesser.ausfuehren(() -> new StorageLocationValidationListener(controller, 7, zuViel, o -> gemeldet[0] = (DataboxZeile) o).updateListener(gewaehlt));
        assertFalse(meldung.isEmpty()); // planned 5 > 4 available there
        assertNull(gemeldet[0]);
        // On refusal column 7 of the working row stays empty and the callback is not called.
        assertEquals("", zuViel.get(7));

        DataboxZeile passt = arbeitszeile("3");
        new StorageLocationValidationListener(controller, 7, passt, o -> gemeldet[0] = (DataboxZeile) o).updateListener(gewaehlt);
        assertEquals(passt, gemeldet[0]);
        // On success the storage place id (3) and its name from the stock position are copied into
        // columns 7 and 8 of the working row.
        assertEquals("3", passt.get(7));
        assertEquals("Regal A", passt.get(8));
    }

    @Test
    void summenBeimStartNeuBerechnen()
    {
        // Quantity 3 at price 2 with a stored sum of 5; the recalculation must replace the sum
        // with 3 x 2 = 6.
        DataboxZeile falsch = lagerposition("3", "2", "5");

        SummenRecalculator.recalculateSums(controller);

        assertEquals(db("6"), controller.getData().getTabelle(760, 0).getObjById(falsch.getId()).get(7));
    }
}
