/*
 * A form that edits one sales-tax-rate row: a text field holds the rate and a checkbox marks it as
 * the standard rate. setObjToGui loads index 5 as the displayed amount and index 4 ("J" or not) as
 * the checkbox. It also keeps the row's timestamps from indices 0 and 2. setGuiToObj writes the
 * timestamps, the parsed rate and the flag back. When the box is checked, it first sets every
 * other "J" row of table 710 variant 0 to "N" and stores each one through updateTabelle, so at
 * most one row carries the flag. sindEingabenKorrekt rejects an empty or unparsable rate before
 * storing.
 */
package dorlano.einstellungen.panels2;


import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTimestamp;

public final class UmsatzsteuersatzEditPanel extends JPanel implements InterfacePanel_Edit {

    /**
     * Supplies the localized texts, TmBetrag formatting and the data access used for the
     * standard-flag update.
     */
    private Controller controller;
    private DataboxZeile zeile;
    private boolean initialisiert = false;
    /**
     * Starts as the construction time. setObjToGui replaces it with index 0 of a loaded row when
     * that is non-empty, and setGuiToObj writes it back to index 0.
     */
    private String zeitstempel;
    /**
     * Starts equal to zeitstempel and takes index 2 of a loaded row when that is non-empty.
     */
    private String geaendert;

    public UmsatzsteuersatzEditPanel(Controller controller) {
        initComponents();
        this.controller = controller;
        // For a new entry this construction time becomes both index 0 and index 2 on the first
        // store.
        this.zeitstempel = TmTimestamp.getCurTimeStamp();
        this.geaendert = zeitstempel;
        satzLabel.setText(controller.s("umsatzsteuersatz") + ":");
        standardBox.setText(controller.s("standard"));
        
        satzField.setText("");
        // New entries start with the standard box checked until setObjToGui loads a row.
        standardBox.setSelected(true);
        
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
        if (zeile == null) {
            return;
        }
        // An empty index 0 keeps the construction timestamp, so a row without one gets it on
        // store.
        if (!zeile.get(0).isEmpty()) {
            zeitstempel = zeile.get(0);
        }
        if (!zeile.get(2).isEmpty()) {
            geaendert = zeile.get(2);
        }
        // Index 5 holds the database form of the amount; TmBetrag.dbToGui turns it into the text
        // shown in the field.
        satzField.setText(TmBetrag.dbToGui(controller, zeile.get(5)));
        // Only the exact string "J" checks the box; "N", "" or any other value leaves it
        // unchecked.
        if (zeile.get(4).equals("J")) {
            standardBox.setSelected(true);
        } else {
            standardBox.setSelected(false);
        }
    }

    @Override
    public void setGuiToObj(DataboxZeile zeile) {
        // Index 0 keeps the timestamp loaded in setObjToGui, or the construction time when none
        // was loaded.
        zeile.set(0, zeitstempel);
        // An empty index 2 marks a row not stored before; it gets the same stamp as index 0. A row
        // that already has one gets the current time instead.
        if (zeile.get(2).isEmpty()) {
            zeile.set(2, zeitstempel);
        } else {
            zeile.set(2, TmTimestamp.getCurTimeStamp());
        }
        // The rate is parsed with parseGuiToTmbetrag_OhneException, while sindEingabenKorrekt
        // checks it with getGuiToTmbetrag. Running the check first ensures the text parsed here
        // passed that stricter call.
        zeile.set(5, TmBetrag.parseGuiToTmbetrag_OhneException(controller, satzField.getText().trim()).getTmbetragToDb());
        
        if (standardBox.isSelected()) {
            // only one tax rate may be marked as standard
            for (DataboxZeile z: controller.getData().getTabelle(710, 0).getZeilen()) {
                // Example: row 1 holds "J" and row 2 is saved with the box checked. Row 1 becomes
                // "N" and is updated in table 710 at once, and row 2 gets "J" in memory and is
                // stored only by the caller.
                if (z.get(4).equals("J") && z.getId() != zeile.getId()) {
                    z.set(4, "N");
                    controller.getData().updateTabelle(710, z);
                }
            }
            // The flag on the edited row is set after the loop, so the loop never changes this
            // row's own index 4.
            zeile.set(4, "J");
        } else {
            zeile.set(4, "N");
        }
    }

    @Override
    public boolean sindEingabenKorrekt() {
        FehlerMeldungController fmc = new FehlerMeldungController(controller);
        // Collects every problem before showing the message; both errors use the tax-rate text as
        // the field name.
        if (satzField.getText().trim().isEmpty()) {
            fmc.addFehlerLeeresFeld(controller.s("umsatzsteuersatz"));
        }
        try {
            // Only the exception matters here; the parsed value is thrown away, and setGuiToObj
            // parses the text again.
            TmBetrag.getGuiToTmbetrag(controller, satzField.getText().trim());
        } catch (Exception e) {
            // Any exception from parsing counts as invalid input. An empty field can therefore add
            // this error as well as the empty-field error.
            fmc.addFehlerInkorrektesFeld(controller.s("umsatzsteuersatz"));
        }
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
        // Returns the zeile field, which the load and store methods do not use.
        return zeile;
    }

    @Override
    public void setEnterKeyListener(IListener iListener) {
        // Only the rate field reacts to Enter; the checkbox is not wired.
        TmListeners.initEnterListener(iListener, satzField);
    }
    
    
    
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {
        satzField = new JTextField();
        satzLabel = new JLabel();
        standardBox = new JCheckBox();
        prozentLabel = new JLabel();

        satzField.setText("jTextField1");

        satzLabel.setText("Umsatzsteuersatz:");

        standardBox.setText("Standard");

        prozentLabel.setText("%");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The label is followed by a column holding the rate field with the "%" label after it
        // and, below, the checkbox. The 0-to-Short.MAX_VALUE gap keeps the checkbox at its natural
        // width on the left.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(satzLabel)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(standardBox)
                            .addGap(0, 0, Short.MAX_VALUE))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(satzField)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(prozentLabel)))
                    .addContainerGap())
        );
        // The field, its label and "%" share a baseline, and the checkbox sits below after an
        // unrelated gap. The trailing gap takes up extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(satzField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(satzLabel)
                        .addComponent(prozentLabel))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(standardBox)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>                        
    // Variables declaration - do not modify                     
    private JCheckBox standardBox;
    private JLabel satzLabel;
    private JLabel prozentLabel;
    private JTextField satzField;
    // End of variables declaration                   

}
