/*
 * Tests the unit list in table 708 through the same calls the settings dialog makes: get an editor
 * from the panel, load a row or null into it, fill in the fields, then save with
 * DialogEinstellung_Edit.speichern. Each test gets a fresh temporary home and controller. The
 * tests check creating, renaming, the single standard flag, deleting through the list, and that a
 * blank name is rejected with a message.
 */
package dorlano.einstellungen.panels2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.TableSetup;
import dorlano.WerkController;
import dorlano.einstellungen.DialogSchliesser;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;

/** Units (table 708) in the settings tree: PE_TAB over EinheitPanel, edited with EinheitEditPanel. */
class EinheitPanelTest
{
    private WerkController controller;
    private EinheitPanel einheitPanel;
    private PE_TAB tab;

    /**
     * Runs before each test, so units saved by one test never reach the other.
     */
    @BeforeEach
    void start(@TempDir Path home)
    {
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        controller = new WerkController("tm11_werk", "V2.01.21");
        TableSetup.setupTable(controller, 708, 0);
        einheitPanel = new EinheitPanel(controller);
        tab = new PE_TAB(controller, einheitPanel, null);
    }

    /** what the new/edit dialog's OK does with the editor the list asks for */
    private DataboxZeile speichern(DataboxZeile zeile, String name, boolean standard)
    {
        InterfacePanel_Edit edit = einheitPanel.getPanelEinstellung_Edit();
        edit.setObjToGui(zeile);
        DialogSchliesser.finde(edit.getPanel(), JTextField.class).setText(name);
        DialogSchliesser.finde(edit.getPanel(), JCheckBox.class).setSelected(standard);
        return DialogEinstellung_Edit.speichern(controller, edit, 708, tab.getListe(), zeile);
    }

    private int anzahl()
    {
        return controller.getData().getTabelle(708, 0).getZeilen().size();
    }

    @Test
    void anlegenBearbeitenLoeschen()
    {
        // Counted first because the table setup may already hold rows.
        int vorher = anzahl();
        DataboxZeile stueck = speichern(null, "Stück", true);
        DataboxZeile kg = speichern(null, "Kilogramm mit einem sehr langen Namen", true);
        assertEquals(vorher + 2, anzahl());
        // The stored name is cut to 25 characters; "Kilogramm mit einem sehr " is exactly 25,
        // trailing space included.
        assertEquals("Kilogramm mit einem sehr ", kg.get(6)); // at most 25 characters
        // Saving kg as standard cleared the flag on Stück, so at most one row has "J" in column 4.
        assertEquals("N", stueck.get(4)); // the standard flag moved to the new unit
        assertEquals("J", kg.get(4));
        assertEquals(kg.getId(), tab.getListe().getAuswahl().get(0).getId()); // the list shows and selects it

        // Editing Stück with standard set moves the flag back; the held row objects show the
        // change.
        speichern(stueck, "Stk", true);
        assertEquals("Stk", controller.getData().getTabelle(708, 0).getObjById(stueck.getId()).get(6));
        assertEquals("J", stueck.get(4));
        assertEquals("N", kg.get(4));

        // Selecting kg in the list first, so that deleting the selection removes kg.
        tab.getListe().refreshTabelle(kg);
        tab.getListe().loescheAuswahl();
        assertNull(controller.getData().getTabelle(708, 0).getObjById(kg.getId()));
        assertEquals(vorher + 1, tab.getListe().getModell().getRowCount());
    }

    @Test
    void leererNameWirdAbgelehnt()
    {
        int vorher = anzahl();
        // A name that is only spaces counts as empty; speichern returns null and shows a message
        // naming the label field.
        String meldung = DialogSchliesser.ausfuehren(() -> assertNull(speichern(null, "  ", true)));
        assertTrue(meldung.contains(controller.s("bezeichnung")), meldung);
        assertEquals(vorher, anzahl());
    }
}
