/*
 * Opens the document-type settings dialog from the template dialog. It configures a
 * DokumentartPanel list without a detail panel at 600 by 600, and passes a
 * TemplateSelectionListener as the callback so that the dialog's table reloads and selects the
 * entry picked there.
 */
package dorlano.order.editor.template;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import dorlano.gui.einstellungen.dokumente.DokumentartPanel;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

final class SettingsListener
implements ActionListener {

    private TemplateDialog dialog;


    SettingsListener(TemplateDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        DokumentartPanel panel = new DokumentartPanel(dialog.controller);
        // The panel is cast to InterfacePanelEinstellungen_Detail to reach its list configuration
        // before the dialog is built from it.
        PanelEinstellungListeConfig config = ((
                InterfacePanelEinstellungen_Detail) panel).getConfig();
        config.setPanelDetailHide(true);
        config.setTabellenVariante(1);
        config.setDialogSize(new Dimension(600, 600));
        // The PE_TAB wrapper gets null as its third argument; TemplateSelectionListener receives
        // the chosen row.
        DialogEinstellungenDict settingsDialog =
                new DialogEinstellungenDict(
                dialog.controller,
                new PE_TAB(dialog.controller, panel, null),
                new TemplateSelectionListener(dialog));
        settingsDialog.setVisible(true);
    }

}
