package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class CustomerComboListener implements IListener
{
  private LieferungDetailPanel	form;

  CustomerComboListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void updateListener(Object customer)
  {
    // Status wird neu gesetzt
    String customerName = ((DataboxZeile) customer).get(2);
    TmUtils.setComboItem(customerName, form.statusCombo);
  }
}
