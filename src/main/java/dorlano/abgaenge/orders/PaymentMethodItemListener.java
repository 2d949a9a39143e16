/*
 * Passes each item state change straight on to the payment method combo handler of the
 * PaymentDataPanel it holds, adding nothing.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class PaymentMethodItemListener implements ItemListener
{
  private PaymentDataPanel panel;

  PaymentMethodItemListener(PaymentDataPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void itemStateChanged(ItemEvent evt)
  {
    panel.paymentMethodComboItemStateChanged(evt);
  }
}
