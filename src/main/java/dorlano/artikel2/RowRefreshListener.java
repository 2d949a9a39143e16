/*
 * Passes the row reported by the edit dialog to the list panel's refreshRow, reaching the panel
 * through the SelectedRowEditListener that opened the dialog.
 */
package dorlano.artikel2;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class RowRefreshListener implements TabellenRefreshListener
{
  private SelectedRowEditListener editListener;

  RowRefreshListener(SelectedRowEditListener editListener)
  {
    this.editListener = editListener;
  }

  @Override
  public void refreshTabelle(DataboxZeile betr)
  {
    editListener.listPanel.refreshRow(betr);
  }
}
