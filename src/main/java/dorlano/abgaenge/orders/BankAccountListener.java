/*
 * Receives a row object from a settings-list callback, casts it to DataboxZeile and hands it to
 * the owning payment panel's selectBankAccount. Any other object type throws ClassCastException.
 */
package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class BankAccountListener implements IListener
{
    private PaymentDataPanel owner;

    BankAccountListener(PaymentDataPanel owner)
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
