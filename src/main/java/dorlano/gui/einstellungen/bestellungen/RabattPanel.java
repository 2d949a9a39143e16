package dorlano.gui.einstellungen.bestellungen;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "rabatt": table 10072, 4 standard J/N, 5 bezeichnung; no other class reads it, so it is set up here. */
public final class RabattPanel extends EinstellungListePanel {

    public RabattPanel(Controller controller) {
        super(controller, controller.s("rabatt"), "16_16/percent_16.png", 10072, 5);
        setupTable(controller, 10072);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10072);
    }
}
