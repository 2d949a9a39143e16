/*
 * Checks how new money accounts in table 10012 get their numbers. The test sets the number prefix
 * setting, saves one account through the same static save path the edit dialog uses, and checks
 * the stored number and the counter setting. It then opens a second, empty editor and checks that
 * it already proposes the next number.
 */
package dorlano.einstellungen.panels;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.WerkController;
import dorlano.einstellungen.DialogSchliesser;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;

/** Money accounts (table 10012): a new account gets the next free number with the numbering prefix. */
class GeldkontenDetailPanelTest
{
    /** the number field: the second text field of the editor */
    private static JTextField nummerFeld(InterfacePanel_Edit edit)
    {
        // Looks at direct children only; get() throws NoSuchElementException when the editor has
        // fewer than two text fields.
        return (JTextField) Arrays.stream(edit.getPanel().getComponents()).filter(k -> k instanceof JTextField).skip(1).findFirst().get();
    }

    @Test
    void neueKontenBekommenFortlaufendeNummern(@TempDir Path home)
    {
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        WerkController controller = new WerkController("tm11_werk", "V2.01.21");
        // With prefix "GK-" and counter 1, the first number becomes "GK-1".
        controller.setEinstellung("num.praefix.10012", "GK-");
        GeldkontenDetailPanel detail = new GeldkontenDetailPanel(controller);
        // The PE_TAB supplies the list that speichern below receives.
        PE_TAB tab = new PE_TAB(controller, detail, null);

        InterfacePanel_Edit edit = detail.getPanelEinstellung_Edit();
        // Null loads an empty editor for a new account; with null as the last argument, speichern
        // then creates a row.
        edit.setObjToGui(null);
        DialogSchliesser.finde(edit.getPanel(), JTextField.class).setText("Kasse"); // first field: Bezeichnung
        DataboxZeile kasse = DialogEinstellung_Edit.speichern(controller, edit, 10012, tab.getListe(), null);
        assertEquals("GK-1", kasse.get(7));
        assertEquals("Kasse", kasse.get(5));
        // The counter setting now holds the last number handed out.
        assertEquals(1, controller.getEinstellungInt("num.nummer.10012"));

        InterfacePanel_Edit zweites = detail.getPanelEinstellung_Edit();
        zweites.setObjToGui(null);
        // A fresh editor shows the next number, counter + 1, before anything is saved.
        assertEquals("GK-2", nummerFeld(zweites).getText());
    }
}
