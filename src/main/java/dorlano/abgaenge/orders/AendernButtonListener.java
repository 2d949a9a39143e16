/*
 * Forwards clicks on the change button to LieferungDetailPanel.aendernButtonActionPerformed with
 * the form and event.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AendernButtonListener implements ActionListener
{
  private LieferungDetailPanel	form;

  AendernButtonListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void actionPerformed(ActionEvent evt)
  {
    LieferungDetailPanel.aendernButtonActionPerformed(form, evt);
  }
}
