/*
 * A read-only detail view for the subcategory settings list, together with the configuration that
 * list reads through getConfig. The constructor builds two non-editable fields, clears them and
 * fills a PanelEinstellungListeConfig: tree name and icon, table 707 variant 1, hidden filters,
 * refresh button and detail panel, single selection, and feldNoDel 2. The list hands its selection
 * to showDataboxZeile, which shows indices 0 and 1 of the first row or clears both fields. Editing
 * goes through getPanelEinstellung_Edit, which builds a fresh SubkategorieEditPanel with the same
 * controller and kategorie.
 */
package dorlano.einstellungen.panels2;

import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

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
public final class SubkategorieDetailPanel extends JPanel implements InterfacePanelEinstellungen_Detail {
    
    /**
     * Used for the tree name lookup and passed on to each edit panel.
     */
    private Controller controller;
    /**
     * Stores the list reference handed over by setPanelTabelle.
     */
    private PanelEinstellungListe panelTabelle;
    /**
     * Created together with the field, so getConfig never returns null, even before the
     * constructor's settings are applied.
     */
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    /**
     * Holds the row currently shown; it is null when the last selection was empty or started with
     * a null element.
     */
    private DataboxZeile zeile;
    /**
     * Passed unchanged to every edit panel. There, a non-empty value preselects and locks the
     * category combo.
     */
    private String kategorie;
    private boolean initialisiert = false;
    
    public SubkategorieDetailPanel(Controller controller, String kategorie) {
        this.controller = controller;
        this.kategorie = kategorie;
        // Must come before reset, which writes to the fields that initComponents creates.
        initComponents();
        // zeile is still null here, so reset only clears the designer default texts.
        reset();
        config.setJtreeName(controller.s("subkategorie"));
        config.setJtreeIcon("16_16/subkategorien16.png");
        config.setTabelleNummer(707);
        config.setTabellenVariante(1);
        config.setFilter1Hide(true);
        config.setFilter2Hide(true);
        config.setMultiSelect(false);
        config.setButtonRefreshHide(true);
        config.setPanelDetailHide(true);
        // The config values are passed as they stand; the list reads them through getConfig once
        // the panel is in place.
        config.setFeldNoDel(2);
        initialisiert = true;
    }
    
    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        // Each call builds a new edit panel, so nothing typed in an earlier edit carries over.
        return new SubkategorieEditPanel(controller, kategorie);
    }
    
    // <editor-fold defaultstate="collapsed" desc="private class-Methoden">       
    private void reset() {
        // Clears both fields and then refills them when a row is held. With a non-null zeile the
        // end result matches fillFields(zeile).
        kategorieField.setText("");
        subkategorieField.setText("");
        if (zeile != null) {
            fillFields(zeile);
        }
    }
    
    private void fillFields(DataboxZeile z) {
        // The null guard lets callers pass zeile without checking it first.
        if (z == null) {
            return;
        }
        // The detail view reads indices 0 and 1, while SubkategorieEditPanel works with indices 2
        // and 4 of the rows it is given.
        kategorieField.setText(z.get(0));
        subkategorieField.setText(z.get(1));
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
        // Keeps the reference from the list that shows this panel.
        this.panelTabelle = panelTabelle;
    }
    
    @Override
    public void showDataboxZeile(List tblListe) {
        // tblListe must not be null, and an empty list means no selection. Only the first element
        // is used; for a list [a, b] only a is shown. The raw element is cast, so a
        // non-DataboxZeile element throws ClassCastException.
        if (tblListe.isEmpty()) {
            zeile = null;
        } else {
            zeile = (DataboxZeile) tblListe.get(0);
        }
        // Here zeile is null for an empty list or a null first element. reset then clears both
        // fields and, because zeile is null, does not refill them.
        if (zeile == null) {
            reset();
        } else {
            fillFields(zeile);
        }
    }
    // </editor-fold>       
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {
        kategorieLabel = new JLabel();
        kategorieField = new JTextField();
        subkategorieLabel = new JLabel();
        subkategorieField = new JTextField();

        kategorieLabel.setText("jLabel1");

        // Both fields are read-only; this panel only shows values and never writes them back.
        kategorieField.setEditable(false);
        kategorieField.setText("jTextField1");

        subkategorieLabel.setText("jLabel2");

        subkategorieField.setEditable(false);
        subkategorieField.setText("jTextField2");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Each row places a label, an unrelated gap and a field. kategorieField starts at 616
        // pixels and may grow to Short.MAX_VALUE, and subkategorieField shares the same column.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(kategorieLabel)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(kategorieField, GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(subkategorieLabel)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(subkategorieField)))
                    .addContainerGap())
        );
        // The two rows stack vertically, each aligned on its baseline with fields at their
        // preferred height. The trailing gap takes up extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(kategorieLabel)
                        .addComponent(kategorieField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(subkategorieLabel)
                        .addComponent(subkategorieField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>                        
    // Variables declaration - do not modify                     
    private JLabel kategorieLabel;
    private JLabel subkategorieLabel;
    private JTextField kategorieField;
    private JTextField subkategorieField;
    // End of variables declaration                   

}
