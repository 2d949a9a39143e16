/*
 * Callback for the article dialog opened on an existing article; it passes the dialog's result to
 * artikelHinzufuegen with the flag true.
 */
package dorlano.abgaenge.orders;

import tmtemplate.einstellungen.IListener;

final class AddExistingCallbackListener implements IListener
{
  private AddExistingObjectListener	form;

  AddExistingCallbackListener(AddExistingObjectListener form)
  {
    super();
    this.form = form;
  }

  @Override
  public void updateListener(Object obj)
  {
    LieferungDetailPanel.artikelHinzufuegen(form.form, obj, true);
  }
}
