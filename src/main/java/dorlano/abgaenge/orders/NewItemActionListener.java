/*
 * Creates the article dialog for a new article, with no row and the flag true; its result goes to
 * NewItemCallbackListener.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewItemActionListener implements ActionListener
{
  /**
   * Package-visible so NewItemCallbackListener can reach the form.
   */
  final LieferungDetailPanel	form;

  NewItemActionListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {

    // Dialog erzeugen
    ArtikelEditDialog diag = new ArtikelEditDialog(form.controller, new NewItemCallbackListener(
        NewItemActionListener.this), null, true);
  }
}
