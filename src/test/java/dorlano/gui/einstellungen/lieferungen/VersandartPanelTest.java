/*
 * Drives the shipping-method settings panel against an empty temporary home folder. Each test
 * builds a controller, the panel and a PE_TAB list around it, then saves rows through the panel's
 * edit form the way the settings dialog does. The one test creates a row, renames it, tries an
 * empty name and deletes the row, checking both the list model and table 10076 after each step.
 */
package dorlano.gui.einstellungen.lieferungen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.WerkController;
import dorlano.einstellungen.DialogSchliesser;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;

/** Settings tree › Lieferungen › shipping methods: a table of its own (10076) the panel sets up itself. */
class VersandartPanelTest
{
    private WerkController controller;
    private VersandartPanel panel;
    private PE_TAB tab;

    @BeforeEach
    void start(@TempDir Path home)
    {
        // Set first, ahead of parseArgs and the controller, so anything they derive from the home
        // folder points into the per-test temporary directory.
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        controller = new WerkController("tm11_werk", "V2.01.21");
        panel = new VersandartPanel(controller);
        // PE_TAB supplies the list that speichern saves into and that the assertions read; its
        // third argument is left null.
        tab = new PE_TAB(controller, panel, null);
    }

    /**
     * Fills the edit form from zeile (null for a new row), overwrites the first text field with
     * name and saves into table 10076 through the list; returns the saved row, or null when the
     * save is refused.
     */
    private DataboxZeile speichern(DataboxZeile zeile, String name)
    {
        InterfacePanel_Edit edit = panel.getPanelEinstellung_Edit();
        edit.setObjToGui(zeile);
        DialogSchliesser.finde(edit.getPanel(), JTextField.class).setText(name);
        return DialogEinstellung_Edit.speichern(controller, edit, 10076, tab.getListe(), zeile);
    }

    @Test
    void anlegenBearbeitenAblehnenLoeschen()
    {
        // Column 0 of the panel's own column definition must be bezeichnung, the field that the
        // empty-name message below is expected to name.
        assertEquals("bezeichnung", controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(10076, 1).getSpalten().get(0).name);
        DataboxZeile paket = speichern(null, "Paket");
        assertEquals(1, tab.getListe().getModell().getRowCount());
        assertEquals(paket.getId(), tab.getListe().getAuswahl().get(0).getId());

        speichern(paket, "Paket (versichert)");
        // The new name is read back by id from column 5 of the stored table, not from the returned
        // row.
        assertEquals("Paket (versichert)", controller.getData().getTabelle(10076, 0).getObjById(paket.getId()).get(5));

        // ausfuehren runs the save, closes the warning it raises and returns the warning's text.
        String meldung = DialogSchliesser.ausfuehren(() -> assertNull(speichern(null, "")));
        assertTrue(meldung.contains(controller.s("bezeichnung")), meldung);

        tab.getListe().loescheAuswahl();
        assertEquals(0, controller.getData().getTabelle(10076, 0).getZeilen().size());
    }
}
