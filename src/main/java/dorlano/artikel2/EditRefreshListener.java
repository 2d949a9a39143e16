/*
 * Once the edit dialog ends, asks the owning list panel, reached through EditDialogListener, to
 * refresh, passing null instead of the affected row.
 */
package dorlano.artikel2;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class EditRefreshListener implements TabellenRefreshListener
{
  private EditDialogListener editListener;

  EditRefreshListener(EditDialogListener editListener)
  {
    this.editListener = editListener;
  }

  @Override
  public void refreshTabelle(DataboxZeile betr)
  {
    editListener.listPanel.refreshRow(null);
  }
}
