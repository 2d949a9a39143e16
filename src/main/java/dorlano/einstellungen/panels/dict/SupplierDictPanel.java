/*
 * Settings list for the table number passed in, configured by the base class with column 2 as
 * feldNoDel; its editor is a new BezeichnungEditPanel built from the controller alone.
 */
package dorlano.einstellungen.panels.dict;

import dorlano.einstellungen.panels2.BezeichnungEditPanel;
import dorlano.gui.einstellungen.EinstellungListePanel;
import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Liste der Tabelle 793 (Kundengruppen) oder 794 (Kundenstatus), Spalte 2, Auswahl im Kunden-Formular */
public final class SupplierDictPanel extends EinstellungListePanel
{
  public SupplierDictPanel(Controller controller, String name, String icon, int tabNr)
  {
    super(controller, name, icon, tabNr, 2);
  }

  @Override
  public InterfacePanel_Edit getPanelEinstellung_Edit()
  {
    return new BezeichnungEditPanel(controller);
  }
}
