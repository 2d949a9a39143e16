/*
 * Callback for a chosen row: casts it to a DataboxZeile and selects that row's field 6 in the
 * panel's unit combo box through TmUtils.setComboItem.
 */
package dorlano.artikel2;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class FormatAuswahlCallback implements IListener
{
  private ProduktEditPanel panel;

  FormatAuswahlCallback(ProduktEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void updateListener(Object obj)
  {
    DataboxZeile zeile = (DataboxZeile) obj;
    TmUtils.setComboItem(zeile.get(6), panel.einheitCombo);
  }
}
