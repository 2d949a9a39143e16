/*
 * Swing form for adding or changing one production cost entry. It has a text field for the cost
 * and a field for the amount, followed by the currency symbol. setObjToGui copies a row into the
 * fields, sindEingabenKorrekt checks and reports the input, and setGuiToObj writes it back. Column
 * 0 holds the cost text and column 1 the amount in database format. The amount is converted
 * between database and screen format through TmBetrag with the controller.
 */
package dorlano.produktion;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;

public final class ProduktionskostenEditPanel extends JPanel implements InterfacePanel_Edit {

    private Controller controller;
    private DataboxZeile zeile;
    //Is true if the panel is initialized and set up completely.
    private boolean initialisiert = false;
    private JLabel waehrungLabel;
    private JLabel kostenLabel;
    private JLabel betragLabel;
    private JTextField kostenFeld;
    private JTextField betragFeld;

    /** Creates new form ProduktionskostenEditPanel */
    public  ProduktionskostenEditPanel(Controller controller) {
        //Setup GUI
        waehrungLabel = new JLabel();
        // The placeholder texts set below are overwritten further down. The labels get localized
        // text and the currency symbol, and the fields get empty text.
        betragFeld = new JTextField();
        betragLabel = new JLabel();
        kostenLabel = new JLabel();
        kostenFeld = new JTextField();

        //Setup labels and fields
        waehrungLabel.setText("EUR");
        betragFeld.setText("jTextField2");
        betragLabel.setText("Betrag:");
        kostenLabel.setText("Kosten:");
        kostenFeld.setText("jTextField1");

        //Setup layout
        GroupLayout jPanel1Layout = new GroupLayout(this);
        this.setLayout(jPanel1Layout);
        // Horizontal: the labels are right-aligned in one column. The other column holds the
        // amount field at a fixed 105 pixels, the currency label and a stretchable gap, with the
        // cost field under them stretching to the full width.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(betragLabel)
                    .addComponent(kostenLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(betragFeld, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(waehrungLabel)
                        .addGap(0, 279, Short.MAX_VALUE))
                    .addComponent(kostenFeld))
                .addContainerGap())
        );
        // Vertical: the cost row sits above the amount row, each aligned on the text baseline, and
        // any extra height is left below.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(kostenLabel)
                    .addComponent(kostenFeld, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(betragLabel)
                    .addComponent(betragFeld, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(waehrungLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Assigned only here, so no line before it may use the controller.
        this.controller = controller;

        //Set labels of fields.
        kostenLabel.setText(controller.s("kosten") +":");
        betragLabel.setText(controller.s("betrag") + ":");
        // Replaces the fixed "EUR" with the currency symbol from the controller.
        waehrungLabel.setText(controller.getWaehrungszeichen());

        //Clear the fields.
        this.betragFeld.setText("");
        this.kostenFeld.setText("");

        initialisiert = true; //Panel is now initialized.
    }

    /**
     * Title for edit a existing object.
     */
    public String getPanelTitelEdit() {        
        return controller.s("aendern");
    }

    /**
     * Title for adding a new object.
     */
    public String getPanelTitelNew() {
        return controller.s("hinzufuegen");
    }
    
    /**
     * Fills the fields with the data from the row.
     */
    public void setObjToGui(DataboxZeile _zeile) {
        // A null row leaves the fields as they are, which is empty on a fresh form.
        if (_zeile == null) {
            return;
        }
        {            
            kostenFeld.setText(_zeile.get(0));
            // Column 1 is stored in database format and converted for display.
            betragFeld.setText(TmBetrag.dbToGui(controller, _zeile.get(1)));            
        }
    }

    public void setGuiToObj(DataboxZeile _zeile) {
        // Overwrites columns 0 and 1 of the given row. A null row throws NullPointerException.
        _zeile.set(0,kostenFeld.getText());
        // The amount text is trimmed, parsed from screen format and written in database format.
        // Unreadable input is reported in sindEingabenKorrekt, not here.
        _zeile.set(1,TmBetrag.parseGuiToTmbetrag_OhneException(controller, betragFeld.getText().trim()).getTmbetragToDb());
    }

    /**
     * Checks the input and shows the errors, if any.
     */
    public boolean sindEingabenKorrekt() {
        // Collects every problem first, so the user sees all messages together.
        FehlerMeldungController feh = new FehlerMeldungController(controller);        
        if(kostenFeld.getText().trim().isEmpty()){
            feh.addFehlerLeeresFeld(controller.s("kosten"));
        }
        if(betragFeld.getText().trim().isEmpty()){
            feh.addFehlerLeeresFeld(controller.s("betrag"));

        }       
        // Any exception from parsing the screen text counts as an incorrect amount. The parsed
        // value itself is discarded.
        try {
           TmBetrag.getGuiToTmbetrag(controller, betragFeld.getText());
        }
        catch(Exception  e) {
            feh.addFehlerInkorrektesFeld(controller.s("betrag"));
        } 
        // If errors were found, they are shown and false is returned. Otherwise the method returns
        // true without showing anything.
        if(feh.istFehlerhaft()){
            feh.showFehlermeldung();
            return false;
        }
        return true;
    }

    /**
     * Cant return null. Returns 'this'.
     */
    public JPanel getPanel() {
        return this;
    }

    public boolean tabEscFragen() {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    public String tabFrageTitle() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String tabFrageMess() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean tabEscClickSave() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void tabEscClickCancel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void feldeGeaendert(int zahl) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isFormInitialisiert() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void tabClose(int index) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public DataboxZeile getObj() {
        return this.zeile;
    }

    /**
     * Pressing Enter in either field calls the same listener.
     */
    public void setEnterKeyListener(final IListener iListen) {
       TmListeners.initEnterListener(iListen, kostenFeld);
       TmListeners.initEnterListener(iListen, betragFeld); 
    }
}
