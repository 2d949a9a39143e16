/*
 * Fills in an empty number field with the next free number from stored settings, as soon as a
 * field is reported as changed. It does so only while the form's aktualisierungAktiv flag is set.
 */
package dorlano.abgaenge.orders;

import tmtemplate.tmUtils.TmListenersInterface;

/**
 * Listener für nummernfelder
 */
final class LieferantNameListener implements TmListenersInterface
{

  private LieferungDetailPanel	form;

  LieferantNameListener(LieferungDetailPanel form)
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

  /**
   * The feld argument is ignored; only the flag and the empty number field decide whether a number
   * is assigned.
   */
  public void feldeGeaendert(int feld)
  {
    if (!isFormInitialisiert())
      return;

    if (form.lieferantNummerField.getText().isEmpty())
    {
      String praefix = form.controller.getData().getEinstellungen().getEinstellung("num.praefix.780");
      if (praefix == null)
        praefix = ""; // Fall absichern

      // Nummer ermitteln
      int num;
      String numStr = form.controller.getData().getEinstellungen().getEinstellung("num.nummer.780");
      try
      {
        // A missing or unparsable stored number counts as 0, so counting starts at 1.
        num = (numStr != null) ? Integer.parseInt(numStr) : 0;
      } catch (Exception e)
      {
        num = 0;
      }

      // Nächste freie Nummer suchen
      do
        num++;
      while (form.kundeExistiert(praefix + num, ""));

      // Nummer in einstellungen aktualisieren
      form.controller.getData().getEinstellungen().setEinstellung("num.nummer.780", num + "");

      // Feld aktualisieren
      form.lieferantNummerField.setText(praefix + num);
    }

  }

}
