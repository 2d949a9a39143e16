/*
 * Tests the bank account list in table 10010, sub-tables 0 and 1, through the editor and the
 * static save path the dialog uses. One test creates an account with all five fields, changes only
 * its name, has an empty name rejected, and deletes the account. After each step it checks the
 * stored columns and the row count.
 */
package dorlano.gui.einstellungen.dokumente;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.BankAccountTableUpgrade;
import dorlano.WerkController;
import dorlano.einstellungen.DialogSchliesser;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;

/** Settings tree › Dokumente › bank accounts (table 10010, read by PaymentDataPanel). */
class BankAccountSettingsPanelTest
{
    private WerkController controller;
    private BankAccountSettingsPanel panel;
    private PE_TAB tab;

    @BeforeEach
    void start(@TempDir Path home)
    {
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        controller = new WerkController("tm11_werk", "V2.01.21");
        // Both sub-tables are brought to the current layout before the panel reads them.
        BankAccountTableUpgrade.upgrade(controller, 10010, 0);
        BankAccountTableUpgrade.upgrade(controller, 10010, 1);
        panel = new BankAccountSettingsPanel(controller);
        tab = new PE_TAB(controller, panel, null);
    }

    /** fills name, holder, IBAN, BIC, bank as the user would and presses OK */
    private DataboxZeile speichern(DataboxZeile zeile, String... werte)
    {
        InterfacePanel_Edit edit = panel.getPanelEinstellung_Edit();
        edit.setObjToGui(zeile);
        List<JTextField> felder = new ArrayList<>();
        for (Component k : edit.getPanel().getComponents())
        {
            if (k instanceof JTextField)
            {
                felder.add((JTextField) k);
            }
        }
        for (int i = 0; i < werte.length; i++)
        {
            felder.get(i).setText(werte[i]);
        }
        return DialogEinstellung_Edit.speichern(controller, edit, 10010, tab.getListe(), zeile);
    }

    @Test
    void anlegenBearbeitenAblehnenLoeschen()
    {
        // Holder, IBAN, BIC and bank are stored in columns 6 to 9.
        DataboxZeile konto = speichern(null, "Hauptkonto", "Muster GmbH", "DE02120300000000202051", "BYLADEM1001", "DKB");
        DataboxZeile gespeichert = controller.getData().getTabelle(10010, 0).getObjById(konto.getId());
        assertEquals("Muster GmbH", gespeichert.get(6));
        assertEquals("DE02120300000000202051", gespeichert.get(7));
        assertEquals("BYLADEM1001", gespeichert.get(8));
        assertEquals("DKB", gespeichert.get(9));
        // The first account is stored as standard even though no standard flag is set here.
        assertEquals("J", gespeichert.get(4));

        // Only the name is passed, so the other fields keep their loaded values, and the bank
        // value in column 9 stays unchanged.
        speichern(konto, "Geschäftskonto");
        assertEquals("Geschäftskonto", controller.getData().getTabelle(10010, 0).getObjById(konto.getId()).get(5));
        assertEquals("DKB", konto.get(9));

        // An empty name is rejected with a message naming the label, and no second row is stored.
        String meldung = DialogSchliesser.ausfuehren(() -> assertNull(speichern(null, "", "Muster GmbH")));
        assertTrue(meldung.contains(controller.s("bezeichnung")), meldung);
        assertEquals(1, controller.getData().getTabelle(10010, 0).getZeilen().size());

        // Selecting the account first; deleting the only account leaves the table empty.
        tab.getListe().refreshTabelle(konto);
        tab.getListe().loescheAuswahl();
        assertEquals(0, controller.getData().getTabelle(10010, 0).getZeilen().size());
    }
}
