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

    public EinstellungenTreePanel(WerkController ctrl, SettingsTabOpener tabs, List list) {
        super(ctrl, tabs, list);
    }
    

    @Override
    protected final DefaultMutableTreeNode createNodes() {
        topTreeNode = new MyTreeNode(controller.s("einstellungen"));
        MyTreeNode node1 = null;

        // #################### Allgemein ####################
        node1 = this.addEinstellungenPanelGroup(topTreeNode, controller.s("allgemein"));
        // --------------------> Format-Einstellungen
        this.addEinstellungenPanelGroup(node1, new PanelEinstellungenFormate(controller));

        // --------------------> Nummerierungen
        PanelNummirierung pn = new PanelNummirierung(controller);
        pn.addItem(controller.s("artikel_pl"), "num.praefix.700", "num.nummer.700");
        pn.addItem(controller.s("produktion"), ProductionEditPanel.numPraefixKey, ProductionEditPanel.numNummerKey);
        pn.addItem(controller.s("produktionsvorlagen"), ProduktEditPanel.praefixSettingKey, ProduktEditPanel.nummerSettingKey);
        pn.addItem(controller.s("geldkonten"), "num.praefix.10012", "num.nummer.10012");
        pn.addItem(controller.s("lieferante"), "num.praefix.730", "num.nummer.730");
        pn.addItem(controller.s("lieferungen"), "num.praefix.10050", "num.nummer.10050");
        pn.addItem(controller.s("kunden"), "num.praefix.780", "num.nummer.780");
        pn.addItem(controller.s("bestellungen"), "num.praefix.10000", "num.nummer.10000");
        pn.addItem(controller.s("dokumente"), "num.praefix.10020", "num.nummer.10020");
        this.addEinstellungenPanelGroup(node1, pn);
        this.addEinstellungenPanelGroup(node1, new PanelWaehrung(controller));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("laender"), 10014, 0, "16_16/laender16.png"), null));
        this.addEinstellungenPanelGroup(node1, Databox_Combobox_Anrede.getDictAnrede(controller));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new GeldkontenDetailPanel(controller), null));

        // ############## Artikel / Produktion ##############
        node1 = this.addEinstellungenPanelGroup(topTreeNode, controller.s("artikel_pl"));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new KategorienPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new SubkategorieDetailPanel(controller, null), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new ProduktionskostenDetailPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new EinheitPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new UmsatzsteuersatzDetailPanel((WerkController) controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new StatusPanel(controller), null));

        // #################### Dokumente ####################
        node1 = this.addEinstellungenPanelGroup(topTreeNode, controller.s("dokumente"));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new DokumentartPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new BankAccountSettingsPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new ZahlungsbedingungPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new TextbausteinPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new DokumentStatusPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PanelLogos(controller));

        // #################### Lieferungen ####################
        node1 = this.addEinstellungenPanelGroup(topTreeNode, controller.s("lieferungen"));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new LieferstatusPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new VersandartPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new LieferbedingungPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new VerpackungPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new LagerortPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new LieferzonePanel(controller), null));

        // #################### Bestellungen ####################
        node1 = this.addEinstellungenPanelGroup(topTreeNode, controller.s("bestellungen"));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new ArtikelEinstellungPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new BestellstatusPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new ZahlungsartPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new BestellquellePanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new RabattPanel(controller), null));
        this.addEinstellungenPanelGroup(node1, new PE_TAB(controller, new VersandkostenPanel(controller), null));

        // ###################### Extras ####################################
        node1 = this.addEinstellungenPanelGroup(topTreeNode, controller.s("extras"));
        this.addEinstellungenPanelGroup(node1, new PanelLogEinstellung(controller));
        this.addEinstellungenPanelGroup(node1, new PanelVorlagen(controller));

        // ----------------------> Plugins
        node1 = this.addEinstellungenPanelGroup(topTreeNode, controller.s("plugins"));
        this.addEinstellungenPanelGroup(node1, new PanelPlugins(controller));

        return topTreeNode;
    }

}
