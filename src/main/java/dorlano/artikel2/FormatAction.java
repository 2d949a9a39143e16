/*
 * Button listener that passes each format click, with its panel, to ProduktEditPanel's static
 * format handler.
 */
package dorlano.artikel2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormatAction implements ActionListener
{
  private ProduktEditPanel panel;

  FormatAction(ProduktEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    ProduktEditPanel.formatButtonActionPerformed(panel, e);
  }
}
