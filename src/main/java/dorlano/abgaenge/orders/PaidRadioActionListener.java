/*
 * Passes each action event from the paid radio button straight to the payment panel's
 * paidRadioButtonActionPerformed, which holds all the handling.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PaidRadioActionListener implements ActionListener
{
    private PaymentDataPanel owner;

    PaidRadioActionListener(PaymentDataPanel paymentDataPanel) {
        owner = paymentDataPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        owner.paidRadioButtonActionPerformed(event);
    }
}
