package dorlano.gui.einstellungen.lieferungen;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "verpackung": table 10078, 4 standard J/N, 5 bezeichnung; no other class reads it, so it is set up here. */
public final class VerpackungPanel extends EinstellungListePanel {

    public VerpackungPanel(Controller controller) {
        super(controller, controller.s("verpackung"), "16_16/tag16.png", 10078, 5);
        setupTable(controller, 10078);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10078);
    }
}
