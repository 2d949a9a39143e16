package dorlano.abgaenge.orders;

import java.awt.GridLayout;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmTimestamp;

/** Liste der Bestell-Bezeichnungen (Tabelle 10005: 4 Standard J/N, 6 Bezeichnung) */
final class BezeichnungListePanel extends JPanel implements InterfacePanelEinstellungen_Detail
{
  private Controller controller;
  private PanelEinstellungListe tabelle;
  private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

  BezeichnungListePanel(Controller controller)
  {
    this.controller = controller;
    config.setJtreeName(controller.s("bezeichnung"));
    config.setJtreeIcon("16_16/tag16.png");
    config.setTabelleNummer(10005);
    config.setTabellenVariante(0);
    config.setFilter1Hide(true);
    config.setFilter2Hide(true);
    config.setMultiSelect(false);
    config.setButtonRefreshHide(true);
    config.setPanelDetailHide(true);
    config.setFeldNoDel(6);
  }

  @Override
  public InterfacePanel_Edit getPanelEinstellung_Edit()
  {
    return new BezeichnungEdit(controller);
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

  /** Bezeichnung (Spalte 6) und Standard (Spalte 4) bearbeiten */
  private static final class BezeichnungEdit extends JPanel implements InterfacePanel_Edit
  {
    private Controller controller;
    private DataboxZeile zeile;
    private String timestamp = TmTimestamp.getCurTimeStamp();
    private JTextField feldBezeichnung = new JTextField();
    private JCheckBox standard = new JCheckBox();

    BezeichnungEdit(Controller controller)
    {
      this.controller = controller;
      setLayout(new GridLayout(2, 2));
      add(new JLabel(controller.s("bezeichnung") + ":"));
      add(feldBezeichnung);
      standard.setText(controller.s("standard"));
      add(standard);
    }

    public String getPanelTitelEdit() { return ""; }
    public String getPanelTitelNew() { return ""; }

    public void setObjToGui(DataboxZeile obj)
    {
      zeile = obj;
      if (obj == null)
        return;
      if (!obj.get(0).isEmpty())
        timestamp = obj.get(0);
      feldBezeichnung.setText(obj.get(6));
      standard.setSelected(obj.get(4).equals("J"));
    }

    public void setGuiToObj(DataboxZeile obj)
    {
      obj.set(0, timestamp);
      obj.set(2, TmTimestamp.getCurTimeStamp());
      obj.set(6, feldBezeichnung.getText());
      if (standard.isSelected())
      {
        for (DataboxZeile z : controller.getData().getTabelle(10005, 0).getZeilen())
          if (z.get(4).equals("J") && z.getId() != obj.getId())
          {
            z.set(4, "N");
            controller.getData().updateTabelle(10005, z);
          }
        obj.set(4, "J");
      }
      else
        obj.set(4, "N");
    }

    public boolean sindEingabenKorrekt()
    {
      FehlerMeldungController fm = new FehlerMeldungController(controller);
      if (feldBezeichnung.getText().trim().isEmpty())
        fm.addFehlerLeeresFeld(controller.s("bezeichnung"));
      if (fm.istFehlerhaft())
      {
        fm.showFehlermeldung();
        return false;
      }
      return true;
    }

    public JPanel getPanel() { return this; }
    public boolean tabEscFragen() { return true; }
    public String tabFrageTitle() { return ""; }
    public String tabFrageMess() { return ""; }
    public boolean tabEscClickSave() { return true; }
    public void tabEscClickCancel() { }
    public void feldeGeaendert(int nr) { }
    public boolean isFormInitialisiert() { return true; }
    public void tabClose(int index) { }
    public DataboxZeile getObj() { return zeile; }
    public void setEnterKeyListener(IListener listener) { }
  }
}
