/*
 * Receives the row picked in the unit dialog and selects the matching item in the edit panel's
 * unit combo by that row's column 6.
 */
package dorlano.artikel2;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class EinheitAuswahlCallback implements IListener
{

  private ArtikelEditPanel panel;

  EinheitAuswahlCallback(ArtikelEditPanel panel)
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
