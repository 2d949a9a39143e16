/*
 * Builds the supplier tab: a PE_TAB list paired with a SupplierDetailPanel, placed inside an inner
 * panel, with refresh and create actions that delegate to that list. The constructor also
 * publishes the localized title in the static supplierTitle, which callers read after creating an
 * instance.
 */
package dorlano.detailpanels;

import java.awt.BorderLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import dorlano.WerkController;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.PE_TAB;

public final class SupplierTab extends JPanel {
    private JPanel listPanel;
    /**
     * Static and assigned in the constructor, so it is null until the first SupplierTab is built
     * and is shared by all instances.
     */
    public static String supplierTitle;
    private PE_TAB supplierTable;
    private Controller controller;
    private boolean initialized = false;

    public SupplierTab(WerkController controller) {
        this.listPanel = new JPanel();
        GroupLayout listLayout = new GroupLayout(this.listPanel);
        this.listPanel.setLayout(listLayout);
        // This group layout with 400 by 300 gaps is replaced by a BorderLayout further down, once
        // the list exists.
        listLayout.setHorizontalGroup(listLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 400, Short.MAX_VALUE));
        listLayout.setVerticalGroup(listLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 300, Short.MAX_VALUE));
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.listPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.listPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        this.controller = controller;
        supplierTitle = this.controller.s("lieferante");
        SupplierDetailPanel detailPanel = new SupplierDetailPanel(this.controller);
        // The detail panel becomes the detail side of the list; refreshForm runs before the list's
        // panel is added.
        this.supplierTable = new PE_TAB(this.controller, detailPanel, null);
        this.supplierTable.refreshForm();
        this.listPanel.setLayout(new BorderLayout());
        this.listPanel.removeAll();
        this.listPanel.add(this.supplierTable.getPanel());
        this.listPanel.repaint();
        this.listPanel.updateUI();
        // Forces the newly added list to be drawn immediately.
        this.listPanel.paintAll(this.listPanel.getGraphics());
        this.initialized = true;
    }

    public final void refreshTable() {
        this.supplierTable.refreshTabelle(null);
    }

    public final void createNewSupplier() {
        this.supplierTable.neu();
    }
}
