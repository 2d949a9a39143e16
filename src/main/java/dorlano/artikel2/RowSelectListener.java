/*
 * Copies the article row picked in the article dialog into the edit panel through fillFromRow,
 * leaving the quantity as it is.
 */
package dorlano.artikel2;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class RowSelectListener implements IListener
{
  private ArtikelEditPanel panel;

  RowSelectListener(ArtikelEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void updateListener(Object obj)
  {
    DataboxZeile zeile = (DataboxZeile) obj;
    panel.fillFromRow(zeile);
  }
}
