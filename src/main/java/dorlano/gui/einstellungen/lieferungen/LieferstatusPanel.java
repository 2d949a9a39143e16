package dorlano.gui.einstellungen.lieferungen;

import dorlano.einstellungen.panels2.BezeichnungEditPanel;
import dorlano.gui.einstellungen.EinstellungListePanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "lieferstatus": table 10056, status texts in column 2, edited with panels2/BezeichnungEditPanel (set up by StatusTableUpgrade). */
public final class LieferstatusPanel extends EinstellungListePanel {

    public LieferstatusPanel(Controller controller) {
        super(controller, controller.s("lieferstatus"), "16_16/status2_16.png", 10056, 2);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new BezeichnungEditPanel(controller);
    }
}
