/*
 * Form for one cost row of a production: a cost text field with a picker button, and an amount
 * field with a currency label. The dialog fills it via setObjToGui, checks it with
 * sindEingabenKorrekt and writes it back with setGuiToObj, which stamps the production id given at
 * construction into column 0. The picker button opens a list through
 * KostenEditPanelButtonListener, and the choice comes back through fillFields. The escape and
 * confirm hooks return fixed answers: ask a question, and save.
 */
package dorlano.produktion;

import javax.swing.GroupLayout;
import javax.swing.JButton;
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

public final class KostenEditPanel extends JPanel implements InterfacePanel_Edit {

	Controller controller;
	
	private DataboxZeile currentRow;
	
	/**
	 * Set to true only as the constructor's last step, so isFormInitialisiert reports false while
	 * components and texts are still being set up.
	 */
	private boolean formInit = false;
	
	private int produktionId;
	
	public KostenEditPanel(final Controller controller, final int produktionId, final DataboxZeile obj) {
		// Components must exist before the localized texts below are assigned to them.
		initComponents();

		this.controller = controller;
		this.produktionId = produktionId;
		this.currentRow = null;
		
		kostenLabel.setText(      this.controller.s("kosten"               ) + ":");
		betragLabel.setText(      this.controller.s("betrag"               ) + ":");
		waehrungLabel.setText(    this.controller.getWaehrungszeichen());
		auswahlButton.setText(    this.controller.s("auswaehlen..."        ));
		
		// Clears the placeholder texts set in initComponents.
		betragField.setText("");
		kostenField.setText("");
		
		
		this.formInit = true;
	}

	@Override
	public String getPanelTitelEdit() {
		return this.controller.s("aendern");
	}

	@Override
	public String getPanelTitelNew() {
		return this.controller.s("hinzufuegen");
	}

	@Override
	public void setObjToGui(final DataboxZeile obj) {
		// A null row leaves both fields empty as the constructor set them, as for a new entry.
		if (obj == null) return;
		
		kostenField.setText(obj.get(1));
		// The stored amount is converted from database form to display form, the reverse of the
		// conversion in setGuiToObj.
		betragField.setText(TmBetrag.dbToGui(this.controller, obj.get(2)));

	}

	@Override
	public void setGuiToObj(final DataboxZeile obj) {
		// Column 0 gets the production id, which is the value the cost list filters on, so a saved
		// row shows up in the list that opened the dialog.
		obj.set(0, this.produktionId + "");
		obj.set(1, kostenField.getText());
		// Parses without throwing and stores the result in database form; rejecting a malformed
		// amount is the job of sindEingabenKorrekt.
		obj.set(2, TmBetrag.parseGuiToTmbetrag_OhneException(this.controller, betragField.getText()).getTmbetragToDb());
			
	}

	@Override
	public boolean sindEingabenKorrekt() {
		// Collects field errors so they are shown in one message; only the amount is checked, and
		// an empty cost text passes.
		FehlerMeldungController fm = new FehlerMeldungController(this.controller);

		try {
			TmBetrag.getGuiToTmbetrag(this.controller, betragField.getText());			
		} catch (Exception e) {
			fm.addFehlerInkorrektesFeld(this.controller.s("betrag"));
		}
		
		if (fm.istFehlerhaft()) {
			fm.showFehlermeldung();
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
		// Returning true requests the confirmation question, whose title and message are supplied
		// by the next two methods.
		return true;
	}

	@Override
	public String tabFrageTitle() {
		return controller.s("bestaetigung");
	}

	@Override
	public String tabFrageMess() {
		return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
	}

	@Override
	public boolean tabEscClickSave() {
		return true;
	}

	@Override
	public void tabEscClickCancel() {
		// nothing to do
	}

	@Override
	public void feldeGeaendert(int cnt) {
		// do nothing
	}

	@Override
	public boolean isFormInitialisiert() {
		return this.formInit;
	}

	@Override
	public void tabClose(int zaehler) {
		// nothing to do
	}

	@Override
	public DataboxZeile getObj() {		
		return this.currentRow;
	}

	@Override
	public void setEnterKeyListener(IListener listener) {
		// Pressing Enter in either text field triggers the given listener.
		TmListeners.initEnterListener(listener, kostenField);
		TmListeners.initEnterListener(listener, betragField);
		
	}

	// übernimmt Name (Spalte 0) und Betrag (Spalte 1) der im Auswahldialog gewählten Zeile
	public void fillFields(DataboxZeile objForPanel) {
		// Column indexes are one lower than in setObjToGui because rows from the picker list have
		// their own layout.
		this.kostenField.setText(objForPanel.get(0));
		this.betragField.setText(TmBetrag.dbToGui(controller, objForPanel.get(1)));
		// The amount is selected and focused, so typing replaces the picked amount at once.
		this.betragField.selectAll();
		this.betragField.requestFocus();
	}
	
	private JLabel kostenLabel;
    private JLabel betragLabel;
    private JTextField betragField;
    private JTextField kostenField;
    private JButton auswahlButton;
    private JLabel waehrungLabel;
    
    /**
     * Builds the components with placeholder texts and a GroupLayout of two rows: label, cost
     * field and picker button, then label, amount field and currency label. The cost field starts
     * at 501 pixels and takes any extra width; the amount field stays fixed at 105.
     */
    private void initComponents() {
                
        kostenLabel = new JLabel();
        betragLabel = new JLabel();
        betragField = new JTextField();
        kostenField = new JTextField();
        auswahlButton = new JButton();
        waehrungLabel = new JLabel();

        kostenLabel.setText("Kosten:");

        betragLabel.setText("Betrag:");

        betragField.setText("jTextField2");

        kostenField.setText("jTextField1");

        auswahlButton.setText("auswählen...");
        // The picker listener keeps a reference to this panel so the chosen row can be written
        // back through fillFields.
        auswahlButton.addActionListener(new KostenEditPanelButtonListener(this));
        
        waehrungLabel.setText("EUR");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(betragLabel)
                    .addComponent(kostenLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(kostenField, GroupLayout.DEFAULT_SIZE, 501, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(auswahlButton))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(betragField, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(waehrungLabel)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(kostenLabel)
                    .addComponent(auswahlButton)
                    .addComponent(kostenField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(betragLabel)
                    .addComponent(betragField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(waehrungLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
                        
}
