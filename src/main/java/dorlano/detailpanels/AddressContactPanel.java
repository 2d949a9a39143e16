/*
 * Holds two stacked placeholder panels that fillZeile fills with an address editor and a contact
 * editor for one record id. The constructor lays out the placeholders and sets the static title
 * from the controller's text lookup. Each call to fillZeile builds fresh TmPanelAdressen and
 * TmPanelKontaktdaten objects and integrates them into those placeholders.
 */
package dorlano.detailpanels;

import java.awt.GridLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.standard.TmPanelAdressen;
import tmtemplate.gui.standard.TmPanelKontaktdaten;

public final class AddressContactPanel extends JPanel {
    /**
     * Static and shared by every instance: it stays empty until a constructor runs and then holds
     * the text set by the most recent construction.
     */
    public static String title = "";
    private      JPanel  addressPanel = new JPanel(),
                         contactPanel = new JPanel();    
    private Controller controller;        
    private boolean initialised = false;
    
    public AddressContactPanel(Controller controller) {        
        setLayout(new GridLayout(2,1));        
        GroupLayout w = new GroupLayout(addressPanel);
        addressPanel.setLayout(w);                                
        // An empty gap with preferred size 601 by 272 that can grow without limit gives the
        // placeholder its size before any editor is integrated.
        w.setHorizontalGroup(w.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 601, Short.MAX_VALUE));
        w.setVerticalGroup(w.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 272, Short.MAX_VALUE));
        add(addressPanel);
        
        GroupLayout x = new GroupLayout(contactPanel);
        contactPanel.setLayout(x);                                 
        x.setHorizontalGroup(x.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 601, Short.MAX_VALUE));
        x.setVerticalGroup(x.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 272, Short.MAX_VALUE));
        add(contactPanel);
       
        this.controller = controller;     
        
        AddressContactPanel.title = controller.s("kontaktdaten");
        initialised = true;
    }
    
    
    public final void fillZeile(DataboxZeile row, int rowId) {
        TmPanelAdressen ad = new TmPanelAdressen(controller, rowId, 734, 0, 735, 0, 736, 0);
        ad.integrateIn(addressPanel);
        TmPanelKontaktdaten kd = new TmPanelKontaktdaten(controller, rowId, 737, 0, 738, 0, 739, 0);
        kd.integrateIn(contactPanel);
        if (row == null) { return; }
    }        
}
