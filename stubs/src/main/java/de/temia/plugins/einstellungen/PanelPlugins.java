// Stands in for the maker's framework (plugin package de.temia.plugins), written from the program's calls.
package de.temia.plugins.einstellungen;

import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;

/** Settings page "plugins": lists the loaded plugins (none). */
public class PanelPlugins extends JPanel
{
    public PanelPlugins(Controller controller)
    {
        setName(controller.s("plugins"));
        add(new JLabel(controller.s("keine_plugins_installiert")));
    }
}
