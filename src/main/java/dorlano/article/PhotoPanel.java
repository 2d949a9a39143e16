/*
 * Hosts a TmPanelFotos, built for the stored article id, inside an inner placeholder panel. The
 * constructor creates the layout first, then stores its arguments, then builds the photo panel.
 * That order matters because the photo panel needs the controller, the article id and the
 * placeholder. The stored row is only tested for null and does not change what is shown.
 */
package dorlano.article;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.standard.TmPanelFotos;

/**
 * Panel that embeds a TmPanelFotos for the given id.
 */
public final class PhotoPanel extends JPanel {

    /**
     * Static, so every instance shares it, and each construction overwrites it with the localized
     * caption.
     */
    public static String title;

    private Controller controller;
    private InterfacePanel_Edit editPanel;
    private DataboxZeile zeile;
    private String createdAt;
    private int articleId;
    private int selectedRow = -1;
    private boolean initialized = false;

    public PhotoPanel(Controller controller, ArtikelEditPanel callingPanel, DataboxZeile r, int articleId, String createdAt) {
        // Must run first: it creates fotoPanel, which initComponents2 later fills.
        initComponents();
        this.controller = controller;
        this.editPanel = callingPanel;
        this.zeile = r;
        this.articleId = articleId;
        this.createdAt = createdAt;
        initComponents2();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        fotoPanel = new javax.swing.JPanel();

        GroupLayout fotoPanelLayout = new GroupLayout(fotoPanel);
        fotoPanel.setLayout(fotoPanelLayout);
        // The 818 by 482 gaps give the empty placeholder a preferred size. It can shrink to zero
        // or grow to Short.MAX_VALUE.
        fotoPanelLayout.setHorizontalGroup(
            fotoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 818, Short.MAX_VALUE)
        );
        fotoPanelLayout.setVerticalGroup(
            fotoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 482, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The placeholder fills this panel in both directions, inset by the default container
        // gaps.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(fotoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(fotoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void initComponents2() {
        // Reads the key fotos through the controller, which needs the field assigned in the
        // constructor.
        this.title = this.controller.s("fotos");

        // Nothing happens in this branch, so a given row and a null row end up with the same
        // result.
        if (this.zeile != null) {
            {
            }
        }

        {
            // Built whether or not a row was given, using the stored controller and article id.
            TmPanelFotos panel = new TmPanelFotos(this.controller, this.articleId, 701, 0, false, 0, 0);
            // Puts the photo panel into the placeholder created by initComponents.
            panel.integrateIn(fotoPanel);
        }

        this.initialized = true;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel fotoPanel;
    // End of variables declaration//GEN-END:variables
}
