/*
 * Supplies the detail area of a customer list: the config here describes the customer list of
 * table 780, and this panel shows the chosen customer's orders from table 10000. When the
 * selection changes, showDataboxZeile replaces the filter condition on order column 28 and
 * refreshes the order table. The open button opens the single selected order in the main frame.
 */
package dorlano.supplier;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import dorlano.artikel.MainFrame;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;

/** Liste der Kunden (Tabelle 780), darunter die Bestellungen (10000) des gewählten Kunden; auch Auswahl-Liste im Bestellformular */
public final class CustomerListPanel extends JPanel implements InterfacePanelEinstellungen_Detail
{
  private Controller controller;
  private PanelEinstellungListe tabelle;
  private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
  private PanelEinstellungListe_Filter_BenDef filterDef;
  private TabellenModell tableModel;
  private JTable orderTable = new JTable();

  public CustomerListPanel(Controller controller)
  {
    this.controller = controller;
    // Bestellungen: Spalte 28 enthält die Kundennummer
    JButton openButton = new JButton(controller.s("oeffnen"), new ImageIcon(getClass().getResource("/zoom24-24.png")));
    openButton.addActionListener(e -> openSelectedOrder());
    filterDef = new PanelEinstellungListe_Filter_BenDef(controller);
    // This fixed starting value stays in place until showDataboxZeile puts in a value taken from a
    // selection.
    filterDef.addBedingung(28, "-2tx");
    tableModel = TmTabelle.setTabMod(controller, 10000, 1, orderTable, filterDef);
    TmTabelle.setBE_und_DoppelClick(orderTable, null, null, null, null, null, openButton, controller.s("oeffnen"), null, null);
    JPanel head = new JPanel(new FlowLayout(FlowLayout.LEFT));
    head.add(new JLabel(controller.s("bestellungen") + ":"));
    head.add(openButton);
    setLayout(new BorderLayout());
    add(head, BorderLayout.NORTH);
    add(new JScrollPane(orderTable), BorderLayout.CENTER);

    config.setJtreeName(controller.s("kunden"));
    config.setJtreeIcon("16_16/kunden_16_16.png");
    config.setTabelleNummer(780);
    config.setTabellenVariante(0);
    config.setFilter1Hide(false);
    config.setFilter2Hide(false);
    // Several customers may be selected, but only the first selected customer's orders are shown.
    config.setMultiSelect(true);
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
    // Clearing first leaves exactly one condition on column 28, instead of adding another one for
    // each selection.
    filterDef.removeAllBedingungen();
    // With a selection, column 4 of the first selected customer is matched against order column
    // 28. With an empty selection, a different fixed value is used. A null list would throw here.
    filterDef.addBedingung(28, auswahl.isEmpty() ? "-2x" : ((DataboxZeile) auswahl.get(0)).get(4));
    TmTabelle.refreshTabelle(tableModel, null, orderTable);
  }

  private void openSelectedOrder()
  {
    int[] selected = orderTable.getSelectedRows();
    // This does nothing when no order or several orders are selected. controller.getGui() must be
    // a MainFrame, or the cast throws.
    if (selected.length == 1)
      ((MainFrame) controller.getGui()).openOrderTabFor(tableModel.getObjNachIndex(selected[0]));
  }
}
