/*
 * Receives an object through updateListener, casts it to DataboxZeile and passes it to
 * PaymentDataPanel.selectMoneyAccount; any other type throws ClassCastException.
 */
package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class MoneyAccountListener implements IListener
{

  private PaymentDataPanel panel;

  MoneyAccountListener(PaymentDataPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void updateListener(Object o)
  {
    DataboxZeile tz = (DataboxZeile) o;
    panel.selectMoneyAccount(tz);
  }
}
