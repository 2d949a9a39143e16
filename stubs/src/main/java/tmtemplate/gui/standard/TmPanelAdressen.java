// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.standard;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import tmtemplate.Controller;

/** Addresses of one parent in table t1: 4 name, 5 addition, 6 street, 7 number, 8 post code, 9 town, 11 country, 12 main address J/N. */
public class TmPanelAdressen
{
    private final KindZeilenPanel panel;

    public TmPanelAdressen(Controller controller, int parentId, int t1, int v1, int t2, int v2, int t3, int v3)
    {
        panel = new KindZeilenPanel(controller, parentId, t1, new int[]{4, 5, 6, 7, 8, 9, 11, 12},
                new String[]{"name", "adresszusatz", "strasse", "hausnummer", "plz", "ort", "land", "hauptadresse"}, 12);
    }

    public void integrateIn(JPanel ziel)
    {
        ziel.removeAll();
        ziel.setLayout(new BorderLayout());
        ziel.add(panel, BorderLayout.CENTER);
        ziel.revalidate();
    }
}
