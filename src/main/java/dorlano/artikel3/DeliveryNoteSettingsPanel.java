/*
 * Settings-tree page for deliveries that wraps the order list panel, points it at table 10050 and
 * forwards every list-interface call to it. Only the editor comes from this class: each request
 * builds a new DeliveryPanel.
 */
package dorlano.artikel3;

import java.util.List;

import javax.swing.JPanel;

import dorlano.WerkController;
import dorlano.abgaenge.orders.PanelEinstellungDetailBestellungen;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Liste der Lieferungen (10050) im Reiter "Lieferungen" der Anlieferung: die Liste der Bestellungen
 * (PanelEinstellungDetailBestellungen) ueber Tabelle 10050, mit dem Lieferungs-Editor.
 */
public final class DeliveryNoteSettingsPanel implements InterfacePanelEinstellungen_Detail
{
    private WerkController controller;
    private PanelEinstellungDetailBestellungen liste;

    public DeliveryNoteSettingsPanel(WerkController controller)
    {
        this.controller = controller;
        // The reused order list has its tree name and table number overwritten right after
        // construction; getConfig returns that same config object, so callers' changes reach the
        // wrapped list.
        liste = new PanelEinstellungDetailBestellungen(controller);
        liste.getConfig().setJtreeName(controller.s("lieferungen"));
        liste.getConfig().setTabelleNummer(10050);
    }

    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        // Each call builds a fresh DeliveryPanel with null for both row arguments.
        return new DeliveryPanel(controller, null, null);
    }

    public JPanel getPanel() {
        return liste.getPanel();
    }

    public PanelEinstellungListeConfig getConfig() {
        return liste.getConfig();
    }

    public void setPanelTabelle(PanelEinstellungListe panelTabelle) {
        liste.setPanelTabelle(panelTabelle);
    }

    public void showDataboxZeile(List currentRows) {
        liste.showDataboxZeile(currentRows);
    }
}
