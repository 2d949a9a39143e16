/*
 * Forwards every action event unchanged to the money account select handler of the
 * PaymentDataPanel it was built with.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MoneyAccountButtonListener implements ActionListener
{
  private PaymentDataPanel panel;

  MoneyAccountButtonListener(PaymentDataPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    panel.moneyAccountSelectButtonActionPerformed(evt);
  }
}
