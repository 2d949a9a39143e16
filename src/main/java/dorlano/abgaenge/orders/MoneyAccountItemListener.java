/*
 * Passes each item state change straight on to the money account combo handler of the
 * PaymentDataPanel it holds.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class MoneyAccountItemListener implements ItemListener
{
  private PaymentDataPanel panel;

  MoneyAccountItemListener(PaymentDataPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void itemStateChanged(ItemEvent evt)
  {
    panel.moneyAccountComboItemStateChanged(evt);
  }
}
