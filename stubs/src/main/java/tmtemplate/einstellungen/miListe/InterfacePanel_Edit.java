// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen.miListe;

import javax.swing.JPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmListenersInterface;

/**
 * Editor of one row. In a dialog (DialogEinstellung_Edit) only getPanel, the titles, setObjToGui, setGuiToObj,
 * sindEingabenKorrekt, getObj and setEnterKeyListener are used; in a tab (TmTabReiter) also the ESC/close methods.
 */
public interface InterfacePanel_Edit extends TmListenersInterface
{
    DataboxZeile getObj();

    void setObjToGui(DataboxZeile obj);

    void setGuiToObj(DataboxZeile obj);

    boolean sindEingabenKorrekt();

    String getPanelTitelNew();

    String getPanelTitelEdit();

    JPanel getPanel();

    void setEnterKeyListener(IListener listener);

    /** true = nothing to save, the tab may close at once */
    boolean tabEscFragen();

    String tabFrageTitle();

    String tabFrageMess();

    /** saves; true = the tab may close */
    boolean tabEscClickSave();

    void tabEscClickCancel();

    void tabClose(int tabIndex);
}
