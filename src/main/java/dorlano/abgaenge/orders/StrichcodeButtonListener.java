/*
 * Forwards clicks on its button to LieferungDetailPanel.strichcodeButtonActionPerformed with the
 * form and event.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener für Buttons
 */
final class StrichcodeButtonListener implements ActionListener
{

  private LieferungDetailPanel	form;

  StrichcodeButtonListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void actionPerformed(ActionEvent evt)
  {
    LieferungDetailPanel.strichcodeButtonActionPerformed(form, evt);
  }
}
