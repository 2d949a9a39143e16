package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class StatusComboListener implements IListener
{

  private LieferungDetailPanel	form;

  StatusComboListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void updateListener(Object comboZeile)
  {
    DataboxZeile statusZeile = (DataboxZeile) comboZeile;
    String bezeichnung = statusZeile.get(6);
    TmUtils.setComboItem(bezeichnung, form.bezeichnungCombo);
  }

}
