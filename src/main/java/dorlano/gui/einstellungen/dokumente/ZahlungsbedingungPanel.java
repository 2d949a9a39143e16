package dorlano.gui.einstellungen.dokumente;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "zahlungsbedingung": table 10074, 4 standard J/N, 5 bezeichnung; no other class reads it, so it is set up here. */
public final class ZahlungsbedingungPanel extends EinstellungListePanel {

    public ZahlungsbedingungPanel(Controller controller) {
        super(controller, controller.s("zahlungsbedingung"), "16_16/tag16.png", 10074, 5);
        setupTable(controller, 10074);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10074);
    }
}
