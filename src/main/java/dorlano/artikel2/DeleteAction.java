/*
 * Button listener that forwards each delete click, with its panel and event, to ProduktEditPanel's
 * static delete handler.
 */
package dorlano.artikel2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteAction implements ActionListener
{
  private ProduktEditPanel panel;

  DeleteAction(ProduktEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    ProduktEditPanel.deleteButtonActionPerformed(panel, e);
  }
}
