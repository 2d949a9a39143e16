package dorlano.gui.einstellungen.dokumente;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "document types": templates of table 10022, 8 document, 5 status, 7 tabelle_anzeigen J/N, 9/10 text blocks (set up by TableInit10022, read by TemplateDialog). */
public final class DokumentartPanel extends EinstellungListePanel {

    public DokumentartPanel(Controller controller) {
        super(controller, controller.s("dokumentart"), "16_16/rechnungspositionen_16_16.png", 10022, 8);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10022, new int[]{8, 5, 9, 10},
                new String[]{"document", "status", "textblock_1", "textblock_2"}, 7, "tabelle_anzeigen", false);
    }
}
