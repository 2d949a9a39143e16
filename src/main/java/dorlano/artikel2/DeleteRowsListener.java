/*
 * Deletes the rows selected in the list panel's table from data table 1611 after a yes/no
 * confirmation, then refreshes the list. Rows are collected and named first, so nothing is removed
 * before the answer.
 */
package dorlano.artikel2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;

final class DeleteRowsListener implements ActionListener
{
  private ArtikelVerwaltungPanel listPanel;

  DeleteRowsListener(ArtikelVerwaltungPanel listPanel)
  {
    this.listPanel = listPanel;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    int [] selRows = listPanel.tabelle.getSelectedRows();

    List<DataboxZeile> zuLoeschen = new ArrayList<>();
    String mess = "";
    for (int row : selRows)
    {
      DataboxZeile zeile = listPanel.tabellenModell.getObjNachIndex(row);
      // Indexes for which the model returns no row are skipped, so they are neither listed nor
      // removed.
      if (zeile == null) continue;
      zuLoeschen.add(zeile);
      mess += "\n" + zeile.get(2);
    }

    int i = JOptionPane.showConfirmDialog(null,
        listPanel.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen") + "\n" + mess,
        listPanel.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
    // Answering no or closing the dialog leaves every row untouched.
    if (i != JOptionPane.YES_OPTION) return;

    for (DataboxZeile zeile : zuLoeschen)
      listPanel.controller.getData().remove(1611, zeile);

    listPanel.refreshRow(null);
  }
}
