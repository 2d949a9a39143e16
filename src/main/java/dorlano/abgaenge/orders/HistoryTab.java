package dorlano.abgaenge.orders;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmListeners;

/** Reiter "Verlauf": interne Notiz (Spalte 26) und die Lagerbewegungen (799) dieser Bestellung */
final class HistoryTab extends JPanel
{
  static String title;
  private JTextArea noteArea = new JTextArea();

  HistoryTab(Controller controller, OrderEditPanel editPanel, DataboxZeile row, int orderId, String createdTs)
  {
    title = controller.s("verlauf");
    setLayout(new GridLayout(2, 1));
    JScrollPane noteScroll = new JScrollPane(noteArea);
    noteScroll.setBorder(BorderFactory.createTitledBorder(controller.s("interne_notiz")));
    add(noteScroll);

    // Lagerbewegungen: Spalte 10 enthält die Bestellnummer
    JTable table = new JTable();
    PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(controller);
    filter.addBedingung(10, row == null ? "" : row.get(8));
    controller.getData().removeTabAusTabellen(controller.getData().getTabelle(799, 0));
    TmTabelle.setTabMod(controller, 799, 0, table, filter);
    JScrollPane tableScroll = new JScrollPane(table);
    tableScroll.setBorder(BorderFactory.createTitledBorder(controller.s("lagerbewegung")));
    add(tableScroll);

    if (row != null)
      noteArea.setText(row.get(26));
    TmListeners.initListener(editPanel, noteArea, 0);
  }

  void saveToRow(DataboxZeile row)
  {
    row.set(26, noteArea.getText());
  }
}
