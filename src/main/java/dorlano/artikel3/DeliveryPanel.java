package dorlano.artikel3;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import dorlano.abgaenge.orders.PaymentDataPanel;
import dorlano.lieferant.SupplierTabsPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmTimestamp;

/**
 * Edit panel for one delivery with six tabs, which setObjToGui builds. The save button's enabled
 * state is the unsaved-changes flag. save(), tabEscFragen and DeliveryReceiveListener all read it.
 */
public final class DeliveryPanel extends JPanel implements InterfacePanel_Edit {
	Controller controller;
	DataboxZeile dataRow;
	private boolean formInitialized = false;
	private PanelStammdaten _TabPanelStammdaten;
	private DetailsTab _TabPanelDetails;
	private DeliveryNotePanel _TabPanelLieferschein;
	private PaymentDataPanel  _TabPanelBelege;
	private ArchiveTab _TabPanelArchiv;
	private NotesTab _TabPanelNotizen;
	private InterfaceOpenReiter tabHost;
	/**
	 * Table that save() and tabEscClickSave() insert into or update.
	 */
	private int tableId=10050;
	private int defaultId=0;
	private int currentId;
	/**
	 * Package-private so DeliveryReceiveListener can check for unsaved changes.
	 */
	JButton saveButton;
	private JButton receiveButton;
	private JTabbedPane tabbedPane;

	//Konstruktoren
	public DeliveryPanel(Controller controller, SupplierTabsPanel reiterContainer, DataboxZeile dataRow) {
		this.tabbedPane = new JTabbedPane();
		this.saveButton = new JButton();
		this.receiveButton = new JButton();

		this.tabbedPane.addChangeListener(new DeliveryTabChangeListener(this));

		this.saveButton.setIcon(new ImageIcon(getClass().getResource("/save 24-24.png")));
		this.saveButton.setText("Speichern");
		// Starts disabled: nothing is saved until feldeGeaendert(0) or a new record enables it.
		this.saveButton.setEnabled(false);
		this.saveButton.addActionListener(new DeliverySaveListener(this));

		this.receiveButton.setIcon(new ImageIcon(getClass().getResource("/down_24.png")));
		this.receiveButton.setText("Artikeln erhalten");
		this.receiveButton.addActionListener(new DeliveryReceiveListener(this));

		final GroupLayout layout = new GroupLayout( this);
		this.setLayout(layout);

		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.tabbedPane,
				GroupLayout.DEFAULT_SIZE, 929, Short.MAX_VALUE).addGroup(layout
				.createSequentialGroup()
				.addContainerGap()
				.addComponent(this.saveButton)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(this.receiveButton)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING,
				layout.createSequentialGroup().addContainerGap().addGroup(
				layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
				this.saveButton).addComponent(this.receiveButton)
				).
				addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.tabbedPane,
				GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE)));
		
		this.controller= controller;
		this.tabHost = reiterContainer;
		this.dataRow = dataRow;
		
		// These controller texts replace the fixed labels set above.
		this.saveButton.setText(this.controller.s("speichern"));

		this.receiveButton.setText(this.controller.s("artikel_erhalten"));
		// Set last, so isFormInitialisiert is true only once the constructor has finished.
		this.formInitialized = true;
	}

	@Override
	public String getPanelTitelEdit() {
		return getPanelTitelNew();
	}

	@Override
	public String getPanelTitelNew() {
		// Needs setObjToGui to have run first; before that _TabPanelStammdaten is null and this
		// throws NullPointerException.
		return(this.controller.s("lieferung")+" "+this._TabPanelStammdaten.getNummer());
	}

	/*
	 * setObjToGui fuellt die GUI mit den Daten aus der uebergebenen DataboxZeile;
	 * ist keine Zeile uebergeben, wird die Id eines neuen DTO's verwendet.
	 */
	@Override
	public void setObjToGui(DataboxZeile dtoAusGUI) {
		// Null means a new delivery. It takes the id of a fresh DTO and enables save at once, so
		// it can be stored without any edit.
		if (dtoAusGUI == null) {
			this.currentId = this.controller.newDto().getId();
			this.saveButton.setEnabled(true);
		} else {
			this.currentId = dtoAusGUI.getId();
		}
		
		// Must follow the currentId assignment, because the receipt lookup matches against it.
		this.updateReceiveButton();

		// One timestamp shared by all tabs, so they all receive the same value.
		String currentTime=TmTimestamp.getCurTimeStamp();
		// Each call creates and adds a new set of tabs.
		_TabPanelStammdaten = new PanelStammdaten(this.controller, this, this.dataRow, this.currentId, currentTime);
		tabbedPane.add(PanelStammdaten.TITLE, _TabPanelStammdaten);

		_TabPanelDetails = new DetailsTab(this.controller, this, this.dataRow, this.currentId, currentTime);
		tabbedPane.add(DetailsTab.TITLE, _TabPanelDetails);

		// This tab gets no row or timestamp, and setGuiToObj does not write it back.
		_TabPanelLieferschein = new DeliveryNotePanel(this.controller, this.currentId, this);
		tabbedPane.add(this.controller.s("lieferschein"), _TabPanelLieferschein);

		_TabPanelBelege = new PaymentDataPanel(this.controller, this, this.dataRow, this.currentId, currentTime);
		tabbedPane.add(PaymentDataPanel.title, _TabPanelBelege);

		_TabPanelArchiv = new ArchiveTab(this.controller, this, this.dataRow, this.currentId, currentTime);
		tabbedPane.add(ArchiveTab.TITLE, _TabPanelArchiv);

		_TabPanelNotizen = new NotesTab(this.controller, this, this.dataRow, this.currentId, currentTime);
		tabbedPane.add(NotesTab.TITLE, _TabPanelNotizen);
	}
	

	/*
	 * setGuiToObj versorgt aus der GUI heraus die uebergebene DataboxZeile mit
	 * allen Daten aus der GUI, ist also die Umkehrfunktion zu setObjToGui.
	 */
	@Override
	public void setGuiToObj(DataboxZeile dtoAusGUI) {
		// An id of 0 keeps the row's own id. For a new delivery, the row is saved with the id
		// taken in setObjToGui, not with the id of the DTO made in save().
		if (this.currentId != 0)
			dtoAusGUI.setId(this.currentId);
		
		// Every tab writes into the same row.
		_TabPanelStammdaten.speichern( dtoAusGUI);
		_TabPanelDetails.speichern( dtoAusGUI);
		_TabPanelBelege.saveToRow( dtoAusGUI);
		_TabPanelArchiv.speichern( dtoAusGUI);
		_TabPanelNotizen.speichern( dtoAusGUI);
	}
	
	/**
	 * Liefert true, wenn alle Eingabefelder syntaktisch fehlerfrei sind.
	 */
	@Override
	public boolean sindEingabenKorrekt() {
		{
		// Checks stop at the first failure, so the error dialog only appears once both tab checks
		// pass.
		if(! _TabPanelStammdaten.pruefeEingaben())return false;
		}
		if(! _TabPanelBelege.isValidInput()) return false;
		// Pruefung auf Fehler
		FehlerMeldungController fc = new FehlerMeldungController(this.controller);
		// Any error held by the error controller is shown, and the input counts as incorrect.
		if (fc.istFehlerhaft()) {
			fc.showFehlermeldung();
			return false;
		}

		return true;
	}

	/*
	 * Speichert die Eingaben, sofern es ungespeicherte Aenderungen gibt und
	 * die Eingaben korrekt sind.
	 */
	public void save() {
		// No unsaved changes, so nothing is written.
		if (!this.saveButton.isEnabled()) {
			return;
		}

		if (!this.sindEingabenKorrekt()) {
			return;
		}
		this.controller.setCursorWait();

		if (this.dataRow == null) {
			// Neue Zeile einfuegen
			DataboxZeile neueZeile = this.controller.newDto();
			setGuiToObj(neueZeile);
			this.controller.getData().add(tableId, neueZeile);
			// Keeps the inserted row, so the next save updates it instead of inserting a second
			// one.
			this.dataRow = neueZeile;
		} else {
			// Daten aktualisieren
			setGuiToObj(this.dataRow);
			this.controller.getData().updateTabelle(tableId, this.dataRow);
		}

		// Tabelle aktualisieren
		this.tabHost.refreshTabelle(null);

		// Tab-Titel aktualisieren
		this.tabHost.refreshTabName(this, this.getPanelTitelNew());
		// Clears the unsaved flag. DeliveryReceiveListener uses this flag to tell whether the save
		// succeeded.
		this.saveButton.setEnabled(false);
		this.controller.setCursorDefault();

	}

	/**
	 * ueber diese Methode wird die aenderbare GUI als JPanel herausgereicht.
	 * 
	 * @return JPanel
	 */
	@Override
	public JPanel getPanel() {
		return this;
	}

	/**
	 * true, wenn das Schließen des Tabs direkt erfolgen darf
	 * false, wenn der Anwender extra gefragt werden soll
	 */
	@Override
	public boolean tabEscFragen() {
		// True closes the tab without asking; asking happens only while changes are unsaved.
		if (!this.saveButton.isEnabled())return true;
		return false;
	}

	/**
	 * Titel bei der Nachfrage nach dem Speichern des Tabs
	 */
	@Override
	public String tabFrageTitle() {
		return this.controller.s("bestaetigung");
	}
	
	/**
	 * Meldung bei der Nachfrage nach dem Speichern des Tabs
	 */
	@Override
	public String tabFrageMess() {
		return this.controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
	}

	/**
	 * Speichert beim Schliessen des Tabs die Eingaben.
	 * 	 
	 * @return true, wenn der Tab geschlossen werden darf, bei false bleibt er offen
	 * 
	 * Im Editmodus wird die Veraenderung gespeichert,
	 * im Neu-Modus wird der neue Eintrag gespeichert.
	 */
	@Override
	public boolean tabEscClickSave() {
		// On invalid input the tab stays open.
		if(! this.sindEingabenKorrekt()) return false;

		// Unlike save(), the new row is not kept in dataRow and the tab title is not refreshed;
		// returning true lets the tab close.
		if (this.dataRow == null) {
			// Neue Zeile einfuegen
			DataboxZeile neueZeile = this.controller.newDto();
			setGuiToObj(neueZeile);
			this.controller.getData().add(tableId, neueZeile);
		} else {
			// Daten aktualisieren
			setGuiToObj(this.dataRow);
			this.controller.getData().updateTabelle(tableId, this.dataRow);
		}

		// Tabelle aktualisieren
		this.tabHost.refreshTabelle(null);

		this.saveButton.setEnabled(false);
		return true;
	}

	/**
	 * Operation, die beim Abbrechen der Nachfrage ausgefuehrt wird
	 */
	@Override
	public void tabEscClickCancel() {

	}

	/**
	 * Codes: 0 enables save, 1 refreshes the tab title, 2 rechecks the receive button, and 3 also
	 * reloads the master-data table. Other codes are ignored.
	 */
	@Override
	public void feldeGeaendert(int zahlencode) {
		// Speichern ermoeglichen
		if (zahlencode == 0) {
			this.saveButton.setEnabled(true);
			return;
		}

		// Tab-Titel aktualisieren
		if (zahlencode == 1) {
			if (tabHost != null)
				tabHost.refreshTabName(this.getPanel(), getPanelTitelEdit());
			return;
		}
		if(zahlencode==2){
			this.updateReceiveButton();
			return;
		}
		if(zahlencode==3){
			updateReceiveButton();
			this._TabPanelStammdaten.aktualisiereTabelle();
			return;			
		}
		
	}

	// Aktiviert den Button nur, wenn zu dieser Lieferung ein nicht abgeschlossener Beleg existiert
	private void updateReceiveButton(){
		// Enabled only if some row of table 10051 has column 3 equal to this id as text and column
		// 15 other than "J". Example: currentId 42 matches rows with "42" in column 3.
		boolean belegeGefunden=false;
		this.receiveButton.setEnabled(false);
		for(DataboxZeile beleg: this.controller.getData().getTabelle(10051, 0).getZeilen()){
			if(beleg.get(3).equals(this.currentId+"") && ! beleg.get(15).equals("J")) {
				belegeGefunden=true;
				break;
			}
		}
		this.receiveButton.setEnabled(belegeGefunden);
	}
	/**
	 * Liefert true, wenn das Formular vollstaendig initialisiert wurde. 
	 */
	@Override
	public boolean isFormInitialisiert() {
		return this.formInitialized;
	}

	/**
	 * Schließt diesen Tab ueber den Reiter-Container
	 */
	@Override
	public void tabClose(int idx) {
		tabHost.tabClose(idx);
	}

	@Override
	public DataboxZeile getObj() {
		// Stays null for a new delivery until save() inserts it.
		return this.dataRow;
	}

	@Override
	public void setEnterKeyListener(IListener iListener) {

		
	}

	public void reloadItems() {
		// Needs setObjToGui to have run first.
		this._TabPanelStammdaten.strichcodeEingeben();
		
	}

}
