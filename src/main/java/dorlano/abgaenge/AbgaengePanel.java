/*
 * Builds a tabbed view with two fixed tabs, a customer list at index 0 and an order list at index
 * 1. Each order opened for editing gets its own tab after these two. The order list's
 * configuration gets this panel as its tab listener, so opening, renaming, refreshing and closing
 * tabs come back here. That work is handed to TmTabReiter along with openTabs and tabOffset.
 * Because openTabs only tracks the edit tabs, pane indices are shifted by tabOffset before they
 * are used on the list.
 */
package dorlano.abgaenge;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import dorlano.WerkController;
import dorlano.supplier.CustomerPanel;
import dorlano.abgaenge.orders.OrderEditPanel;
import dorlano.abgaenge.orders.PanelEinstellungDetailBestellungen;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.gui.reiter.TmTabReiter;
import tmtemplate.tmUtils.TmUtils;

public final class AbgaengePanel extends JPanel implements InterfaceOpenReiter
{
  private WerkController		app;
  private CustomerPanel			customerPanel;
  private PE_TAB				orderPanel;
  private boolean				initialized = false;
  private JTabbedPane			tabbedPane;

  /**
   * Edit panels of the opened order tabs; entry i belongs to pane index i + tabOffset.
   */
  private List					openTabs	= new ArrayList();

  private int					tabOffset	= 2;	// Wegen der 2 Standardreiter

  /**
   * Static, so each newly built panel overwrites it for every user of the class.
   */
  public static String			TITEL;

  public AbgaengePanel(WerkController app)
  {
    tabbedPane = new JTabbedPane();

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
    );

    // Panels anlegen
    initPanels(app);
  }

  private void initPanels(WerkController app)
  {
    this.app = app;

    TITEL = this.app.s("abgaenge");

    // Reiter "Kunden" anlegen
    customerPanel = new CustomerPanel(this.app);
    tabbedPane.add(CustomerPanel.TITLE, customerPanel);
    // setIconAt works by position, so the indices 0 and 1 depend on the order in which the two
    // fixed tabs are added.
    tabbedPane.setIconAt(0, TmUtils.image("16_16/kunden_16_16.png"));

    // Reiter "Bestellungen" anlegen
    PanelEinstellungDetailBestellungen panel = new PanelEinstellungDetailBestellungen(this.app);
    // Makes the order list call back into openTab, refreshTabName, refreshTabelle and tabClose of
    // this panel.
    panel.getConfig().setReiterListener(this);
    orderPanel = new PE_TAB(this.app, panel, null, AbgaengePanel.this);
    orderPanel.refreshForm();

    tabbedPane.add(this.app.s("bestellungen"), orderPanel.getPanel());
    tabbedPane.setIconAt(1, TmUtils.image("16_16/fusszeilen-1_16_16.png")); // Bestellungen

    tabbedPane.setSelectedComponent(orderPanel);

    initialized = true;
  }

  // Reiterverwaltung über TmTabReiter
  public void openTab(DataboxZeile zeile)
  {
    // A new edit panel is built on each call; TmTabReiter gets openTabs and tabOffset to place and
    // track it.
    OrderEditPanel edit = new OrderEditPanel(app, AbgaengePanel.this, zeile);
    TmTabReiter.openTab(app, zeile, openTabs, tabbedPane, edit, tabOffset);
  }

  @Override
  public void refreshTabName(Component comp, String text)
  {
    TmTabReiter.refreshTabName(comp, text, tabbedPane);
  }

  @Override
  public void refreshTabelle(DataboxZeile custObj)
  {
    orderPanel.refreshTabelle(custObj);
  }

  @Override
  public void tabClose(int index)
  {
    // Maps the pane index to the list position, so closing pane tab 3 removes openTabs entry 1.
    // Only the list entry is dropped here.
    InterfacePanel_Edit obj = (InterfacePanel_Edit) openTabs.get(index - tabOffset);
    openTabs.remove(obj);
  }

  // Löscht das Objekt in der GUI
  public void deleteObjGui(DataboxZeile custObj)
  {
    TmTabReiter.deleteObjGui(custObj, openTabs, tabbedPane, tabOffset);
  }

  public void selectCustomerTab()
  {
    tabbedPane.setSelectedComponent(customerPanel);
  }

  public void refreshCustomerTab()
  {
    customerPanel.refresh();
  }

  public void newCustomer()
  {
    customerPanel.createNewCustomer();
  }

  public void refreshLastEditTab()
  {
    // Reads the last openTabs entry, so at least one edit tab must be open, or get(-1) throws.
    // Entries that are not OrderEditPanel are left alone.
    InterfacePanel_Edit panel = (InterfacePanel_Edit) openTabs.get(openTabs.size() - 1);
    if (panel instanceof OrderEditPanel)
    {
      OrderEditPanel cp = (OrderEditPanel) panel;
      cp.reloadDetails();
    }
  }
}
