/*
 * Forwards clicks on its button to LieferungDetailPanel.bezeichnungAuswahlButtonActionPerformed
 * with the form and event.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BezeichnungAuswahlButtonListener implements ActionListener
{
  private LieferungDetailPanel	form;

  BezeichnungAuswahlButtonListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void actionPerformed(ActionEvent evt)
  {
    LieferungDetailPanel.bezeichnungAuswahlButtonActionPerformed(form, evt);
  }
}
