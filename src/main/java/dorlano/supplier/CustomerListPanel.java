package dorlano.supplier;

import java.util.List;

import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/** Liste der Kunden (Tabelle 780); auch Auswahl-Liste im Bestellformular */
public final class CustomerListPanel extends JPanel implements InterfacePanelEinstellungen_Detail
{
  private Controller controller;
  private PanelEinstellungListe tabelle;
  private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

  public CustomerListPanel(Controller controller)
  {
    this.controller = controller;
    config.setJtreeName(controller.s("kunden"));
    config.setJtreeIcon("16_16/kunden_16_16.png");
    config.setTabelleNummer(780);
    config.setTabellenVariante(0);
    config.setFilter1Hide(false);
    config.setFilter2Hide(false);
    config.setMultiSelect(true);
    config.setPanelDetailHide(true);
    config.setFeldNoDel(4);
  }

  @Override
  public InterfacePanel_Edit getPanelEinstellung_Edit()
  {
    return new CustomerEditPanel(controller);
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
