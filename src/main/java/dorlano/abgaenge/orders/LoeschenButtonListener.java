/*
 * Forwards clicks on the delete button to LieferungDetailPanel.loeschenButtonActionPerformed with
 * the form and event.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoeschenButtonListener implements ActionListener
{
  private LieferungDetailPanel	form;

  LoeschenButtonListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void actionPerformed(ActionEvent evt)
  {
    LieferungDetailPanel.loeschenButtonActionPerformed(form, evt);
  }
}
