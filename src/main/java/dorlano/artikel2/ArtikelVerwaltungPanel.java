/*
 * Binds a caller-supplied JTable and four buttons to table 1611, variant 0, through a filter whose
 * only condition, at index 0, holds the parent id. The constructor only stores the controller and
 * parent id. initTabelle must run before refreshRow, because it creates the table model that
 * refreshRow updates. Both methods rewrite the optional counter label with the table's current row
 * count in brackets.
 */
package dorlano.artikel2;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmZahl;

/** Liste der Bestandteile (Tabelle 1611) einer Produktionsvorlage. */
public final class ArtikelVerwaltungPanel {

	private final int tableId    = 1611;
	private final int tabellenVariante = 0;
	
	int parentId = -1;

	private PanelEinstellungListe_Filter_BenDef filter;
	
	TabellenModell tabellenModell;

	Controller controller;

	private JLabel zaehlerLabel;
	
	JTable tabelle;

	public ArtikelVerwaltungPanel(final Controller controller, final int parentId) {
		this.controller = controller;
		this.parentId = parentId;
	}

	public final void initTabelle(
			final JTable tabelle,
			final JButton addButton, final JButton deleteButton, final JButton editButton, 
			final JButton settingsButton, final JLabel zaehlerLabel) {
		
		this.zaehlerLabel = zaehlerLabel;
		
		this.tabelle               = tabelle;

		addButton.setToolTipText(          controller.s("hinzufuegen"       ));
		deleteButton.setToolTipText(       controller.s("loeschen"          ));
		editButton.setToolTipText(         controller.s("aendern"           ));
		settingsButton.setToolTipText(     controller.s("einstellungen"     ));

		filter = new PanelEinstellungListe_Filter_BenDef(controller);
		// Starts from an empty condition list, so the parent id is the only condition.
		filter.removeAllBedingungen();

		// The id is passed as text; for example, parent 17 becomes "17".
		filter.addBedingung(0, this.parentId + "");
		
		tabellenModell             = TmTabelle.setTabMod(controller, this.tableId, tabellenVariante, this.tabelle, filter);
		addButton.addActionListener(       new AddDialogListener(this));
		deleteButton.addActionListener(    new DeleteRowsListener(this));
		editButton.addActionListener(      new SelectedRowEditListener(this));
		// initEinstPopup is called twice: once bound to the settings button, and once with no
		// button to get the popup that setBE_und_DoppelClick attaches to the table.
		TmTabelle.initEinstPopup(controller, settingsButton, this.tableId, tabellenVariante, tabellenModell, this.tabelle);
		
		JPopupMenu einstPopup = TmTabelle.initEinstPopup(controller, null, this.tableId, tabellenVariante, tabellenModell, this.tabelle);
		
		TmTabelle.setBE_und_DoppelClick(this.tabelle, einstPopup, addButton, controller.s("hinzufuegen"), deleteButton, controller.s("loeschen"), 
				editButton, controller.s("aendern"), settingsButton, controller.s("einstellungen") );
		
		// The label is optional and null skips the count; 25 rows show as "[25]", with the number
		// formatted by TmZahl.
		if (this.zaehlerLabel != null)
			this.zaehlerLabel.setText("[" + TmZahl.getZahlToString(controller, this.tabelle.getRowCount()) + "]");
	}

	/**
	 * Needs initTabelle to have run first; it pushes the changed row into the model, then recounts
	 * the rows for the label.
	 */
	public final void refreshRow(final DataboxZeile updatedObj) {
		TmTabelle.refreshTabelle(tabellenModell, updatedObj, this.tabelle);
		
		if (this.zaehlerLabel != null)
			this.zaehlerLabel.setText("[" + TmZahl.getZahlToString(controller, this.tabelle.getRowCount()) + "]");
	}
}
