/*
 * Opens a dictionary dialog for editing and choosing statuses when the status button on
 * CustomerGeneralPanel is pressed. It passes the panel to a StatusUpdateListener so that the
 * chosen entry lands in the panel's status combo.
 */
package dorlano.supplier;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import dorlano.einstellungen.panels.dict.SupplierDictPanel;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

final class StatusDictListener implements ActionListener {

    private CustomerGeneralPanel panel;

    StatusDictListener(CustomerGeneralPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent ev) {
        // Table 794 is the same table the panel's constructor loads statusCombo from. A new dialog
        // and dictionary panel are built on every click.
        SupplierDictPanel customerStatusPanel = new SupplierDictPanel(panel.controller, panel.controller.s("status"), "16_16/status2_16.png", 794);
        PanelEinstellungListeConfig config = ((InterfacePanelEinstellungen_Detail)customerStatusPanel).getConfig();
        // Hides the detail part and fixes the dialog at 550 by 600 pixels.
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));

        DialogEinstellungenDict dialogEinstellungenDict = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, customerStatusPanel, null), new StatusUpdateListener(panel));
        dialogEinstellungenDict.setVisible(true);
    }
}
