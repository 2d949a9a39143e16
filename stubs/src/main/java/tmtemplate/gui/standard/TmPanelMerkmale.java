// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.standard;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import tmtemplate.Controller;

/** Features (name, value) of one parent in table t1: 3 feature, 4 value. */
public class TmPanelMerkmale
{
    private final KindZeilenPanel panel;

    public TmPanelMerkmale(Controller controller, int parentId, int t1, int v1, int t2, int v2, int t3, int v3)
    {
        panel = new KindZeilenPanel(controller, parentId, t1, new int[]{3, 4}, new String[]{"merkmal", "wert"}, -1);
        setTitle(controller.s("merkmale"));
    }

    /** border title, null = none */
    public void setTitle(String title)
    {
        panel.setBorder(title == null ? null : BorderFactory.createTitledBorder(title));
    }

    public void integrateIn(JPanel ziel)
    {
        ziel.removeAll();
        ziel.setLayout(new BorderLayout());
        ziel.add(panel, BorderLayout.CENTER);
        ziel.revalidate();
    }
}
