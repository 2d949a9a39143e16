package dorlano.gui.einstellungen.bestellungen;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "artikel_pl": table 10070, 4 standard J/N, 5 bezeichnung; no other class reads it, so it is set up here. */
public final class ArtikelEinstellungPanel extends EinstellungListePanel {

    public ArtikelEinstellungPanel(Controller controller) {
        super(controller, controller.s("artikel_pl"), "16_16/article16.png", 10070, 5);
        setupTable(controller, 10070);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10070);
    }
}
