/*
 * Takes the row picked in a selection and selects its column 6 value in the form's
 * bezeichnungCombo.
 */
package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class BezeichnungAuswahlListener implements IListener
{

  private LieferungDetailPanel	form;

  BezeichnungAuswahlListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void updateListener(Object comboZeile)
  {
    // The argument must be a DataboxZeile; any other type fails this cast.
    DataboxZeile bezeichnungZeile = (DataboxZeile) comboZeile;
    String bezeichnung = bezeichnungZeile.get(6);
    TmUtils.setComboItem(bezeichnung, form.bezeichnungCombo);
  }

}
