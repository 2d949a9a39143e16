/*
 * Handles the result of the article edit dialog. A row object counts as success; it is saved to
 * the data and shown in the table, and the count, change flag and sums are updated. Any other
 * value shows an error.
 */
package dorlano.abgaenge.orders;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmZahl;

final class EditRowCallbackListener implements IListener
{
  private EditRowActionListener	form;

  EditRowCallbackListener(EditRowActionListener form)
  {
    super();
    this.form = form;
  }

  @Override
  public void updateListener(Object obj)
  {
    // Erfolg
    if (obj instanceof DataboxZeile)
    {
      DataboxZeile bearbeiteteZeile = (DataboxZeile) obj;

      // Daten speichern
      form.form.controller.getData().updateTabelle(10001, bearbeiteteZeile);

      // List neu schreiben
      TmTabelle.refreshTabelle(form.form.tabellenModell, bearbeiteteZeile, form.table);

      // Anzahl-Label setzen
      if (form.label != null)
        form.label.setText("[" + TmZahl.getZahlToString(form.form.controller, form.table.getRowCount()) + "]");

      // Änderung melden und Summen neu berechnen
      form.form.editPanel.feldeGeaendert(2);
      form.form.berechneSummen();
    }
    // Fehler
    else
    {
      // Also covers a null result, since instanceof is false for null.
      form.form.controller.showFehler();
    }
  }
}
