// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.wizard;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;

/** Wizard page "language": sets TmTemplate.ARGS_LANG. */
public class DialogWizard_Panel_Lang extends JPanel implements InterfaceWizardPanel
{
    private final Controller controller;
    private final JComboBox<String> sprache = new JComboBox<>(new String[]{"en", "de", "ru", "fr", "es", "it"});

    public DialogWizard_Panel_Lang(Controller controller)
    {
        this.controller = controller;
        sprache.setSelectedItem(TmTemplate.ARGS_LANG);
        add(new JLabel(controller.s("sprache") + ":"));
        add(sprache);
    }

    public String getTitel()
    {
        return controller.s("sprache");
    }

    public void setWizard(DialogWizard wizard)
    {
    }

    public void refreshLang()
    {
    }

    public JPanel getPanel()
    {
        return this;
    }

    public void save()
    {
        TmTemplate.ARGS_LANG = (String) sprache.getSelectedItem();
    }
}
