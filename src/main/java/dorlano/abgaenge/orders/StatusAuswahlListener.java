/*
 * Takes the row picked in a status selection and selects its column 2 value in the form's
 * statusCombo.
 */
package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class StatusAuswahlListener implements IListener
{
  private LieferungDetailPanel	form;

  StatusAuswahlListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void updateListener(Object statusZeile)
  {
    // Status wird neu gesetzt
    String status = ((DataboxZeile) statusZeile).get(2);
    TmUtils.setComboItem(status, form.statusCombo);
  }
}
