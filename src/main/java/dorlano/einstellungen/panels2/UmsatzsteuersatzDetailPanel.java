/*
 * A read-only detail view for the sales-tax-rate settings list, together with the list
 * configuration it exposes through getConfig. The constructor clears two non-editable fields and
 * sets: tree name and percent icon, table 710 variant 0, hidden filters, refresh button and detail
 * panel, single selection, and feldNoDel 5. showDataboxZeile takes the first selected row and
 * shows its indices 0 and 1, or clears the fields. getPanelEinstellung_Edit returns a new
 * UmsatzsteuersatzEditPanel built with the same controller.
 */
package dorlano.einstellungen.panels2;

import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import dorlano.WerkController;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * getPanel returns this instance, and getConfig returns the one config object filled in the
 * constructor.
 */
public final class UmsatzsteuersatzDetailPanel extends JPanel implements InterfacePanelEinstellungen_Detail {
    
    /**
     * The constructor accepts only a WerkController but stores it as a Controller, which is all
     * the shown methods need.
     */
    private Controller controller;
    /**
     * Keeps the list reference handed over by setPanelTabelle.
     */
    private PanelEinstellungListe panelTabelle;
    /**
     * Created with the field, so getConfig never returns null.
     */
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    /**
     * Holds the row shown; it is null after an empty selection or a null first element.
     */
    private DataboxZeile zeile;
    private boolean initialisiert = false;
    
    public UmsatzsteuersatzDetailPanel(WerkController controller) {
        this.controller = controller;
        // Must come before reset, which writes to the fields that initComponents creates.
        initComponents();
        // zeile is still null here, so reset only clears the designer default texts.
        reset();
        config.setJtreeName(controller.s("umsatzsteuersatz"));
        config.setJtreeIcon("16_16/percent_16.png");
        config.setTabelleNummer(710);
        config.setTabellenVariante(0);
        config.setFilter1Hide(true);
        config.setFilter2Hide(true);
        config.setMultiSelect(false);
        config.setButtonRefreshHide(true);
        config.setPanelDetailHide(true);
        // The config values are passed as they stand and read by the list through getConfig.
        config.setFeldNoDel(5);
        initialisiert = true;
    }
    
    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        // Each call builds a new edit panel, so nothing typed in an earlier edit carries over.
        return new UmsatzsteuersatzEditPanel(controller);
    }
    
    // <editor-fold defaultstate="collapsed" desc="private class-Methoden">       
    private void reset() {
        // Clears both fields, then refills them when a row is held; with a non-null zeile the end
        // result matches fillFields(zeile).
        nameField.setText("");
        satzField.setText("");
        if (zeile != null) {
            fillFields(zeile);
        }
    }
    
    private void fillFields(DataboxZeile z) {
        // The null guard lets reset and showDataboxZeile pass zeile without checking it.
        if (z == null) {
            return;
        }
        // Indices 0 and 1 are shown as read; the edit panel formats its rate from index 5 instead.
        nameField.setText(z.get(0));
        satzField.setText(z.get(1));
    }
    // </editor-fold>       
    
    // <editor-fold defaultstate="collapsed" desc="override-Methoden">       
    @Override
    public JPanel getPanel() {
        return this;
    }
    
    @Override
    public PanelEinstellungListeConfig getConfig() {
        return config;
    }
    
    @Override
    public void setPanelTabelle(PanelEinstellungListe panelTabelle) {
        this.panelTabelle = panelTabelle;
    }
    
    @Override
    public void showDataboxZeile(List tblListe) {
        // tblListe must not be null. Only the first element is shown, which fits the
        // single-selection config; an element that is not a DataboxZeile throws ClassCastException
        // on the cast.
        if (tblListe.isEmpty()) {
            zeile = null;
        } else {
            zeile = (DataboxZeile) tblListe.get(0);
        }
        // A null zeile leads to reset, which clears both fields and, since zeile is null, does not
        // refill them.
        if (zeile == null) {
            reset();
        } else {
            fillFields(zeile);
        }
    }
    // </editor-fold>       
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {
        nameLabel = new JLabel();
        nameField = new JTextField();
        satzLabel = new JLabel();
        satzField = new JTextField();

        nameLabel.setText("jLabel1");

        // Both fields are read-only; values are only displayed here.
        nameField.setEditable(false);
        nameField.setText("jTextField1");

        satzLabel.setText("jLabel2");

        satzField.setEditable(false);
        satzField.setText("jTextField2");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Each row places a label, an unrelated gap and a field. nameField starts at 616 pixels
        // and may grow to Short.MAX_VALUE, and satzField shares the same column.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(nameLabel)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(nameField, GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(satzLabel)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(satzField)))
                    .addContainerGap())
        );
        // The name row comes above the rate row, each aligned on its baseline, with a trailing gap
        // that takes up extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(nameLabel)
                        .addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(satzLabel)
                        .addComponent(satzField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>                        
    // Variables declaration - do not modify                     
    private JLabel nameLabel;
    private JLabel satzLabel;
    private JTextField nameField;
    private JTextField satzField;
    // End of variables declaration                   

}
