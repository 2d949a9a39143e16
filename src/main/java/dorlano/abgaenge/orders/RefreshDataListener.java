package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class RefreshDataListener implements IListener
{
  private LieferungDetailPanel	form;

  RefreshDataListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void updateListener(Object supplier)
  {
    DataboxZeile supplierZeile = (DataboxZeile) supplier;

    LieferungDetailPanel.lieferantUebernehmen(form, supplierZeile);
  }
}
