package dorlano.gui.einstellungen.bestellungen;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "versandkosten": table 10073, 4 standard J/N, 5 bezeichnung; no other class reads it, so it is set up here. */
public final class VersandkostenPanel extends EinstellungListePanel {

    public VersandkostenPanel(Controller controller) {
        super(controller, controller.s("versandkosten"), "16_16/money_16.png", 10073, 5);
        setupTable(controller, 10073);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10073);
    }
}
