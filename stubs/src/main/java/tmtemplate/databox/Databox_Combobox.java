// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox;

import java.util.List;

import javax.swing.JComboBox;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmUtils;

/** Combo boxes over lookup tables (key in column 1, text in column 2). */
public class Databox_Combobox
{
    public static void fillComboAusDatabox(Controller controller, JComboBox combo, int tabNr, int tabNrTyp, int spalte)
    {
        combo.removeAllItems();
        combo.addItem(""); // index 0 = no choice (ArticlePanel.getSelectedCategoryValue counts from 1)
        for (DataboxZeile z : controller.getData().getTabelle(tabNr, tabNrTyp).getZeilen())
        {
            combo.addItem(z.get(spalte));
        }
    }

    public static void saveComboToDataboxLookup(Controller controller, JComboBox combo, int tabNr, int tabNrTyp, int spalte)
    {
        String text = TmUtils.getComboValue(combo).trim();
        if (!text.isEmpty() && controller.getData().getTabelle(tabNr, tabNrTyp).suchen(spalte, text) == null)
        {
            DataboxZeile z = controller.newDto();
            z.set(spalte, text);
            controller.getData().add(tabNr, z);
        }
    }

    /** when the stored version differs: column definition (text column 2) and a row per missing key */
    public static void initTabelleCombo(Controller controller, int tabNr, int tabNrTyp, String version, List<String> werte)
    {
        TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, tabNrTyp);
        if (col != null && col.getVersion().equals(version))
        {
            return;
        }
        col = new TabellenColumns(tabNr, tabNrTyp, version);
        col.addColumn(2, "bezeichnung", 0, 250, 2, 0);
        controller.getData().getTabellenSpalten().set(col);
        controller.getData().getTabellenSortierungen().set(new TabellenSortierung(tabNr, tabNrTyp, version, true,
                new TabellenSortierungsFeld[]{new TabellenSortierungsFeld(2, 0)}));
        DataboxTabelle tabelle = controller.getData().getTabelle(tabNr, tabNrTyp);
        for (String key : werte)
        {
            if (tabelle.suchen(1, key) == null)
            {
                DataboxZeile z = controller.newDto();
                z.set(1, key);
                z.set(2, controller.s(key));
                controller.getData().add(tabNr, z);
            }
        }
    }
}
