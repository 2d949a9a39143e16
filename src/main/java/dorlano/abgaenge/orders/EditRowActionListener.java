/*
 * Opens the article dialog for the single selected row; its result is handled by
 * EditRowCallbackListener.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

final class EditRowActionListener implements ActionListener
{
  /**
   * Package-visible so EditRowCallbackListener can refresh this table and label.
   */
  final JTable					table;
  final JLabel					label;
  final LieferungDetailPanel	form;

  EditRowActionListener(LieferungDetailPanel form, JTable table, JLabel numLabel)
  {
    super();
    this.form = form;
    this.table = table;
    this.label = numLabel;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    // Zeilenindex bestimmen
    int[] selRows = table.getSelectedRows();

    // No selection or several selected rows open nothing.
    if (selRows.length != 1)
      return; // Kann nur eins sein

    // Zeile ermitteln
    int row = selRows[0];

    // Zeileobjekt bestimmen
    DataboxZeile zeile = form.tabellenModell.getObjNachIndex(row);
    // Dialog anzeigen
    ArtikelEditDialog dialog = new ArtikelEditDialog(form.controller,
        new EditRowCallbackListener(EditRowActionListener.this), zeile, false);
    dialog.setVisible(true);
  }
}
