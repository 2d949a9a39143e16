/*
 * Lists the text-block entries and edits them with the generic entry editor, set up for three text
 * columns and a J/N column.
 */
package dorlano.gui.einstellungen.dokumente;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "text blocks": table 10058, 4 standard J/N, 5 bezeichnung, 6/7 text blocks (set up by LieferscheinTableUpgrade). */
public final class TextbausteinPanel extends EinstellungListePanel {

    public TextbausteinPanel(Controller controller) {
        super(controller, controller.s("textbausteine"), "16_16/rechnungspositionen_16_16.png", 10058, 5);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        // The column numbers and field keys are listed in the same order: 5 goes with bezeichnung,
        // 6 with textblock_1, 7 with textblock_2. The J/N column is 4, labelled standard.
        return new EintragEditPanel(controller, 10058, new int[]{5, 6, 7},
                new String[]{"bezeichnung", "textblock_1", "textblock_2"}, 4, "standard", true);
    }
}
