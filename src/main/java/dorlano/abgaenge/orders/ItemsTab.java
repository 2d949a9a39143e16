/*
 * Lists the table 10023 rows that belong to one order, showing for each its article and storage
 * location. An order's positions are the table 10001 rows whose field 3 parses to the order id,
 * and a 10023 row belongs to the order when its field 1 holds one of those position ids as text.
 * loadRows rebuilds both the row list and the table model from scratch; it runs on construction,
 * after the ship button and after a location edit. A double click, or the location button, opens
 * StorageLocationEditor for exactly one selected row.
 */
package dorlano.abgaenge.orders;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import dorlano.journal.StorageLocationEditor;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmUtils;

/**
 * Reiter "Versand": die zum Versand vorgemerkten Lagerzeilen (Tabelle 10023) der Positionen dieser Bestellung
 * mit Artikel und Lagerplatz; Lagerplatz ändern und Artikel versenden.
 */
final class ItemsTab extends JPanel
{
  /**
   * Static, so every instance shares it, and each construction overwrites it with the localized
   * "versand" text.
   */
  static String title;
  private Controller controller;
  private OrderEditPanel owner;
  private int orderId;
  /**
   * Model row i is built from zeilen.get(i), and onStockLocationButton uses the selected index to
   * pick the row to edit.
   */
  private List<DataboxZeile> zeilen = new ArrayList<DataboxZeile>();
  private JTable table = new JTable();

  ItemsTab(Controller controller, OrderEditPanel owner, DataboxZeile row, int orderId, String createdTs)
  {
    this.controller = controller;
    this.owner = owner;
    this.orderId = orderId;
    title = controller.s("versand");

    JButton shipButton = new JButton(controller.s("artikel_versenden"));
    shipButton.addActionListener(new ShipButtonListener(this));
    JButton stockLocationButton = new JButton(controller.s("lagerplatz_aendern"));
    stockLocationButton.addActionListener(new StockLocationButtonListener(this));
    table.addMouseListener(new TableRowMouseAdapter(this));

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(shipButton);
    buttons.add(stockLocationButton);
    setLayout(new BorderLayout());
    add(buttons, BorderLayout.NORTH);
    add(new JScrollPane(table), BorderLayout.CENTER);
    loadRows();
  }

  private void loadRows()
  {
    // Position ids are collected as strings because field 1 of 10023 is compared as text; pars
    // returns -1 when field 3 is not a number. For example, order 42 with positions 7 and 9 gives
    // ["7","9"], and only 10023 rows whose field 1 is "7" or "9" are kept.
    List<String> positionen = new ArrayList<String>();
    for (DataboxZeile z : controller.getData().getTabelle(10001, 0).getZeilen())
      if (TmUtils.pars(z.get(3), -1) == orderId)
        positionen.add("" + z.getId());
    zeilen.clear();
    for (DataboxZeile z : controller.getData().getTabelle(10023, 0).getZeilen())
      if (positionen.contains(z.get(1)))
        zeilen.add(z);
    Object[][] daten = new Object[zeilen.size()][];
    for (int i = 0; i < zeilen.size(); i++)
      daten[i] = new Object[] { zeilen.get(i).get(3), zeilen.get(i).get(8) };
    table.setModel(new EditableTableModel(this, daten,
        new Object[] { controller.s("artikel"), controller.s("lagerplatz") }));
  }

  void onShipButton(ActionEvent e)
  {
    // Pending edits of the order are saved first; if the save button is still enabled after
    // save(), the ship dialog is not opened.
    if (owner.saveButton.isEnabled())
      owner.save();
    if (!owner.saveButton.isEnabled())
      new ShipArticleDialog(controller, orderId, owner).setVisible(true);
    // Reloads whether or not the dialog was opened.
    loadRows();
  }

  void onStockLocationButton(ActionEvent e)
  {
    int[] rows = table.getSelectedRows();
    // No selection, or more than one selected row, does nothing.
    if (rows.length == 1)
      StorageLocationEditor.openDialog(controller, zeilen.get(rows[0]), new RowUpdateListener(this));
  }

  void onTableRowPressed(MouseEvent e)
  {
    // Only double clicks act; the null event is not read by onStockLocationButton.
    if (e.getClickCount() == 2)
      onStockLocationButton(null);
  }

  void onRowUpdated(DataboxZeile z)
  {
    loadRows();
  }

  /**
   * Empty: this tab writes nothing back into the order row.
   */
  void saveToRow(DataboxZeile row)
  {
  }
}
