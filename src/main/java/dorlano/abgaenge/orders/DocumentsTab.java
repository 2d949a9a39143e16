/*
 * Builds a form tab that shows and edits the document fields of one order row. The constructor
 * fills the logo combo from table 10018 and the footer combo from table 10011. It then loads the
 * row's values, if a row is given, and registers every field with the edit panel through
 * TmListeners. saveToRow writes the fields back: it turns the logo name into its row id and copies
 * the chosen footer's columns into the order.
 */
package dorlano.abgaenge.orders;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

/**
 * Reiter "Dokumente": Angaben der Bestellung für die Rechnung, die DeliveryNotePanel liest:
 * 5 Absenderzeile, 12 Logo (10018), 16-25 Adressfeld rechts, 41-43 Textvorlage, 55-60 Fußzeile (10011).
 */
final class DocumentsTab extends JPanel
{
  static String title;
  private Controller controller;
  private JTextField senderField = new JTextField();
  private JComboBox logoCombo = new JComboBox();
  private JTextField addressTitleField = new JTextField();
  private JTextArea addressArea = new JTextArea(9, 30);
  private JTextField textNameField = new JTextField();
  private JTextArea text1Area = new JTextArea(4, 30);
  private JTextArea text2Area = new JTextArea(4, 30);
  private JComboBox footerCombo = new JComboBox();

  DocumentsTab(Controller controller, OrderEditPanel editPanel, DataboxZeile row, int orderId, String createdTs)
  {
    this.controller = controller;
    // title is static, so each new tab overwrites it for every instance.
    title = controller.s("dokumente");

    // The leading empty entry lets no logo be chosen; it matches no 10018 row, so saveToRow leaves
    // column 12 empty.
    logoCombo.addItem("");
    for (DataboxZeile z : controller.getData().getTabelle(10018, 0).getZeilen())
      logoCombo.addItem(z.get(3));
    footerCombo.addItem("");
    for (DataboxZeile z : controller.getData().getTabelle(10011, 0).getZeilen())
      footerCombo.addItem(z.get(5));

    JPanel form = new JPanel(new GridLayout(0, 2));
    form.add(new JLabel(controller.s("absender") + ":"));
    form.add(senderField);
    form.add(new JLabel(controller.s("logo") + ":"));
    form.add(logoCombo);
    form.add(new JLabel(controller.s("ueberschrift") + ":"));
    form.add(addressTitleField);
    form.add(new JLabel(controller.s("adresse") + ":"));
    form.add(new JScrollPane(addressArea));
    form.add(new JLabel(controller.s("textvorlage") + ":"));
    form.add(textNameField);
    form.add(new JLabel(controller.s("textblock_1") + ":"));
    form.add(new JScrollPane(text1Area));
    form.add(new JLabel(controller.s("textblock_2") + ":"));
    form.add(new JScrollPane(text2Area));
    form.add(new JLabel(controller.s("fusszeile") + ":"));
    form.add(footerCombo);
    setLayout(new BorderLayout());
    add(form, BorderLayout.NORTH);

    if (row != null)
    {
      senderField.setText(row.get(5));
      // Column 12 holds a logo row id, not a name; the combo is set to the name of the 10018 row
      // with that id.
      int idLogo = TmUtils.pars(row.get(12), -1);
      for (DataboxZeile z : controller.getData().getTabelle(10018, 0).getZeilen())
        if (z.getId() == idLogo)
          TmUtils.setComboItem(z.get(3), logoCombo);
      addressTitleField.setText(row.get(16));
      String adr = "";
      // Joins columns 17 to 25 into nine lines. For example, "A", "B" and seven empty values give
      // "A\nB" followed by seven newlines.
      for (int i = 17; i <= 25; i++)
        adr += (i > 17 ? "\n" : "") + row.get(i);
      addressArea.setText(adr);
      textNameField.setText(row.get(41));
      text1Area.setText(row.get(42));
      text2Area.setText(row.get(43));
      TmUtils.setComboItem(row.get(55), footerCombo);
    }

    TmListeners.initListener(editPanel, senderField, 0);
    TmListeners.initListener(editPanel, logoCombo, 0);
    TmListeners.initListener(editPanel, addressTitleField, 0);
    TmListeners.initListener(editPanel, addressArea, 0);
    TmListeners.initListener(editPanel, textNameField, 0);
    TmListeners.initListener(editPanel, text1Area, 0);
    TmListeners.initListener(editPanel, text2Area, 0);
    TmListeners.initListener(editPanel, footerCombo, 0);
  }

  void saveToRow(DataboxZeile row)
  {
    row.set(5, senderField.getText());
    row.set(12, "");
    // Column 12 is cleared first so that no match leaves it empty; if several logos share a name,
    // the last one's id is kept.
    for (DataboxZeile z : controller.getData().getTabelle(10018, 0).getZeilen())
      if (z.get(3).equals(TmUtils.getComboValue(logoCombo)))
        row.set(12, "" + z.getId());
    row.set(16, addressTitleField.getText());
    // The -1 limit keeps trailing empty lines. Lines past the ninth are dropped and missing lines
    // are stored empty; for example, "A\nB" fills 17 and 18 and clears 19 to 25.
    String[] adr = addressArea.getText().split("\n", -1);
    for (int i = 17; i <= 25; i++)
      row.set(i, i - 17 < adr.length ? adr[i - 17] : "");
    row.set(41, textNameField.getText());
    row.set(42, text1Area.getText());
    row.set(43, text2Area.getText());
    // Fußzeile aus 10011 übernehmen: 5 Name, 6 Spaltenanzahl, 7-10 Spalten
    row.set(55, TmUtils.getComboValue(footerCombo));
    // Each footer with the chosen name copies its columns 6 to 10 into order columns 56 to 60; for
    // example, its column count in 6 lands in 56.
    for (DataboxZeile z : controller.getData().getTabelle(10011, 0).getZeilen())
      if (z.get(5).equals(row.get(55)))
        for (int i = 6; i <= 10; i++)
          row.set(50 + i, z.get(i));
  }
}
