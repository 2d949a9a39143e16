package dorlano.artikel3;

import java.util.List;

import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Liste der Lieferungsbezeichnungen (10055: 4 Standard J/N, 6 Bezeichnung).
 */
public final class PanelBezeichnungen extends JPanel implements InterfacePanelEinstellungen_Detail {
    private Controller controller;
    private PanelEinstellungListe tabelle;
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

    public PanelBezeichnungen(Controller controller) {
        this.controller = controller;
        config.setJtreeName(controller.s("bezeichnung"));
        config.setJtreeIcon("16_16/status2_16.png");
        config.setTabelleNummer(10055);
        config.setTabellenVariante(0);
        config.setFilter1Hide(true);
        config.setFilter2Hide(true);
        config.setMultiSelect(false);
        config.setButtonRefreshHide(true);
        config.setPanelDetailHide(true);
        config.setFeldNoDel(6);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new BezeichnungStandardEditPanel(controller);
    }

    @Override
    public JPanel getPanel() {
        return this;
    }

    @Override
    public PanelEinstellungListeConfig getConfig() {
        return config;
    }

    @Override
    public void setPanelTabelle(PanelEinstellungListe tabelle) {
        this.tabelle = tabelle;
    }

    @Override
    public void showDataboxZeile(List auswahl) {
    }
}
