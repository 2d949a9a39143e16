// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;

/** Salutation combo over lookup table 10015 (text in column 2). */
public class Databox_Combobox_Anrede
{
    public static void initComboAnrede(Controller controller, JComboBox combo)
    {
        Databox_Combobox.fillComboAusDatabox(controller, combo, 10015, 0, 2);
    }

    public static void saveComboAnredeToLookup(Controller controller, JComboBox combo)
    {
        Databox_Combobox.saveComboToDataboxLookup(controller, combo, 10015, 0, 2);
    }

    /** settings page of the salutations */
    public static JPanel getDictAnrede(Controller controller)
    {
        return new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("anrede"), 10015, 0, "16_16/kunden_16_16.png"), null);
    }
}
