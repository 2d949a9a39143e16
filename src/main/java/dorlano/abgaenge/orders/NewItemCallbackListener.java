/*
 * Callback for the new article dialog; it passes the result to artikelHinzufuegen with the flag
 * false.
 */
package dorlano.abgaenge.orders;

import tmtemplate.einstellungen.IListener;

final class NewItemCallbackListener implements IListener
{
  private NewItemActionListener	form;

  NewItemCallbackListener(NewItemActionListener form)
  {
    super();
    this.form = form;
  }

  @Override
  public void updateListener(Object obj)
  {
    LieferungDetailPanel.artikelHinzufuegen(form.form, obj, false);
  }
}
