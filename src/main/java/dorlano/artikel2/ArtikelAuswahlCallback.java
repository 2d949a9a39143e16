/*
 * Callback that casts the Object it receives to a DataboxZeile and passes that row to the panel's
 * setRowDetails.
 */
package dorlano.artikel2;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class ArtikelAuswahlCallback implements IListener
{
  private ProduktEditPanel panel;

  ArtikelAuswahlCallback(ProduktEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void updateListener(Object obj)
  {
    DataboxZeile zeile = (DataboxZeile) obj;
    panel.setRowDetails(zeile);
  }
}
