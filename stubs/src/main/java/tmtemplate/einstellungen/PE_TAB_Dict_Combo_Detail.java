// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen;

import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;

/** Settings list of a simple lookup table (key in column 1, shown text in column 2, see Databox_Combobox.initTabelleCombo). */
public class PE_TAB_Dict_Combo_Detail extends JPanel implements InterfacePanelEinstellungen_Detail
{
    private final Controller controller;
    private final PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

    public PE_TAB_Dict_Combo_Detail(Controller controller, String name, int tabNr, int tabNrTyp, String icon)
    {
        this.controller = controller;
        config.setJtreeName(name);
        config.setJtreeIcon(icon);
        config.setTabelleNummer(tabNr);
        config.setTabellenVariante(tabNrTyp);
        config.setFilter1Hide(true);
        config.setFilter2Hide(true);
        config.setButtonRefreshHide(true);
        config.setPanelDetailHide(true);
        config.setFeldNoDel(2);
    }

    @Override
    public PanelEinstellungListeConfig getConfig()
    {
        return config;
    }

    @Override
    public void setPanelTabelle(PanelEinstellungListe panel)
    {
    }

    @Override
    public void showDataboxZeile(List auswahl)
    {
    }

    @Override
    public JPanel getPanel()
    {
        return this;
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit()
    {
        return new Edit();
    }

    /** edits the text of an entry */
    private class Edit extends JPanel implements InterfacePanel_Edit
    {
        private final JTextField feld = new JTextField(25);
        private DataboxZeile zeile;

        Edit()
        {
            super(new FlowLayout(FlowLayout.LEFT));
            add(new JLabel(controller.s("bezeichnung") + ":"));
            add(feld);
        }

        @Override
        public DataboxZeile getObj()
        {
            return zeile;
        }

        @Override
        public void setObjToGui(DataboxZeile obj)
        {
            zeile = obj;
            feld.setText(obj == null ? "" : obj.get(2));
        }

        @Override
        public void setGuiToObj(DataboxZeile obj)
        {
            obj.set(2, feld.getText().trim());
        }

        @Override
        public boolean sindEingabenKorrekt()
        {
            FehlerMeldungController fm = new FehlerMeldungController(controller);
            if (feld.getText().trim().isEmpty())
            {
                fm.addFehlerLeeresFeld(controller.s("bezeichnung"));
                fm.showFehlermeldung();
                return false;
            }
            return true;
        }

        @Override
        public String getPanelTitelNew()
        {
            return config.getJtreeName();
        }

        @Override
        public String getPanelTitelEdit()
        {
            return config.getJtreeName();
        }

        @Override
        public JPanel getPanel()
        {
            return this;
        }

        @Override
        public void setEnterKeyListener(IListener listener)
        {
            TmListeners.initEnterListener(listener, feld);
        }

        @Override
        public boolean tabEscFragen()
        {
            return true;
        }

        @Override
        public String tabFrageTitle()
        {
            return "";
        }

        @Override
        public String tabFrageMess()
        {
            return "";
        }

        @Override
        public boolean tabEscClickSave()
        {
            return true;
        }

        @Override
        public void tabEscClickCancel()
        {
        }

        @Override
        public void tabClose(int tabIndex)
        {
        }

        @Override
        public boolean isFormInitialisiert()
        {
            return true;
        }

        @Override
        public void feldeGeaendert(int id)
        {
        }
    }
}
