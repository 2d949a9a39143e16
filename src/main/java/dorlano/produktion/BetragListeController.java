package dorlano.produktion;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;

import dorlano.journal.PositionRecalculator;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmZahl;

public final class BetragListeController {

	private final int tableId    = 1601;
	private final int tabellenVariante = 0;
	
	int filterValue = -1;

	private PanelEinstellungListe_Filter_BenDef filter;
	
	TabellenModell tabellenModell;

	Controller controller;

	private JLabel zaehlerLabel;
	
	JTable tabelle;
	
	private JTextField filterField;

	public BetragListeController(final Controller controller, final int auftragId, final JTextField tfFilterOffenerBetrag) {
		this.controller = controller;
		this.filterValue = auftragId;
		this.filterField = tfFilterOffenerBetrag;
	}

	public final void initControls(
			final JTable tabelle,
			final JButton addButton, final JButton deleteButton, final JButton editButton, 
			final JButton settingsButton, final JLabel zaehlerLabel) {
		
		this.zaehlerLabel = zaehlerLabel;
		
		this.tabelle               = tabelle;

		JButton addBtn             = addButton;
		addBtn.setToolTipText(             controller.s("hinzufuegen"       ));

		JButton deleteBtn          = deleteButton;
		deleteBtn.setToolTipText(          controller.s("loeschen"          ));

		JButton editBtn            = editButton;
		editBtn.setToolTipText(            controller.s("aendern"           ));

		JButton settingsBtn        = settingsButton;
		settingsBtn.setToolTipText(        controller.s("einstellungen"     ));

		
		filter = new PanelEinstellungListe_Filter_BenDef(controller);
		filter.removeAllBedingungen();

		filter.addBedingung(0, this.filterValue + "");
		
		tabellenModell             = TmTabelle.setTabMod(controller, this.tableId, tabellenVariante, this.tabelle, filter);
		addBtn.addActionListener(          new BetragAddListener(this));
		deleteBtn.addActionListener(       new BetragDeleteListener     (this));
		editBtn.addActionListener(         new BetragEditListener            (this));
		TmTabelle.initEinstPopup(controller, settingsBtn, this.tableId, tabellenVariante, tabellenModell, this.tabelle);
		
		JPopupMenu tabellen = TmTabelle.initEinstPopup(controller, null, this.tableId, tabellenVariante, tabellenModell, this.tabelle);
		
		TmTabelle.setBE_und_DoppelClick(this.tabelle, tabellen, addBtn, controller.s("hinzufuegen"), deleteBtn, controller.s("loeschen"), 
				editBtn, controller.s("aendern"), settingsBtn, controller.s("einstellungen") );
		
		if (this.zaehlerLabel != null)
			this.zaehlerLabel.setText("[" + TmZahl.getZahlToString(controller, this.tabelle.getRowCount()) + "]");
		
	}

	public final void refreshWith(final DataboxZeile updatedObj) {
		TmBetrag bet;
		try {
			bet = TmBetrag.getGuiToTmbetrag(this.controller, this.filterField.getText());
		} catch (Exception e) {
			bet = new TmBetrag(1L);
		}
		
		PositionRecalculator.recalculatePositions(this.controller, this.tabellenModell, bet);
		TmTabelle.refreshTabelle(tabellenModell, updatedObj, this.tabelle);
		
		if (this.zaehlerLabel != null)
			this.zaehlerLabel.setText("[" + TmZahl.getZahlToString(controller, this.tabelle.getRowCount()) + "]");

	}

}
