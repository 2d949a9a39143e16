/*
 * Forwards every action event unchanged to the bank account select handler of the PaymentDataPanel
 * it was built with.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BankAccountButtonListener implements ActionListener
{
  private PaymentDataPanel panel;

  BankAccountButtonListener(PaymentDataPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    panel.bankAccountSelectButtonActionPerformed(evt);
  }
}
