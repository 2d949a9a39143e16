/*
 * Loads the first row of table 780 whose column 4 equals the typed number into the form. It does
 * this on every reported change, whatever aktualisierungAktiv holds.
 */
package dorlano.abgaenge.orders;

import java.util.Iterator;
import java.util.List;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmListenersInterface;

final class LieferantNummerListener implements TmListenersInterface
{
  private LieferungDetailPanel	form;

  LieferantNummerListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  public boolean isFormInitialisiert()
  {
    if (form.aktualisierungAktiv)
    {
      return true;
    }
    return false;
  }

  public void feldeGeaendert(int feld)
  {
    String kundenNummer = form.lieferantNummerField.getText();

    // Passenden Eintrag suchen und ins Formular laden
    List kunden = form.controller.getData().getTabelle(780, 0).getZeilen();
    // If no row matches, the form stays as it is.
    for (Iterator iter = kunden.iterator(); iter.hasNext();)
    {
      DataboxZeile kundenZeile = (DataboxZeile) iter.next();
      if (kundenZeile.get(4).equals(kundenNummer))
      {
        LieferungDetailPanel.lieferantUebernehmen(form, kundenZeile);
        break;
      }
    }
  }
}
