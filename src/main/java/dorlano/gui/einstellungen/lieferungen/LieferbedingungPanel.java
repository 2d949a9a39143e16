package dorlano.gui.einstellungen.lieferungen;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "lieferbedingung": table 10077, 4 standard J/N, 5 bezeichnung; no other class reads it, so it is set up here. */
public final class LieferbedingungPanel extends EinstellungListePanel {

    public LieferbedingungPanel(Controller controller) {
        super(controller, controller.s("lieferbedingung"), "16_16/tag16.png", 10077, 5);
        setupTable(controller, 10077);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10077);
    }
}
