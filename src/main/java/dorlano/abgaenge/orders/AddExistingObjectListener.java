/*
 * Looks up an article by its identifier and, if found, opens the article dialog on it. A reply
 * listener learns whether the lookup succeeded.
 */
package dorlano.abgaenge.orders;

import java.util.List;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmString;

final class AddExistingObjectListener implements IListener
{
  /**
   * Package-visible so AddExistingCallbackListener can reach the form through it.
   */
  final LieferungDetailPanel	form;

  AddExistingObjectListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void updateListener(Object zeileObj)
  {
    // Zeile suchen
    List valueList = (List) zeileObj;
    String artikel = (String) valueList.get(0);
    IListener listener = (IListener) valueList.get(1);

    // Searches column 13 of table 700; a null result is the not-found case below.
    DataboxZeile artikelZeile = form.controller.getData().getTabelle(700, 0).suchen(13, artikel);

    if (artikelZeile != null)
    {
      listener.updateListener(new TmString("1", form.controller.s("das_objekt_ist_hinzugefuegt."),
          "0", "1"));
      // Dialog mit der gefundenen Zeile öffnen
      ArtikelEditDialog diag = new ArtikelEditDialog(form.controller,
          new AddExistingCallbackListener(AddExistingObjectListener.this), null, false);
      diag.showForEdit(artikelZeile);
    } else
    {
      listener.updateListener(new TmString("1",
          form.controller.s("das_objekt_ist_nicht_gefunden."), "1"));
    }
  }
}
