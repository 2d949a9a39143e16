/*
 * Button listener that forwards each edit click, with its panel, to ProduktEditPanel's static edit
 * handler.
 */
package dorlano.artikel2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditAction implements ActionListener
{
  private ProduktEditPanel panel;

  EditAction(ProduktEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    ProduktEditPanel.editButtonActionPerformed(panel, e);
  }
}
