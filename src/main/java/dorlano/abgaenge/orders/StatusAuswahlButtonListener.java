/*
 * Forwards clicks on its button to LieferungDetailPanel.statusAuswahlButtonActionPerformed with
 * the form and event.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StatusAuswahlButtonListener implements ActionListener
{
  private LieferungDetailPanel	form;

  StatusAuswahlButtonListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void actionPerformed(ActionEvent evt)
  {
    LieferungDetailPanel.statusAuswahlButtonActionPerformed(form, evt);
  }
}
