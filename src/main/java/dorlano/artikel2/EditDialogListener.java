/*
 * When notified with an article row, builds a new ArtikelEditPanel for the list panel's parentId
 * and fills it from that row with fillFromRow. It then opens an edit dialog on table 1611, passing
 * no existing row, unlike SelectedRowEditListener.
 */
package dorlano.artikel2;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.IListener;

final class EditDialogListener implements IListener
{
  final ArtikelVerwaltungPanel listPanel;

  EditDialogListener(ArtikelVerwaltungPanel listPanel)
  {
    this.listPanel = listPanel;
  }

  @Override
  public void updateListener(Object val)
  {
    DataboxZeile betroffeneTabellenZeile = (DataboxZeile) val;

    ArtikelEditPanel editPanel =
        new ArtikelEditPanel(listPanel.controller, listPanel.parentId, null);

    editPanel.fillFromRow(betroffeneTabellenZeile);

    new DialogEinstellung_Edit(listPanel.controller,
        editPanel,
        1611,
        0,
        new EditRefreshListener(this),
        null,
        null);
  }

}
