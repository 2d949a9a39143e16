/*
 * Forwards every action event unchanged to the payment method select handler of the
 * PaymentDataPanel it was built with.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PaymentMethodButtonListener implements ActionListener
{
  private PaymentDataPanel panel;

  PaymentMethodButtonListener(PaymentDataPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    panel.paymentMethodSelectButtonActionPerformed(evt);
  }
}
