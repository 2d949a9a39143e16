package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PaymentPanelActionListener implements ActionListener
{
    private PaymentDataPanel owner;

    PaymentPanelActionListener(PaymentDataPanel paymentDataPanel) {
        owner = paymentDataPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        owner.paidRadioButtonActionPerformed(event);
    }
}
