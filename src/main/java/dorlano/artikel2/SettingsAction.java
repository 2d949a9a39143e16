/*
 * Button listener that passes each settings click, with its panel, to ProduktEditPanel's static
 * settings handler.
 */
package dorlano.artikel2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsAction implements ActionListener
{
  private ProduktEditPanel panel;

  SettingsAction(ProduktEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    ProduktEditPanel.settingsButtonActionPerformed(panel, e);
  }
}
