package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class RowUpdateListener2 implements IListener
{
    private PaymentDataPanel owner;

    RowUpdateListener2(PaymentDataPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void updateListener(Object object)
    {
        DataboxZeile row = (DataboxZeile) object;
        owner.selectBankAccount(row);
    }
}
