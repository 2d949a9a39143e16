package dorlano.gui.einstellungen.bestellungen;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "bestellquelle": table 10071, 4 standard J/N, 5 bezeichnung; no other class reads it, so it is set up here. */
public final class BestellquellePanel extends EinstellungListePanel {

    public BestellquellePanel(Controller controller) {
        super(controller, controller.s("bestellquelle"), "16_16/tag16.png", 10071, 5);
        setupTable(controller, 10071);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10071);
    }
}
