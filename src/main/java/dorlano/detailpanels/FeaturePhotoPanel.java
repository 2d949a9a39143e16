/*
 * Shows a feature editor above a photo editor for one record, each placed into a placeholder panel
 * in a two-row grid. The constructor sizes the placeholders and sets the static title from the
 * controller's text lookup. Each call to fillZeile creates a TmPanelMerkmale and a TmPanelFotos
 * for the given record id and integrates them into featurePanel and photoPanel.
 */
package dorlano.detailpanels;

import java.awt.GridLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.standard.TmPanelFotos;
import tmtemplate.gui.standard.TmPanelMerkmale;

public final class FeaturePhotoPanel extends JPanel {
    /**
     * Static and shared by every instance: it stays empty until a constructor runs and then holds
     * the text set by the most recent construction.
     */
    public static String title = "";
    private      JPanel  featurePanel = new JPanel(),                                                                                
                         outerPanel = new JPanel(),
                         photoPanel = new JPanel();                                               
    private Controller controller;
    private boolean initialised = false;  
        
    public FeaturePhotoPanel(Controller controller) {        
        // With two rows and zero columns, GridLayout fixes the row count and derives the columns,
        // so the two added panels give one column and stack vertically.
        setLayout(new GridLayout(2,0));               
        GroupLayout x = new GroupLayout(featurePanel);
        featurePanel.setLayout(x);                                 
        // Preferred size 400 by 150, growable, reserves space for the feature editor until
        // fillZeile integrates it.
        x.setHorizontalGroup(x.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 400, Short.MAX_VALUE));
        x.setVerticalGroup(x.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 150, Short.MAX_VALUE));
        add(featurePanel);
        
        GroupLayout w = new GroupLayout(photoPanel);
        photoPanel.setLayout(w);                                
        w.setHorizontalGroup(w.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 376, Short.MAX_VALUE));
        w.setVerticalGroup(w.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 124, Short.MAX_VALUE));
        
        GroupLayout q = new GroupLayout(outerPanel);
        outerPanel.setLayout(q);        
        // photoPanel sits inside outerPanel with default container gaps on each side, so the photo
        // editor is inset from its grid cell while still stretching with it.
        q.setHorizontalGroup(q.createParallelGroup(GroupLayout.Alignment.LEADING)                                 
                .addGroup(q.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(photoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap()));
        q.setVerticalGroup(q.createParallelGroup(GroupLayout.Alignment.LEADING) 
                .addGroup(q.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(photoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap()));
        add(outerPanel);
        
        this.controller = controller;
        
        FeaturePhotoPanel.title = controller.s("weitere_merkmale");
        initialised = true;
    }
   
    public final void fillZeile(DataboxZeile row, int rowId) {
        TmPanelMerkmale mp = new TmPanelMerkmale(controller, rowId, 740, 0, 741, 0, 742, 0);
        mp.integrateIn(featurePanel);        
        TmPanelFotos fp = new TmPanelFotos(controller, rowId, 732, 0, false, 0, 0);
        fp.integrateIn(photoPanel);
        if (row == null) { return; }
    } 
}
