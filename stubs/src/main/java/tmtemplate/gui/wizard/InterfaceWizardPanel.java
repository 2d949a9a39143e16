// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.wizard;

import javax.swing.JPanel;

/** One page of the first-start wizard. */
public interface InterfaceWizardPanel
{
    String getTitel();

    void setWizard(DialogWizard wizard);

    void refreshLang();

    JPanel getPanel();

    void save();
}
