/*
 * Settings entry that only supplies a list configuration. The constructor fills one
 * PanelEinstellungListeConfig for table 760, variant 2, with both filters, the detail panel,
 * multi-select and every toolbar button switched off. getConfig hands out that same object. The
 * other interface methods return a fresh empty JPanel, throw, or do nothing.
 */
package dorlano.artikel;

import java.util.List;

import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Dieses Panel zeigt den Lagerplatz-ändern-Tab in den Einstellungen an
 */
public final class LagerplatzSettingsPanel implements InterfacePanelEinstellungen_Detail {

    private Controller controller;
    /**
     * Created once per instance and returned by reference from getConfig, so changes a caller
     * makes to it are seen by every later getConfig call.
     */
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

    public LagerplatzSettingsPanel(Controller controller) {
        this.controller = controller;
        
        // Jtree
        config.setJtreeName(controller.s("lagerplatz_aendern"));
        // The icon is given as a resource path relative to the icon folder, alongside the
        // localized tree name set just above.
        config.setJtreeIcon("16_16/rechnungspositionen_16_16.png");

        config.setTabelleNummer(760);
        config.setTabellenVariante(2);

        // Filter Ausblenden
        config.setFilter1Hide(true);
        config.setFilter2Hide(true);
        config.setMultiSelect(false);
        config.setPanelDetailHide(true);
        config.setFeldNoDel(4);
        // Buttons
        config.setButtonDublHide(true);
        config.setButtonCreateHide(true);
        config.setButtonEditHide(true);
        config.setButtonDeleteHide(true);
        config.setButtonPDFHide(true);
        config.setButtonExportHide(true);
        config.setButtonPrintHide(true);
        config.setButtonRefreshHide(true);
    }

    public final JPanel getPanel() {
        return new JPanel();
    }

    public final InterfacePanel_Edit getPanelEinstellung_Edit() {
        // Every call throws UnsupportedOperationException, so nothing may ask this entry for an
        // edit panel.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public final PanelEinstellungListeConfig getConfig() {
        return config;
    }

    public final void setPanelTabelle(PanelEinstellungListe pe) {
    }

    public final void showDataboxZeile(List z) {
    }
}
