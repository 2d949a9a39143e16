package dorlano.gui.einstellungen.bestellungen;

import dorlano.einstellungen.panels2.BezeichnungEditPanel;
import dorlano.gui.einstellungen.EinstellungListePanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "bestellstatus": table 10006, status texts in column 2, edited with panels2/BezeichnungEditPanel (set up by StatusTableUpgrade). */
public final class BestellstatusPanel extends EinstellungListePanel {

    public BestellstatusPanel(Controller controller) {
        super(controller, controller.s("bestellstatus"), "16_16/status2_16.png", 10006, 2);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new BezeichnungEditPanel(controller);
    }
}
