/*
 * Hosts a tabbed pane with two fixed tabs, suppliers then deliveries, followed by tabs opened for
 * single deliveries. It implements InterfaceOpenReiter and registers itself with the delivery
 * list, so tabs can be opened, renamed, refreshed and closed through it. Opened tabs are tracked
 * in openTabs, whose positions are the tab indices minus fixedTabCount. The remaining public
 * methods forward to the supplier tab or select it.
 */
package dorlano.lieferant;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import dorlano.WerkController;
import dorlano.detailpanels.SupplierTab;
import dorlano.artikel3.DeliveryNoteSettingsPanel;
import dorlano.artikel3.DeliveryPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.gui.reiter.TmTabReiter;
import tmtemplate.tmUtils.TmUtils;

public final class SupplierTabsPanel extends JPanel implements InterfaceOpenReiter {
    
    public static String accessTitle;
    private PE_TAB deliveryTab;
    private SupplierTab supplierTab;
    private WerkController controller;
    /**
     * Edit panels of the opened delivery tabs. tabClose relies on entry i belonging to tab index i
     * + fixedTabCount, so tab 3 is entry 1.
     */
    private List openTabs = new ArrayList<>();
    /**
     * Counts the supplier and deliveries tabs added in the constructor, which never appear in
     * openTabs.
     */
    private int fixedTabCount = 2;
    private JTabbedPane tabbedPane;
    private boolean initialized = false;

    public SupplierTabsPanel(WerkController controller) {
        this.tabbedPane = new JTabbedPane();
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.tabbedPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.tabbedPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));
        this.controller = controller;
        // Static, so each construction overwrites it with the current localized text.
        accessTitle = this.controller.s("zugaenge");
        this.supplierTab = new SupplierTab(this.controller);
        // SupplierTab.supplierTitle is read only after the SupplierTab constructor on the line
        // above has set it.
        this.tabbedPane.add(SupplierTab.supplierTitle, this.supplierTab);
        this.tabbedPane.setIconAt(0, TmUtils.image("16_16/kunden_16_16.png"));
        DeliveryNoteSettingsPanel deliverySettings = new DeliveryNoteSettingsPanel(this.controller);
        // This panel is registered as tab listener on the delivery settings before the PE_TAB is
        // built from them, and it is passed to PE_TAB as well.
        deliverySettings.getConfig().setReiterListener(this);
        this.deliveryTab = new PE_TAB(this.controller, deliverySettings, null, this);
        this.deliveryTab.refreshForm();
        this.tabbedPane.add(this.controller.s("lieferungen"), this.deliveryTab.getPanel());
        this.tabbedPane.setIconAt(1, TmUtils.image("16_16/fusszeilen-1_16_16.png"));
        this.tabbedPane.setSelectedComponent(this.deliveryTab);
        this.initialized = true;
    }

    /**
     * Builds a new DeliveryPanel for the row on every call and passes it, with openTabs and the
     * fixed tab count, to TmTabReiter.openTab.
     */
    public final void openTab(DataboxZeile row) {
        DeliveryPanel deliveryPanel = new DeliveryPanel(this.controller, this, row);
        TmTabReiter.openTab(this.controller, row, this.openTabs, this.tabbedPane, deliveryPanel, this.fixedTabCount);
    }

    @Override
    public final void refreshTabName(Component component, String name) {
        TmTabReiter.refreshTabName(component, name, this.tabbedPane);
    }

    @Override
    public final void refreshTabelle(DataboxZeile row) {
        this.deliveryTab.refreshTabelle(row);
    }

    @Override
    public final void tabClose(int index) {
        // Maps the tab index back into openTabs, so closing tab 2 removes entry 0. An index below
        // fixedTabCount gives a negative position and throws, so only opened tabs may be passed.
        InterfacePanel_Edit closedTab = (InterfacePanel_Edit) this.openTabs.get(index - this.fixedTabCount);
        this.openTabs.remove(closedTab);
    }

    public final void deleteObjGui(DataboxZeile row) {
        // Uses the same list and fixed tab count as openTab, so the index mapping stays
        // consistent.
        TmTabReiter.deleteObjGui(row, this.openTabs, this.tabbedPane, this.fixedTabCount);
    }

    public final void refreshSupplierTab() {
        this.supplierTab.refreshTable();
    }

    public final void selectSupplierTab() {
        this.tabbedPane.setSelectedComponent(this.supplierTab);
    }

    public final void createNewSupplier() {
        this.supplierTab.createNewSupplier();
    }

    public final void reloadLastTab() {
        // Takes the most recently added entry; with no opened tab, get(-1) throws
        // IndexOutOfBoundsException. Only a DeliveryPanel reloads its items, and other edit panels
        // are left unchanged.
        InterfacePanel_Edit lastTab = (InterfacePanel_Edit) this.openTabs.get(this.openTabs.size() - 1);
        if (lastTab instanceof DeliveryPanel) {
            ((DeliveryPanel) lastTab).reloadItems();
        }
    }
}
