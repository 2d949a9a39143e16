/*
 * Button listener that hands each action event, with its stored panel, to the static selection
 * handler of ProduktEditPanel.
 */
package dorlano.artikel2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ArtikelAuswahlAction implements ActionListener
{
  private ProduktEditPanel panel;

  ArtikelAuswahlAction(ProduktEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    ProduktEditPanel.selectButtonActionPerformed(panel, e);
  }
}
