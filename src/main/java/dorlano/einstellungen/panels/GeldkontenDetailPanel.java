/*
 * Shows the selected money-account row read-only and supplies the settings list with its
 * configuration and edit form. The constructor fills a PanelEinstellungListeConfig for table
 * 10012, variant 0, with both filters, the refresh button and the built-in detail area hidden and
 * single selection turned on. getConfig exposes that object and setPanelTabelle stores the list
 * panel. showDataboxZeile puts columns 0 and 1 of the first selected row into two non-editable
 * fields. Editing happens in a new GeldkontenEditPanel created on each getPanelEinstellung_Edit
 * call.
 */
package dorlano.einstellungen.panels;

import java.util.List;

import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

public final class GeldkontenDetailPanel extends javax.swing.JPanel implements InterfacePanelEinstellungen_Detail {

    private Controller controller;
    private PanelEinstellungListe listPanel;
    /**
     * Built once in the constructor and returned as the same instance by every getConfig call.
     */
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    /**
     * Row last passed to showDataboxZeile, or null after an empty selection; clearFields shows it
     * again when it is set.
     */
    private DataboxZeile currentZeile;
    private boolean initialized = false;

    /**
     * Creates new form GeldkontenDetailPanel
     */
    public GeldkontenDetailPanel(Controller controller) {
        // The text fields must exist before clearFields writes into them, so component setup runs
        // first.
        initComponents();
        
        this.controller = controller;
        
        // Replaces the initial placeholder texts with empty strings; currentZeile is still null at
        // this point, so nothing is refilled.
        clearFields();
        
        config.setJtreeName(controller.s("geldkonten"));
        config.setJtreeIcon("16_16/geldkonten16.png");
        config.setTabelleNummer(10012);
        config.setTabellenVariante(0);
        config.setFilter1Hide(true);
        config.setFilter2Hide(true);
        config.setMultiSelect(false);
        config.setButtonRefreshHide(true);
        config.setPanelDetailHide(true);
        // Column 5 is the column GeldkontenEditPanel writes the Bezeichnung into.
        config.setFeldNoDel(5);

        initialized = true;
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        // Creates a fresh edit panel per call, so no form state carries over from one edit to the
        // next.
        return new GeldkontenEditPanel(controller);
    }

    @Override
    public JPanel getPanel() {
        return this;
    }

    @Override
    public PanelEinstellungListeConfig getConfig() {
        return config;
    }

    @Override
    public void setPanelTabelle(PanelEinstellungListe panel) {
        this.listPanel = panel;
    }

    @Override
    public void showDataboxZeile(List zeilen) {
        // Only the first row is used and any further rows are ignored; a null list throws here,
        // and an element that is not a DataboxZeile fails the cast below.
        if (zeilen.isEmpty()) {
            currentZeile = null;
        } else {
            currentZeile = (DataboxZeile) zeilen.get(0);
        }
        
        if (currentZeile == null) {
            clearFields();
        } else {
            fillFields(currentZeile);
        }
        
    }
    
    /**
     * Blanks both fields, then shows currentZeile again if one is set; showDataboxZeile calls it
     * only when currentZeile is null, so there the result is simply empty fields.
     */
    private void clearFields() {
        fieldFirst.setText("");
        fieldSecond.setText("");
        
        if (currentZeile != null) {
            fillFields(currentZeile);
        }
    }
    
    private void fillFields(DataboxZeile zeile) {
        if (zeile == null) {
            return;
        }
        
        // Column 0 goes into the first field and column 1 into the second.
        fieldFirst.setText(zeile.get(0));
        fieldSecond.setText(zeile.get(1));
    } 

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        labelFirst = new javax.swing.JLabel();
        fieldFirst = new javax.swing.JTextField();
        labelSecond = new javax.swing.JLabel();
        fieldSecond = new javax.swing.JTextField();

        labelFirst.setText("jLabel1");

        // Both fields are read-only, so this panel never changes data itself.
        fieldFirst.setEditable(false);
        fieldFirst.setText("jTextField1");

        labelSecond.setText("jLabel2");

        fieldSecond.setEditable(false);
        fieldSecond.setText("jTextField2");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelFirst)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(fieldFirst, javax.swing.GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelSecond)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(fieldSecond)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelFirst)
                    .addComponent(fieldFirst, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelSecond)
                    .addComponent(fieldSecond, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField fieldFirst;
    private javax.swing.JTextField fieldSecond;
    private javax.swing.JLabel labelFirst;
    private javax.swing.JLabel labelSecond;
    // End of variables declaration//GEN-END:variables
}
