// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.standard;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;

/** Photo tables: 0 parent id, 3 file name in Controller.getImageVerz(), 7 shown photo J/N. */
public class Databox_Fotos
{
    private static final String VERSION = "1.00";

    /** sets up the column definition of the photo table when none is stored */
    public static void initTabelle(Controller controller, int tabNr, int tabNrTyp)
    {
        TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, tabNrTyp);
        if (col == null || !col.getVersion().equals(VERSION))
        {
            col = new TabellenColumns(tabNr, tabNrTyp, VERSION);
            col.addColumn(3, "datei", 0, 300, 2, 0);
            col.addColumn(7, "standard", 1, 80, 2, 5);
            controller.getData().getTabellenSpalten().set(col);
        }
    }
}
