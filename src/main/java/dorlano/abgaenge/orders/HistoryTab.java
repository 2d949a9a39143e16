/*
 * Splits the tab into two equal rows. The top row holds the order's internal note, read from and
 * saved to column 26. The bottom row is a table 799 view filtered to rows whose column 9 holds
 * this order's id. Each time the tab is shown it drops the cached table 799 and refreshes the
 * view, so newly written entries appear.
 */
package dorlano.abgaenge.orders;

import java.awt.GridLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmListeners;

/** Reiter "Verlauf": interne Notiz (Spalte 26) und die Lagerbewegungen (799) dieser Bestellung */
final class HistoryTab extends JPanel
{
  static String title;
  private JTextArea noteArea = new JTextArea();
  private Controller controller;
  private JTable table = new JTable();
  private TabellenModell tableModel;

  HistoryTab(Controller controller, OrderEditPanel editPanel, DataboxZeile row, int orderId, String createdTs)
  {
    this.controller = controller;
    title = controller.s("verlauf");
    setLayout(new GridLayout(2, 1));
    JScrollPane noteScroll = new JScrollPane(noteArea);
    noteScroll.setBorder(BorderFactory.createTitledBorder(controller.s("interne_notiz")));
    add(noteScroll);

    // Lagerbewegungen: Spalte 9 enthält die ID der Bestellung (JournalEntries.insertSoldEntry)
    PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(controller);
    // The filter compares text, so orderId 42 becomes "42".
    filter.addBedingung(9, "" + orderId);
    tableModel = TmTabelle.setTabMod(controller, 799, 0, table, filter);
    JScrollPane tableScroll = new JScrollPane(table);
    tableScroll.setBorder(BorderFactory.createTitledBorder(controller.s("lagerbewegung")));
    add(tableScroll);

    // With no row, as for a new order, the note starts empty.
    if (row != null)
      noteArea.setText(row.get(26));
    TmListeners.initListener(editPanel, noteArea, 0);
    // componentShown fires whenever the panel becomes visible, such as when its tab is selected,
    // not just the first time.
    addComponentListener(new ComponentAdapter()
    {
      @Override
      public void componentShown(ComponentEvent e)
      {
        refresh();
      }
    });
  }

  // JournalEntries schreibt an der Tabelle vorbei: beim Zeigen neu lesen
  void refresh()
  {
    // The cached table is dropped before refreshTabelle, so the refresh cannot reuse the old rows.
    controller.getData().removeTabAusTabellen(controller.getData().getTabelle(799, 0));
    TmTabelle.refreshTabelle(tableModel, null, table);
  }

  void saveToRow(DataboxZeile row)
  {
    row.set(26, noteArea.getText());
  }
}
