package dorlano.gui.einstellungen.lieferungen;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "lieferzone": table 10080, 4 standard J/N, 5 bezeichnung; no other class reads it, so it is set up here. */
public final class LieferzonePanel extends EinstellungListePanel {

    public LieferzonePanel(Controller controller) {
        super(controller, controller.s("lieferzone"), "16_16/tag16.png", 10080, 5);
        setupTable(controller, 10080);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10080);
    }
}
