/*
 * A form that edits one subcategory row: a combo box picks the category and a text field holds the
 * subcategory text. The constructor fills the combo through Databox_Combobox with the arguments
 * 706, 0 and 2. setObjToGui first applies an optional fixed kategorie by preselecting and
 * disabling the combo, then loads a row's index 2 into the combo and its index 4 into the field.
 * setGuiToObj writes those two values back to the same indices, so the load and store paths mirror
 * each other. The Enter key and input checks follow the same pattern as the other edit forms.
 */
package dorlano.einstellungen.panels2;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

public final class SubkategorieEditPanel extends JPanel implements InterfacePanel_Edit {

    /**
     * Used to fill the combo and to create each FehlerMeldungController.
     */
    private Controller controller;
    private DataboxZeile zeile;
    /**
     * Set by the detail panel's constructor argument. A null or empty value leaves the combo
     * selectable in setObjToGui.
     */
    private String kategorie;
    private boolean initialisiert = false;

    public SubkategorieEditPanel(Controller controller, String kategorie) {
        // Runs first, because the field and combo it creates are used on the following lines.
        initComponents();
        this.controller = controller;
        this.kategorie = kategorie;
        // Clears the designer default "jTextField1".
        subkategorieField.setText("");
        // Must follow initComponents, which creates kategorieCombo with the designer items "Item
        // 1" to "Item 4".
        Databox_Combobox.fillComboAusDatabox(this.controller, kategorieCombo, 706, 0, 2);
        initialisiert = true;
    }

    @Override
    public String getPanelTitelEdit() {
        return "";
    }

    @Override
    public String getPanelTitelNew() {
        return "";
    }

    @Override
    public void setObjToGui(DataboxZeile zeile) {
        // Both null and "" count as "no fixed category". Only a non-empty value locks the combo.
        if (kategorie != null && !kategorie.isEmpty()) {
            // The combo is disabled before the selection is made; TmUtils.setComboItem still sets
            // the item from code.
            kategorieCombo.setEnabled(false);
            TmUtils.setComboItem(kategorie, kategorieCombo);
        }
        // With a null row only the fixed-category preselection applies, which is the case for a
        // new entry.
        if (zeile == null) {
            return;
        }
        // The row's category is applied after the preselection, so it wins. For example, with
        // kategorie "A" and index 2 holding "B", the combo is disabled and shows "B".
        TmUtils.setComboItem(zeile.get(2), kategorieCombo);
        subkategorieField.setText(zeile.get(4));
    }

    @Override
    public void setGuiToObj(DataboxZeile zeile) {
        // Reads the combo through TmUtils.getComboValue. Indices 2 and 4 match setObjToGui, so
        // unchanged values round-trip.
        zeile.set(2, TmUtils.getComboValue(kategorieCombo));
        zeile.set(4, subkategorieField.getText());
    }

    @Override
    public boolean sindEingabenKorrekt() {
        // Built fresh on each call; only errors added to it make the method show a message and
        // return false.
        FehlerMeldungController fmc = new FehlerMeldungController(controller);
        // result is not used; an empty field is not reported as an error
        subkategorieField.getText().trim().isEmpty();
        if (fmc.istFehlerhaft()) {
            fmc.showFehlermeldung();
            return false;
        }
        return true;
    }

    @Override
    public JPanel getPanel() {
        return this;
    }

    @Override
    public boolean tabEscFragen() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String tabFrageTitle() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String tabFrageMess() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean tabEscClickSave() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void tabEscClickCancel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void feldeGeaendert(int feldNr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isFormInitialisiert() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void tabClose(int index) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public DataboxZeile getObj() {
        // Returns the zeile field, which setObjToGui and setGuiToObj do not use.
        return zeile;
    }

    @Override
    public void setEnterKeyListener(IListener iListener) {
        // Only the subcategory field reacts to Enter; the combo is not wired.
        TmListeners.initEnterListener(iListener, subkategorieField);
    }
    
    
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {
        subkategorieField = new JTextField();
        kategorieLabel = new JLabel();
        subkategorieLabel = new JLabel();
        kategorieCombo = new JComboBox<>();

        subkategorieField.setText("jTextField1");

        kategorieLabel.setText("Kategorie:");

        subkategorieLabel.setText("Subkategorie:");

        // The designer model with four fixed strings is what the combo holds until the constructor
        // fills it.
        kategorieCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Both labels sit in a TRAILING group, so their right edges line up. The field starts at
        // 284 pixels and the combo has minimum width 0, and both may grow to Short.MAX_VALUE.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(subkategorieLabel)
                        .addComponent(kategorieLabel))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(subkategorieField, GroupLayout.DEFAULT_SIZE, 284, Short.MAX_VALUE)
                        .addComponent(kategorieCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // The category row comes above the subcategory row, each aligned on its baseline, with a
        // trailing gap that takes up extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(kategorieLabel)
                        .addComponent(kategorieCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(subkategorieLabel)
                        .addComponent(subkategorieField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>                        
    // Variables declaration - do not modify                     
    private JComboBox<String> kategorieCombo;
    private JLabel kategorieLabel;
    private JLabel subkategorieLabel;
    private JTextField subkategorieField;
    // End of variables declaration                   

}
