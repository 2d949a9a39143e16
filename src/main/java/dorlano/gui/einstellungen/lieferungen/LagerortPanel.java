package dorlano.gui.einstellungen.lieferungen;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "lagerort": table 10079, 4 standard J/N, 5 bezeichnung; no other class reads it, so it is set up here. */
public final class LagerortPanel extends EinstellungListePanel {

    public LagerortPanel(Controller controller) {
        super(controller, controller.s("lagerort"), "16_16/tag16.png", 10079, 5);
        setupTable(controller, 10079);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10079);
    }
}
