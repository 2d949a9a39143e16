/*
 * Builds the tree of settings pages. The overridden createNodes makes a root node, adds seven
 * top-level groups under it and places each settings panel beneath its group. A group node comes
 * from addEinstellungenPanelGroup called with topTreeNode and a localized label. It is kept in
 * gruppe only until the next group replaces it, so each panel lands in whichever group was created
 * last above it. Most list-style settings are a detail panel wrapped in PE_TAB with a null third
 * argument, and every label is looked up through controller.s rather than written as literal text.
 */
package dorlano.einstellungen.panels;

import de.temia.plugins.einstellungen.PanelPlugins;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import dorlano.artikel.SettingsTabOpener;
import dorlano.artikel2.ProduktEditPanel;
import dorlano.einstellungen.panels2.EinheitPanel;
import dorlano.einstellungen.panels2.KategorienPanel;
import dorlano.einstellungen.panels2.StatusPanel;
import dorlano.einstellungen.panels2.SubkategorieDetailPanel;
import dorlano.einstellungen.panels2.UmsatzsteuersatzDetailPanel;
import dorlano.gui.einstellungen.bestellungen.ArtikelEinstellungPanel;
import dorlano.gui.einstellungen.bestellungen.BestellquellePanel;
import dorlano.gui.einstellungen.bestellungen.BestellstatusPanel;
import dorlano.gui.einstellungen.bestellungen.RabattPanel;
import dorlano.gui.einstellungen.bestellungen.VersandkostenPanel;
import dorlano.gui.einstellungen.bestellungen.ZahlungsartPanel;
import dorlano.gui.einstellungen.dokumente.BankAccountSettingsPanel;
import dorlano.gui.einstellungen.dokumente.DokumentStatusPanel;
import dorlano.gui.einstellungen.dokumente.DokumentartPanel;
import dorlano.gui.einstellungen.dokumente.TextbausteinPanel;
import dorlano.gui.einstellungen.dokumente.ZahlungsbedingungPanel;
import dorlano.gui.einstellungen.lieferungen.LagerortPanel;
import dorlano.gui.einstellungen.lieferungen.LieferbedingungPanel;
import dorlano.gui.einstellungen.lieferungen.LieferstatusPanel;
import dorlano.gui.einstellungen.lieferungen.LieferzonePanel;
import dorlano.gui.einstellungen.lieferungen.VerpackungPanel;
import dorlano.gui.einstellungen.lieferungen.VersandartPanel;
import dorlano.produktion.ProductionEditPanel;
import dorlano.produktion.ProduktionskostenDetailPanel;

import dorlano.WerkController;

import tmtemplate.databox.Databox_Combobox_Anrede;
import tmtemplate.einstellungen.MyTreeNode;
import tmtemplate.einstellungen.P;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.PanelEinstellungenFormate;
import tmtemplate.einstellungen.PanelLogos;
import tmtemplate.einstellungen.PanelNummirierung;
import tmtemplate.einstellungen.PanelWaehrung;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.gui.standard.extras.PanelLogEinstellung;
import tmtemplate.gui.standard.extras.PanelVorlagen;

public final class EinstellungenTreePanel extends P {

    /**
     * Hands the controller, the tab opener and the raw list straight to P; the class keeps no
     * state of its own, and createNodes works on the inherited controller and topTreeNode fields.
     */
    public EinstellungenTreePanel(WerkController ctrl, SettingsTabOpener tabs, List list) {
        super(ctrl, tabs, list);
    }
    

    /**
     * Replaces topTreeNode on every call and returns it; every panel is constructed anew here, so
     * a second call builds a fresh set of panel instances instead of reusing the first.
     */
    @Override
    protected final DefaultMutableTreeNode createNodes() {
        topTreeNode = new MyTreeNode(controller.s("einstellungen"));
        // Holds the group node currently being filled; it starts null and is assigned before its
        // first use below.
        MyTreeNode gruppe = null;

        // #################### Allgemein ####################
        gruppe = this.addEinstellungenPanelGroup(topTreeNode, controller.s("allgemein"));
        // --------------------> Format-Einstellungen
        this.addEinstellungenPanelGroup(gruppe, new PanelEinstellungenFormate(controller));

        // --------------------> Nummerierungen
        PanelNummirierung nummerierung = new PanelNummirierung(controller);
        // Each entry pairs a localized label with the setting keys for its number prefix and its
        // running number; most keys are literals, while produktion and produktionsvorlagen take
        // theirs from constants on their edit panels.
        nummerierung.addItem(controller.s("artikel_pl"), "num.praefix.700", "num.nummer.700");
        nummerierung.addItem(controller.s("produktion"), ProductionEditPanel.numPraefixKey, ProductionEditPanel.numNummerKey);
        nummerierung.addItem(controller.s("produktionsvorlagen"), ProduktEditPanel.praefixSettingKey, ProduktEditPanel.nummerSettingKey);
        // These geldkonten keys are the same ones GeldkontenEditPanel reads when it proposes a
        // number for a new account and writes back when that account is saved, so renaming them
        // here alone would split the two.
        nummerierung.addItem(controller.s("geldkonten"), "num.praefix.10012", "num.nummer.10012");
        nummerierung.addItem(controller.s("lieferante"), "num.praefix.730", "num.nummer.730");
        nummerierung.addItem(controller.s("lieferungen"), "num.praefix.10050", "num.nummer.10050");
        nummerierung.addItem(controller.s("kunden"), "num.praefix.780", "num.nummer.780");
        nummerierung.addItem(controller.s("bestellungen"), "num.praefix.10000", "num.nummer.10000");
        nummerierung.addItem(controller.s("dokumente"), "num.praefix.10020", "num.nummer.10020");
        this.addEinstellungenPanelGroup(gruppe, nummerierung);
        this.addEinstellungenPanelGroup(gruppe, new PanelWaehrung(controller));
        // Countries use a generic dictionary detail panel configured purely by its arguments: a
        // label, the numbers 10014 and 0, and an icon path.
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("laender"), 10014, 0, "16_16/laender16.png"), null));
        // The salutation page is not constructed here; a static factory on Databox_Combobox_Anrede
        // supplies it.
        this.addEinstellungenPanelGroup(gruppe, Databox_Combobox_Anrede.getDictAnrede(controller));
        // Money accounts are listed through GeldkontenDetailPanel, whose config targets table
        // 10012 and whose edit form is GeldkontenEditPanel.
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new GeldkontenDetailPanel(controller), null));

        // ############## Artikel / Produktion ##############
        gruppe = this.addEinstellungenPanelGroup(topTreeNode, controller.s("artikel_pl"));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new KategorienPanel(controller), null));
        // SubkategorieDetailPanel takes a second constructor argument, which is passed as null
        // here.
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new SubkategorieDetailPanel(controller, null), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new ProduktionskostenDetailPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new EinheitPanel(controller), null));
        // UmsatzsteuersatzDetailPanel needs the WerkController type, so the inherited controller
        // is cast; a controller of any other type makes this line throw ClassCastException.
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new UmsatzsteuersatzDetailPanel((WerkController) controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new StatusPanel(controller), null));

        // #################### Dokumente ####################
        gruppe = this.addEinstellungenPanelGroup(topTreeNode, controller.s("dokumente"));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new DokumentartPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new BankAccountSettingsPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new ZahlungsbedingungPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new TextbausteinPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new DokumentStatusPanel(controller), null));
        // PanelLogos is added directly instead of wrapped in PE_TAB, like the format, numbering
        // and currency panels in the first group.
        this.addEinstellungenPanelGroup(gruppe, new PanelLogos(controller));

        // #################### Lieferungen ####################
        gruppe = this.addEinstellungenPanelGroup(topTreeNode, controller.s("lieferungen"));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new LieferstatusPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new VersandartPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new LieferbedingungPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new VerpackungPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new LagerortPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new LieferzonePanel(controller), null));

        // #################### Bestellungen ####################
        gruppe = this.addEinstellungenPanelGroup(topTreeNode, controller.s("bestellungen"));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new ArtikelEinstellungPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new BestellstatusPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new ZahlungsartPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new BestellquellePanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new RabattPanel(controller), null));
        this.addEinstellungenPanelGroup(gruppe, new PE_TAB(controller, new VersandkostenPanel(controller), null));

        // ###################### Extras ####################################
        gruppe = this.addEinstellungenPanelGroup(topTreeNode, controller.s("extras"));
        // The log and template pages come from the tmtemplate library and are added unwrapped.
        this.addEinstellungenPanelGroup(gruppe, new PanelLogEinstellung(controller));
        this.addEinstellungenPanelGroup(gruppe, new PanelVorlagen(controller));

        // ----------------------> Plugins
        gruppe = this.addEinstellungenPanelGroup(topTreeNode, controller.s("plugins"));
        // Plugins form their own top-level group holding only the PanelPlugins page.
        this.addEinstellungenPanelGroup(gruppe, new PanelPlugins(controller));

        // Returns the same node that was stored in topTreeNode at the start.
        return topTreeNode;
    }

}
