// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;

/** Static helpers for the program's main window. */
public class TmMainFrame
{
    public static void setIcon(Image image, JFrame frame)
    {
        frame.setIconImage(image);
    }

    /** title, size, position and close handling of the window registered with setGui */
    public static void initStandard(Controller controller)
    {
        JFrame frame = controller.getGui();
        frame.setTitle(TmTemplate.PROGRAMM_NAME);
        frame.setSize(1200, 800);
        frame.setLocationRelativeTo(null);
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    }

    public static JMenuItem createQuickMenuItem(Controller controller, String text, String icon, KeyStroke key, ActionListener listener)
    {
        JMenuItem item = new JMenuItem(text);
        URL url = TmMainFrame.class.getResource(icon);
        if (url != null)
        {
            item.setIcon(new ImageIcon(url));
        }
        item.setAccelerator(key);
        item.addActionListener(listener);
        return item;
    }
}
