/*
 * Tests the payment method list in table 10009, which has two sub-tables, 0 and 1, through the
 * editor and the static save path the dialog uses. One test runs through creating two methods,
 * moving the standard flag, renaming, rejecting a blank name and deleting, with the list row count
 * checked along the way.
 */
package dorlano.gui.einstellungen.bestellungen;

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

import dorlano.TableInit10009;
import dorlano.WerkController;
import dorlano.einstellungen.DialogSchliesser;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;

/** Settings tree › Bestellungen › payment methods (table 10009, read by PaymentDataPanel). */
class ZahlungsartPanelTest
{
    private WerkController controller;
    private ZahlungsartPanel panel;
    private PE_TAB tab;

    @BeforeEach
    void start(@TempDir Path home)
    {
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        controller = new WerkController("tm11_werk", "V2.01.21");
        // Both sub-tables 0 and 1 are set up; the test later reads rows from each.
        TableInit10009.setupTable(controller, 10009, 0);
        TableInit10009.setupTable(controller, 10009, 1);
        panel = new ZahlungsartPanel(controller);
        tab = new PE_TAB(controller, panel, null);
    }

    /** what the new/edit dialog's OK does with the editor the list asks for */
    private DataboxZeile speichern(DataboxZeile zeile, String name, boolean standard)
    {
        InterfacePanel_Edit edit = panel.getPanelEinstellung_Edit();
        edit.setObjToGui(zeile);
        DialogSchliesser.finde(edit.getPanel(), JTextField.class).setText(name);
        DialogSchliesser.finde(edit.getPanel(), JCheckBox.class).setSelected(standard);
        return DialogEinstellung_Edit.speichern(controller, edit, 10009, tab.getListe(), zeile);
    }

    @Test
    void anlegenBearbeitenAblehnenLoeschen()
    {
        DataboxZeile bar = speichern(null, "Bar", true);
        DataboxZeile karte = speichern(null, "Karte", true);
        // The saved name, column 5, can be read back through sub-table 1.
        assertEquals("Bar", controller.getData().getTabelle(10009, 1).getObjById(bar.getId()).get(5));
        // Karte was saved as standard after Bar, so Bar lost the flag.
        assertEquals("N", bar.get(4)); // only one standard payment method
        assertEquals("J", karte.get(4));
        assertEquals(2, tab.getListe().getModell().getRowCount());

        // Renaming with the flag unchecked; the change is checked in sub-table 0.
        speichern(bar, "Barzahlung", false);
        assertEquals("Barzahlung", controller.getData().getTabelle(10009, 0).getObjById(bar.getId()).get(5));

        // A blank name is rejected with a message naming the label, and the row count stays at 2.
        String meldung = DialogSchliesser.ausfuehren(() -> assertNull(speichern(null, " ", false)));
        assertTrue(meldung.contains(controller.s("bezeichnung")), meldung);
        assertEquals(2, controller.getData().getTabelle(10009, 0).getZeilen().size());

        // Selecting Karte first, so that deleting the selection removes only Karte.
        tab.getListe().refreshTabelle(karte);
        tab.getListe().loescheAuswahl();
        assertNull(controller.getData().getTabelle(10009, 0).getObjById(karte.getId()));
        assertEquals(1, tab.getListe().getModell().getRowCount());
    }
}
