/*
 * Builds a tab that shows a PE_TAB list of production templates inside a wrapper panel that fills
 * the whole tab. All work happens in the constructor: it lays out the wrapper, sets the shared
 * static title from the localized text, and builds the template list panel with false as its flag.
 * It then refreshes the list and swaps it into the wrapper. neuAnlegen forwards to tabPanel.neu().
 */
package dorlano.artikel2;

import java.awt.BorderLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import dorlano.WerkController;
import dorlano.gui.vorlage.TemplateListPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.PE_TAB;

public final class ProductionTemplateTab extends JPanel {

    /**
     * Static, so the most recently constructed tab sets the title for all of them.
     */
    public static String TITEL; //Den Titel des Panels bestimmen.
    private Controller controller;
    private PE_TAB tabPanel;
    private boolean initialisiert = false;
    private JPanel wrapperPanel;

    public ProductionTemplateTab(WerkController controller_arg) {

        // -- Setup GUI --------------------------
        // Setup panels and layout
        wrapperPanel = new JPanel();

        // Setup layout
        GroupLayout jPanel1Layout = new GroupLayout(wrapperPanel);
        wrapperPanel.setLayout(jPanel1Layout);
        // The 400x300 gaps only size the empty wrapper; its GroupLayout is replaced by a
        // BorderLayout further down.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE));
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE));

        GroupLayout jPanel3Layout = new GroupLayout(this);
        this.setLayout(jPanel3Layout);
        // The tab's own layout stretches the wrapper without limit (Short.MAX_VALUE) in both
        // directions, so the template list fills the tab.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(wrapperPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(wrapperPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        // -- get controller ---------------------
        this.controller = controller_arg;

        // -- get titel --------------------------
        //Titel des Panels.
        TITEL = this.controller.s("produktionsvorlagen");

        // -- get Panel --------------------------
        TemplateListPanel temp = new TemplateListPanel(this.controller, false);
        // The PE_TAB has to exist before refreshForm and getPanel below are called on it.
        this.tabPanel = new PE_TAB(this.controller, temp, null);
        this.tabPanel.refreshForm(); //Panel aktualiseren.

        //Tabellenpanel anzeigen.
        this.wrapperPanel.setLayout(new BorderLayout());
        // removeAll before add leaves the template panel as the wrapper's only child.
        this.wrapperPanel.removeAll();
        this.wrapperPanel.add(this.tabPanel.getPanel());
        this.wrapperPanel.repaint();
        this.wrapperPanel.updateUI();
        this.wrapperPanel.paintAll(this.wrapperPanel.getGraphics());

        //Sagen das das Form komplett Initialisiert ist.
        initialisiert = true;
    }

    /**
     * Uses the tabPanel set up in the constructor.
     */
    public void neuAnlegen() {
        tabPanel.neu();
    }
}
