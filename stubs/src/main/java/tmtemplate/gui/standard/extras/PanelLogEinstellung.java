// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.standard.extras;

import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;

/** Settings page "log": the program log (TmLog) goes to the standard output. */
public class PanelLogEinstellung extends JPanel
{
    public PanelLogEinstellung(Controller controller)
    {
        setName(controller.s("log"));
        add(new JLabel(controller.s("log") + ": " + controller.s("standardausgabe")));
    }
}
