package dorlano.gui.einstellungen.dokumente;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "dokumentstatus": table 10075, 4 standard J/N, 5 bezeichnung; no other class reads it, so it is set up here. */
public final class DokumentStatusPanel extends EinstellungListePanel {

    public DokumentStatusPanel(Controller controller) {
        super(controller, controller.s("dokumentstatus"), "16_16/status2_16.png", 10075, 5);
        setupTable(controller, 10075);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10075);
    }
}
