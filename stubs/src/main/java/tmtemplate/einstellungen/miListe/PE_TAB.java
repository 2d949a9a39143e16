// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

/** A list page: PanelEinstellungListe of the detail's table, the detail panel below unless its config hides it. */
public class PE_TAB extends JPanel
{
    private final InterfacePanelEinstellungen_Detail detail;
    private final PanelEinstellungListe liste;

    public PE_TAB(Controller controller, InterfacePanelEinstellungen_Detail detail, PanelEinstellungListe_Filter_BenDef filter)
    {
        this(controller, detail, filter, null);
    }

    public PE_TAB(Controller controller, InterfacePanelEinstellungen_Detail detail, PanelEinstellungListe_Filter_BenDef filter, InterfaceOpenReiter reiter)
    {
        this.detail = detail;
        liste = new PanelEinstellungListe(controller, detail, filter, reiter);
        setLayout(new BorderLayout());
        if (detail.getConfig().isPanelDetailHide())
        {
            add(liste, BorderLayout.CENTER);
        }
        else
        {
            JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, liste, detail.getPanel());
            split.setResizeWeight(0.6);
            add(split, BorderLayout.CENTER);
        }
    }

    /** the PE_TAB itself */
    public JPanel getPanel()
    {
        return this;
    }

    public PanelEinstellungListeConfig getConfig()
    {
        return detail.getConfig();
    }

    public PanelEinstellungListe getListe()
    {
        return liste;
    }

    public void neu()
    {
        liste.neu();
    }

    public void refreshForm()
    {
        liste.refreshTabelle(null);
    }

    public void refreshTabelle(DataboxZeile zeile)
    {
        liste.refreshTabelle(zeile);
    }

    void setAuswahlListener(IListener listener)
    {
        liste.setAuswahlListener(listener);
    }
}
