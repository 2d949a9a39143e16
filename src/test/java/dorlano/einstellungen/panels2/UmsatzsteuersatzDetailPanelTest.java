/*
 * Tests the VAT rate list in table 710 through the editor and static save path the settings dialog
 * uses. Each test builds a fresh controller and table. One test saves a new rate and checks both
 * its stored amount and that it became the only standard. The other checks that text that is not a
 * number is rejected with a message and adds no row.
 */
package dorlano.einstellungen.panels2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.TaxRateTableSetup;
import dorlano.WerkController;
import dorlano.einstellungen.DialogSchliesser;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.tmUtils.TmBetrag;

/** VAT rates (table 710): the rate must be a number; one rate is the standard. */
class UmsatzsteuersatzDetailPanelTest
{
    private WerkController controller;
    private UmsatzsteuersatzDetailPanel detail;
    private PE_TAB tab;

    @BeforeEach
    void start(@TempDir Path home)
    {
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        controller = new WerkController("tm11_werk", "V2.01.21");
        TaxRateTableSetup.setupTable(controller, 710, 0);
        detail = new UmsatzsteuersatzDetailPanel(controller);
        tab = new PE_TAB(controller, detail, null);
    }

    /**
     * Always creates a new rate; the first text field of the editor takes the rate.
     */
    private DataboxZeile speichern(String satz)
    {
        InterfacePanel_Edit edit = detail.getPanelEinstellung_Edit();
        edit.setObjToGui(null);
        DialogSchliesser.finde(edit.getPanel(), JTextField.class).setText(satz);
        return DialogEinstellung_Edit.speichern(controller, edit, 710, tab.getListe(), null);
    }

    @Test
    void neuerSatzWirdStandard()
    {
        DataboxZeile satz = speichern("16");
        // Column 5 stores the rate in the database form TmBetrag produces from the GUI text, not
        // the raw "16".
        assertEquals(TmBetrag.getGuiToTmbetrag(controller, "16").getTmbetragToDb(), satz.get(5));
        // Checks every row: the new rate has "J" in column 4, and every other row has "N".
        for (DataboxZeile z : controller.getData().getTabelle(710, 0).getZeilen())
        {
            assertEquals(z.getId() == satz.getId() ? "J" : "N", z.get(4));
        }
    }

    @Test
    void keineZahlWirdAbgelehnt()
    {
        int vorher = controller.getData().getTabelle(710, 0).getZeilen().size();
        // speichern returns null for "abc", and the box it shows mentions the rate label.
        String meldung = DialogSchliesser.ausfuehren(() -> assertNull(speichern("abc")));
        assertTrue(meldung.contains(controller.s("umsatzsteuersatz")), meldung);
        assertEquals(vorher, controller.getData().getTabelle(710, 0).getZeilen().size());
    }
}
