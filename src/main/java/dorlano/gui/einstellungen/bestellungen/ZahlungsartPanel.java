/*
 * Puts the payment-method table into the settings list and supplies the generic entry editor for
 * that same table. Unlike most sibling panels, the constructor makes no setupTable call.
 */
package dorlano.gui.einstellungen.bestellungen;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "zahlungsart": table 10009, 4 standard J/N, 5 bezeichnung (set up by TableInit10009). */
public final class ZahlungsartPanel extends EinstellungListePanel {

    public ZahlungsartPanel(Controller controller) {
        super(controller, controller.s("zahlungsart"), "16_16/money_16.png", 10009, 5);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10009);
    }
}
