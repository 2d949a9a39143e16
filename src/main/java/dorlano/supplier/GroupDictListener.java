/*
 * Opens a dictionary dialog for editing and choosing groups when the group button on
 * CustomerGeneralPanel is pressed. It passes the panel to a GroupUpdateListener so that the chosen
 * entry lands in the panel's group combo.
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

final class GroupDictListener implements ActionListener {

    private CustomerGeneralPanel panel;

    GroupDictListener(CustomerGeneralPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent ev) {
        // Table 793 is the same table the panel's constructor loads groupCombo from. A new dialog
        // and dictionary panel are built on every click.
        SupplierDictPanel customerGroupsPanel = new SupplierDictPanel(panel.controller, panel.controller.s("kundengruppe"), "16_16/kunden_16_16.png", 793);
        PanelEinstellungListeConfig config = ((InterfacePanelEinstellungen_Detail)customerGroupsPanel).getConfig();
        // Hides the detail part and fixes the dialog at 550 by 600 pixels.
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));

        DialogEinstellungenDict dialogEinstellungenDict = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, customerGroupsPanel, null), new GroupUpdateListener(panel));
        dialogEinstellungenDict.setVisible(true);
    }
}
