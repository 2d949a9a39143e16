// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.menues;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;

/** Standard "Program" menu: about. */
public class MenuProgram
{
    public static JMenu getMenu(Controller controller, JTabbedPane tabbedPane)
    {
        JMenu menu = new JMenu(controller.s("programm"));
        JMenuItem ueber = new JMenuItem(controller.s("ueber"));
        ueber.addActionListener(e -> JOptionPane.showMessageDialog(controller.getGui(),
                TmTemplate.PROGRAMM_NAME + "\n" + controller.s("datenverzeichnis") + ": " + TmTemplate.DATA_PFAD,
                TmTemplate.PROGRAMM_NAME, JOptionPane.INFORMATION_MESSAGE));
        menu.add(ueber);
        return menu;
    }
}
