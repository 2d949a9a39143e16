/*
 * Forwards clicks on its button to LieferungDetailPanel.lieferantAuswahlButtonActionPerformed with
 * the form and event.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LieferantAuswahlButtonListener implements ActionListener
{
  private LieferungDetailPanel	form;

  LieferantAuswahlButtonListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void actionPerformed(ActionEvent evt)
  {
    LieferungDetailPanel.lieferantAuswahlButtonActionPerformed(form, evt);
  }
}
