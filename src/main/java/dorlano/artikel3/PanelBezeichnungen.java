/*
 * Settings list of table 10055 under the localized bezeichnung name; its editor edits column 6 and
 * the standard flag in column 4, clearing that flag on other rows when a row is saved as standard.
 */
package dorlano.artikel3;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/**
 * Liste der Lieferungsbezeichnungen (10055: 4 Standard J/N, 6 Bezeichnung).
 */
public final class PanelBezeichnungen extends EinstellungListePanel {

    public PanelBezeichnungen(Controller controller) {
        super(controller, controller.s("bezeichnung"), "16_16/status2_16.png", 10055, 6);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10055, new int[]{6}, new String[]{"bezeichnung"}, 4, "standard", true);
    }
}
