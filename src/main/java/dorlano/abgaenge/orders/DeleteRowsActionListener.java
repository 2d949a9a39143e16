/*
 * Deletes the selected article rows from the form's table after asking the user to confirm.
 * Afterwards it redraws the table, updates the row count label, marks the form as changed and
 * recalculates the sums.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

final class DeleteRowsActionListener implements ActionListener
{
  private JTable				table;
  private JLabel				label;
  private LieferungDetailPanel	form;

  DeleteRowsActionListener(LieferungDetailPanel form, JTable table, JLabel numLabel)
  {
    super();
    this.form = form;
    this.table = table;
    this.label = numLabel;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    // Zeilen entfernen
    int[] selRows = table.getSelectedRows();

    // Selektierte Zeilennamen auslesen
    List deleteList = new ArrayList();
    // Each name is prefixed with a newline, so the dialog lists one row per line beneath its
    // question.
    String delRows = "";
    for (int i = 0; i < selRows.length; i++)
    {
      int row = selRows[i];
      DataboxZeile zeile = form.tabellenModell.getObjNachIndex(row);
      // Indices with no row object are skipped; an empty selection still shows the dialog with no
      // names.
      if (zeile != null)
      {
        deleteList.add(zeile);
        delRows = delRows + "\n" + zeile.get(5);
      }
    }

    // Dialog
    String dialogText = form.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
    int dialogResult = JOptionPane.showConfirmDialog(null, dialogText + "\n" + delRows,
        form.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
    // Any answer other than yes, including closing the dialog, leaves the data untouched.
    if (dialogResult != JOptionPane.YES_OPTION)
      return;

    // Daten löschen
    for (Iterator iter = deleteList.iterator(); iter.hasNext();)
    {
      DataboxZeile zeile = (DataboxZeile) iter.next();

      // Eintrag aus der Tabelle löschen
      form.controller.getData().remove(10001, zeile);
    }

    // List neu schreiben
    TmTabelle.refreshTabelle(form.tabellenModell, null, table);

    // Anzahl-Label setzen
    if (label != null)
      label.setText("[" + TmZahl.getZahlToString(form.controller, table.getRowCount()) + "]");

    // Änderung melden und Summen neu berechnen
    form.editPanel.feldeGeaendert(2);
    form.berechneSummen();
  }
}
