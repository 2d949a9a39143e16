/*
 * Plugs table 10005 into the shared settings list under the translated "bezeichnung" label and a
 * tag icon, and edits its entries with the shared entry editor.
 */
package dorlano.abgaenge.orders;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Liste der Bestell-Bezeichnungen (Tabelle 10005: 4 Standard J/N, 6 Bezeichnung) */
final class BezeichnungListePanel extends EinstellungListePanel
{
  BezeichnungListePanel(Controller controller)
  {
    super(controller, controller.s("bezeichnung"), "16_16/tag16.png", 10005, 6);
  }

  @Override
  public InterfacePanel_Edit getPanelEinstellung_Edit()
  {
    // Builds a new editor on each call; indexes 6 and 4 must stay in step with the layout in
    // TableInit10005.
    return new EintragEditPanel(controller, 10005, new int[]{6}, new String[]{"bezeichnung"}, 4, "standard", true);
  }
}
