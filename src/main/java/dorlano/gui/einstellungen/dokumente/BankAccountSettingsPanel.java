package dorlano.gui.einstellungen.dokumente;

import dorlano.gui.einstellungen.EinstellungListePanel;
import dorlano.gui.einstellungen.EintragEditPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Settings list "bank accounts": table 10010, 4 standard J/N, 5 bezeichnung, 6 kontoinhaber, 7 iban, 8 bic, 9 bankname (set up by BankAccountTableUpgrade, read by PaymentDataPanel). */
public final class BankAccountSettingsPanel extends EinstellungListePanel {

    public BankAccountSettingsPanel(Controller controller) {
        super(controller, controller.s("bankverbindung"), "16_16/geldkonten16.png", 10010, 5);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new EintragEditPanel(controller, 10010, new int[]{5, 6, 7, 8, 9},
                new String[]{"bezeichnung", "kontoinhaber", "iban", "bic", "bankname"}, 4, "standard", true);
    }
}
