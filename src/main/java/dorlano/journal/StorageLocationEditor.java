/*
 * Builds a filtered storage-location list for one article row and shows it in a dialog. The list
 * is a LagerplatzSettingsPanel restricted to the article id from column 2 and to the value in
 * column 6 of the row. The user's choice goes to a StorageLocationValidationListener together with
 * the row and the caller's listener.
 */
package dorlano.journal;

import java.awt.Dimension;

import dorlano.artikel.LagerplatzSettingsPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmUtils;

/**
 * Öffnet die Auswahl eines Lagerplatzes für eine Artikelzeile.
 */
public final class StorageLocationEditor {

    // ----------------------- Lagerplatz auswählen ---------------------------------
    public static void openDialog(Controller controller, DataboxZeile zeile, IListener listener) {
        // Identify article id
        int articleId = TmUtils.pars(zeile.get(2), -1);
        LagerplatzSettingsPanel place_settings_panel = new LagerplatzSettingsPanel(controller);
        // set dialog size
        PanelEinstellungListeConfig config = place_settings_panel.getConfig();
        // The size is set on the config object taken from the panel that the tab below wraps.
        config.setDialogSize(new Dimension(850, 600));
        // set filter conditions
        PanelEinstellungListe_Filter_BenDef filter_conditions = new PanelEinstellungListe_Filter_BenDef(controller);
        // article id:
        filter_conditions.addBedingung(4, articleId + "");
        // Filter field 10 must equal column 6 of the row, in addition to filter field 4 matching
        // the article id.
        filter_conditions.addBedingung(10, zeile.get(6));

        PE_TAB pe_tab = new PE_TAB(controller, place_settings_panel, filter_conditions);

        DialogEinstellungenDict dialog
                = new DialogEinstellungenDict(controller, pe_tab, new StorageLocationValidationListener(controller,
                                articleId, zeile, listener));
        dialog.setVisible(true);
    }
}
