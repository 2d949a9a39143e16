/*
 * Edits one money-account row of table 10012, variant 0, through a number field, a description
 * field and a default checkbox. setObjToGui loads an existing row, or for null proposes the next
 * free number from the stored counter. sindEingabenKorrekt rejects a number that another row
 * already uses and any empty required field. setGuiToObj writes the form back, advances the
 * counter, sets timestamps and takes the default flag away from all other rows. Rows are read as
 * column 0 creation time, 2 modification time, 4 default flag J or N, 5 description and 7 number.
 */
package dorlano.einstellungen.panels;


import javax.swing.JOptionPane;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTimestamp;

public final class GeldkontenEditPanel extends javax.swing.JPanel implements InterfacePanel_Edit {

    private Controller controller;
    private DataboxZeile zeile;
    private boolean initialized = false;
    /**
     * Set only when setObjToGui proposes a number for a new row; it stays 0 for existing rows,
     * which tells setGuiToObj to leave the stored counter alone.
     */
    private int nummer;
    /**
     * Starts as the construction time and is replaced by column 0 of an existing row;
     * isNummerTaken uses it to skip the row being edited.
     */
    private String creationTimestamp;
    private String modifiedTimestamp;

    /**
     * Creates new form GeldkontenEditPanel
     */
    public GeldkontenEditPanel(Controller controller) {
        initComponents();

        this.controller = controller;

        // A new row keeps this time as its creation time, and setGuiToObj also copies it into
        // column 2 when that column is empty.
        creationTimestamp = TmTimestamp.getCurTimeStamp();
        modifiedTimestamp = creationTimestamp;

        labelBezeichnung.setText(controller.s("bezeichnung") + ":");
        labelNummer.setText(controller.s("nummer") + ":");
        standardCheckBox.setText(controller.s("standard"));

        fieldBezeichnung.setText("");
        fieldNummer.setText("");

        // New accounts start out checked as default; setObjToGui overrides this for existing rows.
        standardCheckBox.setSelected(true);

        DataboxZeile zeileObj = zeile;

        initialized = true;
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
    public void tabClose(int status) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public DataboxZeile getObj() {
        return zeile;
    }

    @Override
    public void setObjToGui(DataboxZeile obj) {
        if (obj == null) {  // neue Zeile erstellt:
            // A null row means a new account; prefix and counter are read from the same setting
            // keys the numbering page lists for geldkonten.
            String nummerPraefix = controller.getEinstellung("num.praefix.10012");
            // wenn null zurückgegeben wird, muss nummerPraefix Leerstring sein
            if (nummerPraefix == null) {
                nummerPraefix = "";
            }
            // Starts one past the stored counter and steps up while prefix plus number is already
            // used: with prefix GK, counter 4 and rows GK5 and GK6, it tries GK5, then GK6, and
            // settles on GK7 with nummer at 7.
            nummer = controller.getEinstellungInt("num.nummer.10012") + 1;
            while (isNummerTaken(nummerPraefix + nummer)) {
                nummer++;
            }
            fieldNummer.setText(nummerPraefix + nummer);
            // Returns before the timestamp and checkbox handling, so a new row keeps the
            // constructor's values.
            return;
        }

        // An empty timestamp column leaves the constructor's current time in place.
        if (!obj.get(0).isEmpty()) {
            creationTimestamp = obj.get(0);
        }
        if (!obj.get(2).isEmpty()) {
            modifiedTimestamp = obj.get(2);
        }
        
        fieldNummer.setText(obj.get(7));
        fieldBezeichnung.setText(obj.get(5));
        // Only the exact text J checks the box; any other value, including an empty one, unchecks
        // it.
        if (obj.get(4).equals("J")) {
            standardCheckBox.setSelected(true);
        } else {
            standardCheckBox.setSelected(false);
        }
    }

    @Override
    public void setGuiToObj(DataboxZeile obj) {
        // geänderte Nummer speichern
        if (nummer != 0) {
            controller.setEinstellung("num.nummer.10012", "" + nummer);
        }

        obj.set(0, creationTimestamp);
        // An empty column 2 marks a row being saved for the first time, which gets its creation
        // time as modification time; otherwise the current time is written.
        if (obj.get(2).isEmpty()) {
            obj.set(2, creationTimestamp);
        } else {
            obj.set(2, TmTimestamp.getCurTimeStamp());
        }
                
        obj.set(7, fieldNummer.getText());
        obj.set(5, fieldBezeichnung.getText());

        // Setting this row as default demotes every other row flagged J to N and writes each of
        // them through updateTabelle, so after the save no other row in the table keeps J.
        if (standardCheckBox.isSelected()) {
            // alle bisherige deaktivieren:
            for (DataboxZeile eintrag : controller.getData().getTabelle(10012, 0).getZeilen()) {
                DataboxZeile vergleich = eintrag;
                if (vergleich.get(4).equals("J") && vergleich.getId() != obj.getId()) {
                    vergleich.set(4, "N");
                    controller.getData().updateTabelle(10012, vergleich);
                }
            }
            obj.set(4, "J");
        } else {
            obj.set(4, "N");
        }
    }

    @Override
    public boolean sindEingabenKorrekt() {
        // Missing-field errors are collected here and shown together in one message.
        FehlerMeldungController fmController = new FehlerMeldungController(controller);

        // Nummer darf nicht mehr als einmal vergeben sein:
        boolean vergeben = isNummerTaken(fieldNummer.getText());
        // A taken number is reported at once in its own dialog and ends the check, so empty-field
        // errors are not shown in the same pass.
        if (vergeben) {
            JOptionPane.showMessageDialog(null, controller.s("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus."), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // Nummer ist Pflichteingabe:
        if (fieldNummer.getText().trim().isEmpty()) {
            fmController.addFehlerLeeresFeld(controller.s("nummer"));
        }
        // Bezeichnung ist Pflichteingabe:
        if (fieldBezeichnung.getText().trim().isEmpty()) {
            fmController.addFehlerLeeresFeld(controller.s("bezeichnung"));
        }

        if (fmController.istFehlerhaft()) {
            fmController.showFehlermeldung();
            return false;
        }

        return true;
    }

    /**
     * Funktion, die überprüft, ob eine übergebene Nummer bereits in der Tabelle
     * vergeben ist oder nicht.
     */
    private boolean isNummerTaken(String base) {
        // Compares column 7 as exact, case-sensitive text without trimming, so " GK7" does not
        // clash with "GK7"; the row being edited is recognised by its creation time in column 0,
        // not by its id.
        for (DataboxZeile eintrag : controller.getData().getTabelle(10012, 0).getZeilen()) {
            DataboxZeile vergleich = eintrag;
            if (vergleich.get(7).equals(base) && !(vergleich.get(0).equals(creationTimestamp))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnterKeyListener(IListener panel_mit_saveButton) {
        // Pressing Enter in either text field triggers the given listener; the checkbox gets no
        // such listener.
        TmListeners.initEnterListener(panel_mit_saveButton, fieldBezeichnung);
        TmListeners.initEnterListener(panel_mit_saveButton, fieldNummer);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        fieldBezeichnung = new javax.swing.JTextField();
        labelBezeichnung = new javax.swing.JLabel();
        standardCheckBox = new javax.swing.JCheckBox();
        labelNummer = new javax.swing.JLabel();
        fieldNummer = new javax.swing.JTextField();

        // The placeholder and label texts set here are replaced in the constructor.
        fieldBezeichnung.setText("jTextField1");

        labelBezeichnung.setText("Bezeichnung:");

        standardCheckBox.setText("Standard");

        labelNummer.setText("Nummer:");

        fieldNummer.setText("jTextField2");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(labelBezeichnung)
                    .addComponent(labelNummer))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(fieldBezeichnung)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(standardCheckBox)
                            .addComponent(fieldNummer, javax.swing.GroupLayout.PREFERRED_SIZE, 104, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 321, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelNummer)
                    .addComponent(fieldNummer, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelBezeichnung)
                    .addComponent(fieldBezeichnung, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(standardCheckBox)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField fieldBezeichnung;
    private javax.swing.JTextField fieldNummer;
    private javax.swing.JLabel labelBezeichnung;
    private javax.swing.JLabel labelNummer;
    private javax.swing.JCheckBox standardCheckBox;
    // End of variables declaration//GEN-END:variables
}
