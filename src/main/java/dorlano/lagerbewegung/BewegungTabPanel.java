/*
 * Hosts a two-tab pane whose first tab is a StockPanel overview and whose second, at
 * bewegungTabIndex, starts as an empty placeholder. Whenever that tab is selected,
 * TabChangeListener calls loadBewegungTab. That method removes table 799 from the controller data,
 * builds a new LagerbewegungPanel inside a PE_TAB and puts that panel in the tab.
 */
package dorlano.lagerbewegung;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import dorlano.WerkController;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.einstellungen.miListe.PE_TAB;

public final class BewegungTabPanel extends javax.swing.JPanel {

    private Controller controller;
    private boolean initialized = false;
    int bewegungTabIndex = 1;

    /**
     * Creates new form BewegungTabPanel
     */
    public BewegungTabPanel(WerkController controller) {
        initComponents();
        // The listener is registered before any tab exists. Adding the first tab selects index 0,
        // which fires the listener without a load, so the still unset controller is not used here.
        tabs.addChangeListener(new TabChangeListener(this));
        this.controller = controller;
        StockPanel overviewPanel = new StockPanel(controller);
        tabs.add(StockPanel.stockLabel, overviewPanel);
        tabs.add(controller.s("lagerbewegung"), new JPanel());
        // das zweite Panel wird bei Klick auf den Tab geladen
        initialized = true;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generierter Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        tabs = new javax.swing.JTabbedPane();

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tabs, javax.swing.GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tabs, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    private PE_TAB bewegungTab;

    JTabbedPane tabs;

    /**
     * Each call drops the previous movement panel and builds a new one, with the wait cursor shown
     * in the meantime.
     */
    final void loadBewegungTab() {
        controller.setCursorWait();
        DataboxTabelle journalTabelle = controller.getData().getTabelle(799, 0);
        controller.getData().removeTabAusTabellen(journalTabelle);
        LagerbewegungPanel bewegungPanel = new LagerbewegungPanel(controller);
        bewegungTab = new PE_TAB(controller, bewegungPanel, null);
        bewegungTab.refreshForm();
        tabs.setComponentAt(bewegungTabIndex, bewegungTab.getPanel());
        controller.setCursorDefault();
    }

    /**
     * Refreshes the movement tab only while it is selected.
     */
    public final void reloadIfBewegungTabSelected() {
        if (tabs.getSelectedIndex() == bewegungTabIndex) {
            loadBewegungTab();
        }
    }
}
