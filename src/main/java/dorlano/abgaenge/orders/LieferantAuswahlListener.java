/*
 * Callback that casts the chosen object to a DataboxZeile and passes it, together with its form,
 * to LieferungDetailPanel.lieferantUebernehmen; any other object type fails the cast with a
 * ClassCastException.
 */
package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class LieferantAuswahlListener implements IListener
{
  private LieferungDetailPanel	form;

  LieferantAuswahlListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void updateListener(Object kunde)
  {
    DataboxZeile kundeZeile = (DataboxZeile) kunde;

    LieferungDetailPanel.lieferantUebernehmen(form, kundeZeile);
  }
}
