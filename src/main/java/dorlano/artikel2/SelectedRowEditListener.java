/*
 * Opens an edit dialog for the single selected table row: it looks the row up in the table model
 * by its selected index and gives it, with a new ArtikelEditPanel, to the dialog, which refreshes
 * through RowRefreshListener.
 */
package dorlano.artikel2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class SelectedRowEditListener implements ActionListener
{
  final ArtikelVerwaltungPanel listPanel;

  SelectedRowEditListener(ArtikelVerwaltungPanel listPanel)
  {
    this.listPanel = listPanel;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    int [] selRows = listPanel.tabelle.getSelectedRows();

    int nrows = selRows.length;
    // With no rows or several rows selected, nothing happens.
    if (nrows != 1) return;

    int rowsel = selRows[0];

    DataboxZeile zeile = listPanel.tabellenModell.getObjNachIndex(rowsel);

    new DialogEinstellung_Edit(
        listPanel.controller,
        new ArtikelEditPanel(listPanel.controller, listPanel.parentId, null),
        1611, 0, new RowRefreshListener(this), zeile, null);
  }
}
