/*
 * A Swing form that edits one text value of a DataboxZeile through a single labelled text field.
 * setObjToGui copies index 2 of a row into the field, and setGuiToObj writes the field text back
 * to index 2, so one load and one store round-trip the value. The caption comes from the
 * controller's text lookup under the key "bezeichnung". sindEingabenKorrekt returns false, after
 * showing the collected message, only when its FehlerMeldungController reports an error.
 * setEnterKeyListener lets the Enter key in the text field trigger a caller-supplied listener.
 */
package dorlano.einstellungen.panels2;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;

/**
 * Implements InterfacePanel_Edit, and getPanel returns the instance itself, so callers place this
 * panel directly in their own container.
 */
public final class BezeichnungEditPanel extends JPanel implements InterfacePanel_Edit {

    /**
     * Used for the caption text lookup and as the source for each FehlerMeldungController.
     */
    private Controller controller;
    /**
     * Returned by getObj; setObjToGui and setGuiToObj work on the row passed to them rather than
     * on this field.
     */
    private DataboxZeile zeile;
    /**
     * Becomes true only once the constructor has finished building and filling the components.
     */
    private boolean initialisiert = false;

    public BezeichnungEditPanel(Controller controller) {
        // Must run first, because the next lines call setText on the label and field that
        // initComponents creates.
        initComponents();
        this.controller = controller;
        // Replaces the caption "Bezeichnung:" set in initComponents with the controller's text for
        // "bezeichnung" plus a colon.
        bezeichnungLabel.setText(controller.s("bezeichnung") + ":");
        // Clears the designer default "jTextField1", so a new entry starts with an empty field.
        bezeichnungField.setText("");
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
        // A null row leaves the field as it is, for example the empty text set by the constructor.
        if (zeile == null) {
            return;
        }
        // Index 2 is the same index setGuiToObj writes, so loading and then storing without edits
        // keeps the value.
        bezeichnungField.setText(zeile.get(2));
    }

    @Override
    public void setGuiToObj(DataboxZeile zeile) {
        // The row must not be null; the text is stored exactly as typed, with no trimming.
        zeile.set(2, bezeichnungField.getText());
    }

    @Override
    public boolean sindEingabenKorrekt() {
        // A new FehlerMeldungController is created on each call, and only the errors added to it
        // decide the result.
        FehlerMeldungController fmc = new FehlerMeldungController(controller);
        // result is not used; an empty field is not reported as an error
        bezeichnungField.getText().trim().isEmpty();
        // When an error is present, the message is shown before false is returned.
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
        // Returns the zeile field.
        return zeile;
    }

    @Override
    public void setEnterKeyListener(IListener iListener) {
        // Only this text field is wired, so Enter triggers iListener only while the field has
        // focus.
        TmListeners.initEnterListener(iListener, bezeichnungField);
    }
    
    
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {
        bezeichnungField = new JTextField();
        bezeichnungLabel = new JLabel();

        bezeichnungField.setText("jTextField1");

        bezeichnungLabel.setText("Bezeichnung:");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // In the horizontal layout the label comes first, then an unrelated gap, then the field.
        // The field starts at 288 pixels and may grow up to Short.MAX_VALUE, so extra width goes
        // to the field.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(bezeichnungLabel)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(bezeichnungField, GroupLayout.DEFAULT_SIZE, 288, Short.MAX_VALUE)
                    .addContainerGap())
        );
        // In the vertical layout the label and field share a baseline. The field stays at its
        // preferred height, and the trailing gap takes up any extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(bezeichnungField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(bezeichnungLabel))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>                        
    // Variables declaration - do not modify                     
    private JTextField bezeichnungField;
    private JLabel bezeichnungLabel;
    // End of variables declaration                   

}
