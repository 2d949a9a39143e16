package dorlano.einstellungen.panels.dict;

import java.util.List;

import javax.swing.JPanel;

import dorlano.einstellungen.panels2.BezeichnungEditPanel;
import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/** Liste der Tabelle 793 (Spalte 2), Auswahl im Kunden-Formular */
public final class SupplierGroupPanel extends JPanel implements InterfacePanelEinstellungen_Detail
{
  private Controller controller;
  private PanelEinstellungListe tabelle;
  private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

  public SupplierGroupPanel(Controller controller)
  {
    this.controller = controller;
    config.setJtreeName(controller.s("kundengruppe"));
    config.setJtreeIcon("16_16/kunden_16_16.png");
    config.setTabelleNummer(793);
    config.setTabellenVariante(0);
    config.setFilter1Hide(true);
    config.setFilter2Hide(true);
    config.setMultiSelect(false);
    config.setButtonRefreshHide(true);
    config.setPanelDetailHide(true);
    config.setFeldNoDel(2);
  }

  @Override
  public InterfacePanel_Edit getPanelEinstellung_Edit()
  {
    return new BezeichnungEditPanel(controller);
  }

  @Override
  public JPanel getPanel()
  {
    return this;
  }

  @Override
  public PanelEinstellungListeConfig getConfig()
  {
    return config;
  }

  @Override
  public void setPanelTabelle(PanelEinstellungListe tabelle)
  {
    this.tabelle = tabelle;
  }

  @Override
  public void showDataboxZeile(List auswahl)
  {
  }
}
