/*
 * Wraps a CustomerListPanel in a PE_TAB component and lets the enclosing tab refresh the list or
 * start a new customer. The static TITLE is overwritten with the controller's text each time a
 * panel is built.
 */
package dorlano.supplier;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import dorlano.WerkController;
import tmtemplate.einstellungen.miListe.PE_TAB;

/** Reiter "Kunden" im Abgänge-Reiter: Liste der Kunden (Tabelle 780) */
public final class CustomerPanel extends JPanel
{
  public static String TITLE;
  private PE_TAB customerTable;

  public CustomerPanel(WerkController controller)
  {
    TITLE = controller.s("kunden");
    customerTable = new PE_TAB(controller, new CustomerListPanel(controller), null);
    // The form is built before the component's panel is placed in this layout.
    customerTable.refreshForm();
    setLayout(new BorderLayout());
    add(customerTable.getPanel());
  }

  public final void refresh()
  {
    customerTable.refreshTabelle(null);
  }

  public final void createNewCustomer()
  {
    customerTable.neu();
  }
}
