// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.standard;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import tmtemplate.Controller;

/** Contact data of one parent in table t1: 3 kind (translated "telefon", "e-mail", ...), 4 value, 5 note, 6 main entry J/N. */
public class TmPanelKontaktdaten
{
    private final KindZeilenPanel panel;

    public TmPanelKontaktdaten(Controller controller, int parentId, int t1, int v1, int t2, int v2, int t3, int v3)
    {
        panel = new KindZeilenPanel(controller, parentId, t1, new int[]{3, 4, 5, 6},
                new String[]{"art", "kontakt", "notiz", "standard"}, 6);
        panel.setAuswahl(3, controller.s("telefon"), controller.s("e-mail"), controller.s("mobil"), controller.s("fax"), controller.s("internet"));
    }

    public void integrateIn(JPanel ziel)
    {
        ziel.removeAll();
        ziel.setLayout(new BorderLayout());
        ziel.add(panel, BorderLayout.CENTER);
        ziel.revalidate();
    }
}
