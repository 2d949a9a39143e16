/*
 * Passes each item state change straight on to the bank account combo handler of the
 * PaymentDataPanel it holds.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BankAccountItemListener implements ItemListener
{
  private PaymentDataPanel panel;

  BankAccountItemListener(PaymentDataPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void itemStateChanged(ItemEvent evt)
  {
    panel.bankAccountComboItemStateChanged(evt);
  }
}
