/*
 * Base for list pages of settings tables: the constructor fills a list config for one table with
 * both filters, multi-select, the refresh button and the detail panel switched off, and subclasses
 * supply only the editor. The list component is handed in later through setPanelTabelle, and
 * getPanel returns this panel itself. The static setupTable writes default column layouts and
 * sorting for variants 0 and 1 of a table when the stored ones are missing or carry another
 * version.
 */
package dorlano.gui.einstellungen;

import java.util.List;

import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * List page of one settings table in the settings tree (like panels2/EinheitPanel, without detail panel);
 * the subclass names the table and its editor.
 */
public abstract class EinstellungListePanel extends JPanel implements InterfacePanelEinstellungen_Detail {

    protected Controller controller;
    /**
     * Set by the host through setPanelTabelle; null until then.
     */
    private PanelEinstellungListe tabelle;
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

    protected EinstellungListePanel(Controller controller, String name, String icon, int tabNr, int feldNoDel) {
        this.controller = controller;
        config.setJtreeName(name);
        config.setJtreeIcon(icon);
        config.setTabelleNummer(tabNr);
        config.setTabellenVariante(0);
        config.setFilter1Hide(true);
        config.setFilter2Hide(true);
        config.setMultiSelect(false);
        config.setButtonRefreshHide(true);
        config.setPanelDetailHide(true);
        // Passed to the config unchanged; the shown subclasses pass column 2 or 6.
        config.setFeldNoDel(feldNoDel);
    }

    /**
     * Columns and sorting of a settings table no other class sets up (4 standard J/N, 5 bezeichnung;
     * variant 1 = bezeichnung only, for pickers).
     */
    protected static void setupTable(Controller controller, int tabNr) {
        // Variant 0 gets the full layout, including two entries for column 0 and two for column 2;
        // variant 1 gets only the bezeichnung column.
        for (int variante = 0; variante <= 1; variante++) {
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variante);
            final String VERSION = "1.01";
            // A missing layout, or one stored under another version string, is rebuilt and saved;
            // changing VERSION therefore replaces the stored layouts of every table this runs for.
            if (col == null || !col.getVersion().equals(VERSION)) {
                col = new TabellenColumns(tabNr, variante, VERSION);
                if (variante == 0) {
                    col.addColumn(0, "createdt", 0, 110, 2, 1);
                    col.addColumn(0, "createtime", -1, 105, 2, 2);
                    col.addColumn(2, "updatetime", -1, 200, 2, 2);
                    col.addColumn(2, "updatedt", -1, 200, 2, 1);
                    col.addColumn(4, "standard", 1, 160, 2, 5);
                    col.addColumn(5, "bezeichnung", 2, 400, 2, 0);
                } else {
                    col.addColumn(5, "bezeichnung", 0, 300, 2, 0);
                }
                controller.getData().getTabellenSpalten().set(col);
            }
            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, variante);
            // Sorting is checked on its own against the same version, so it is replaced with a
            // sort on column 5 even when the column layout was current.
            if (ts == null || !ts.getVersion().equals(VERSION)) {
                TabellenSortierungsFeld[] sfl = new TabellenSortierungsFeld[]{new TabellenSortierungsFeld(5, 0)};
                controller.getData().getTabellenSortierungen().set(new TabellenSortierung(tabNr, variante, VERSION, true, sfl));
            }
        }
    }

    @Override
    public abstract InterfacePanel_Edit getPanelEinstellung_Edit();

    @Override
    public PanelEinstellungListeConfig getConfig() {
        return config;
    }

    @Override
    public void setPanelTabelle(PanelEinstellungListe tabelle) {
        this.tabelle = tabelle;
    }

    /**
     * Empty, as the config hides the detail panel.
     */
    @Override
    public void showDataboxZeile(List auswahl) {
    }

    @Override
    public JPanel getPanel() {
        return this;
    }
}
