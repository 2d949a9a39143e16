/*
 * Stacks two containers in a two-row grid and fills them with the standard address and
 * contact-data widgets for a record id. The constructor builds the empty containers before it
 * stores the controller and publishes the localized tab title. fillPanels must therefore be called
 * after construction to put content into those containers.
 */
package dorlano.supplier;

import java.awt.GridLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.standard.TmPanelAdressen;
import tmtemplate.gui.standard.TmPanelKontaktdaten;

public final class ContactPanel extends JPanel {

    /**
     * Static, so every instance shares it. Each constructor call overwrites it with the localized
     * caption, and it stays empty until the first panel is built.
     */
    public static String contactTitle = "";
    
    private Controller controller;

    private boolean initialized = false;

    public ContactPanel(Controller controller) {
        initComponents();

        this.controller = controller;
        contactTitle = controller.s("kontaktdaten");
        initialized = true;
    }

    public final void fillPanels(DataboxZeile zeile, int rowId) {

        // Each call creates new address and contact widgets for rowId and integrates them into the
        // two containers made by initComponents, so those containers must already exist.
        TmPanelAdressen adressenPanel = new TmPanelAdressen(controller, rowId, 784, 0, 785, 0, 786, 0);
        adressenPanel.integrateIn(adressPanel);
        TmPanelKontaktdaten kontaktPanel = new TmPanelKontaktdaten(controller, rowId,
                787, 0,
                788, 0,
                789, 0);
        kontaktPanel.integrateIn(contactPanel);

        if (zeile == null) {
            return;
        }
    }

    private JPanel adressPanel;
    private JPanel contactPanel;

    /**
     * Each container gets a GroupLayout holding only a flexible gap (minimum 0, preferred 601 by
     * 272, maximum unbounded). An empty container still asks for that size, while the 2-by-1 grid
     * gives both rows equal height.
     */
    private void initComponents() {

        // Initialisiere adressPanel und contactPanel
        adressPanel = new JPanel();
        contactPanel = new JPanel();

        // Layout konfigurieren (2 Zeilen, 1 Spalte)
        setLayout(new GridLayout(2, 1));

        GroupLayout adressPanelLayout = new GroupLayout(adressPanel);
        adressPanel.setLayout(adressPanelLayout);
        adressPanelLayout.setHorizontalGroup(
            adressPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 601, Short.MAX_VALUE)
        );
        adressPanelLayout.setVerticalGroup(
            adressPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 272, Short.MAX_VALUE)
        );
        add(adressPanel);

        GroupLayout contactPanelLayout = new GroupLayout(contactPanel);
        contactPanel.setLayout(contactPanelLayout);
        contactPanelLayout.setHorizontalGroup(
            contactPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 601, Short.MAX_VALUE)
        );
        contactPanelLayout.setVerticalGroup(
            contactPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 272, Short.MAX_VALUE)
        );
        add(contactPanel);
    }

}
