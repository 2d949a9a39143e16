package dorlano.gui.einstellungen.lieferungen;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "versandart": table 10076, 4 standard J/N, 5 bezeichnung; no other class reads it, so it is set up here. */
public final class VersandartPanel extends EinstellungListePanel {

    public VersandartPanel(Controller controller) {
        super(controller, controller.s("versandart"), "16_16/tag16.png", 10076, 5);
        setupTable(controller, 10076);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10076);
    }
}
