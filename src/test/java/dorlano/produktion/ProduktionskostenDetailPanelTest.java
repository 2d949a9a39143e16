/*
 * Checks one round trip of the cost catalogue editor. A row with amount "1234,5" in column 1 is
 * shown in GUI form, saved through DialogEinstellung_Edit, and read back from table 1603 in DB
 * form.
 */
package dorlano.produktion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.WerkController;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Cost catalogue (table 1603): the amount is typed and shown as the user writes amounts, stored in DB format. */
class ProduktionskostenDetailPanelTest
{
    @Test
    void betragInGuiFormatBearbeitet(@TempDir Path home)
    {
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        WerkController controller = new WerkController("tm11_werk", "V2.01.21");
        InterfacePanel_Edit edit = new ProduktionskostenDetailPanel(controller).getPanelEinstellung_Edit();
        DataboxZeile kosten = controller.newDto();
        kosten.set(0, "Strom");
        kosten.set(1, "1234,5");
        controller.getData().add(1603, kosten);

        edit.setObjToGui(kosten);
        // Collects the text of every JTextField sitting directly on the panel; nested containers
        // are not searched, so the amount field has to be a direct child.
        List<String> texte = new ArrayList<>();
        for (java.awt.Component k : edit.getPanel().getComponents())
        {
            if (k instanceof JTextField)
            {
                texte.add(((JTextField) k).getText());
            }
        }
        // 1234,5 is shown with a thousands separator and two decimals, as 1.234,50.
        assertTrue(texte.contains("1.234,50"), texte.toString());
        // Saved with no list, straight into table 1603.
        DialogEinstellung_Edit.speichern(controller, edit, 1603, null, kosten);
        // Stored back without the separator but with two decimals.
        assertEquals("1234,50", controller.getData().getTabelle(1603, 0).getZeilen().get(0).get(1));
    }
}
