/*
 * Forwards every action event unchanged to the not-paid radio handler of the PaymentDataPanel it
 * was built with.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UnpaidRadioActionListener implements ActionListener
{
  private PaymentDataPanel panel;

  UnpaidRadioActionListener(PaymentDataPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    panel.notPaidRadioButtonActionPerformed(evt);
  }
}
