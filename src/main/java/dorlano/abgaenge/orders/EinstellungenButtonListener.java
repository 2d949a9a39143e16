/*
 * Forwards clicks on the settings button to
 * LieferungDetailPanel.einstellungenButtonActionPerformed with the form and event.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EinstellungenButtonListener implements ActionListener
{
  private LieferungDetailPanel	form;

  EinstellungenButtonListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void actionPerformed(ActionEvent evt)
  {
    LieferungDetailPanel.einstellungenButtonActionPerformed(form, evt);
  }
}
