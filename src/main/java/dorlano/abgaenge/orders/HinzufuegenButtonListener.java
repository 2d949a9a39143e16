/*
 * Forwards clicks on the add button to LieferungDetailPanel.hinzufuegenButtonActionPerformed with
 * the form and event.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HinzufuegenButtonListener implements ActionListener
{
  private LieferungDetailPanel	form;

  HinzufuegenButtonListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void actionPerformed(ActionEvent evt)
  {
    LieferungDetailPanel.hinzufuegenButtonActionPerformed(form, evt);
  }
}
