/*
 * Hands each action event, together with the ProduktEditPanel it was built with, to that class's
 * static add handler.
 */
package dorlano.artikel2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddAction implements ActionListener
{
  private ProduktEditPanel panel;

  AddAction(ProduktEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    ProduktEditPanel.addButtonActionPerformed(panel, e);
  }
}
