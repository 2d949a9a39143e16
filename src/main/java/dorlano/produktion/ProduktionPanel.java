package dorlano.produktion;

import java.awt.BorderLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import dorlano.WerkController;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PE_TAB;

public final class ProduktionPanel extends JPanel {

    public static String TITEL; //Den Titel des Panels bestimmen.
    private Controller controller;
    private PE_TAB tabPanel;
    private boolean initialisiert = false;
    private JPanel wrapperPanel;

    public ProduktionPanel(WerkController controller_arg) {

        // -- Setup GUI --------------------------
        // Setup panels and layout
        ProduktionPanel panelThis = this; //Nur zur Verkürzung.
        wrapperPanel = new JPanel();

        // Setup layout
        GroupLayout jPanel1Layout = new GroupLayout(wrapperPanel);
        wrapperPanel.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE));
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE));

        GroupLayout jPanel3Layout = new GroupLayout(panelThis);
        panelThis.setLayout(jPanel3Layout);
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
        ProduktionPanel panel = this;
        panel.TITEL = this.controller.s("produktion");

        // -- get Panel --------------------------
        ProduktionPanel panelThisP = this;
        ProduktionDetailPanel temp = new ProduktionDetailPanel(panelThisP.controller, false);
        panelThisP.tabPanel = new PE_TAB(panelThisP.controller, temp, null);
        panelThisP.tabPanel.refreshForm(); //Panel aktualiseren.

        ProduktionPanel threadPanel = this;
        //Tabellenpanel anzeigen.
        threadPanel.wrapperPanel.setLayout(new BorderLayout());
        threadPanel.wrapperPanel.removeAll();
        threadPanel.wrapperPanel.add(threadPanel.tabPanel.getPanel());
        threadPanel.wrapperPanel.repaint();
        threadPanel.wrapperPanel.updateUI();
        threadPanel.wrapperPanel.paintAll(threadPanel.wrapperPanel.getGraphics());

        //Sagen das das Form komplett Initialisiert ist.
        initialisiert = true;
    }

    public void neuAnlegen() {
        tabPanel.neu();
    }

    public void aktualisieren(DataboxZeile zeilePar) {
        tabPanel.refreshTabelle(zeilePar);
    }
}
