package dorlano.produktion;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;

import dorlano.journal.BetragSumCalculator;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmZahl;

public final class KostenListeController {

	private final int tableId    = 1602;
	private final int tabellenVariante = 0;
	
	int filterValue = -1;

	private PanelEinstellungListe_Filter_BenDef filter;
	
	TabellenModell tabellenModell;

	Controller controller;
	
	private JLabel zaehlerLabel;
	
	JTable tabelle;
	private JTextField filterField;

	public KostenListeController(final Controller controller, final int auftragId, final JTextField tfFilterOffenerBetrag) {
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
		addBtn.addActionListener(          new KostenAddListener(this));
		deleteBtn.addActionListener(       new KostenDeleteListener     (this));
		editBtn.addActionListener(         new KostenEditListener            (this));
		TmTabelle.initEinstPopup(controller, settingsBtn, this.tableId, tabellenVariante, tabellenModell, this.tabelle);
		
		JPopupMenu tabellen = TmTabelle.initEinstPopup(controller, null, this.tableId, tabellenVariante, tabellenModell, this.tabelle);
		
		TmTabelle.setBE_und_DoppelClick(this.tabelle, tabellen, addBtn, controller.s("hinzufuegen"), deleteBtn, controller.s("loeschen"), 
				editBtn, controller.s("aendern"), settingsBtn, controller.s("einstellungen") );
		
		if (this.zaehlerLabel != null)
			this.zaehlerLabel.setText("[" + TmZahl.getZahlToString(controller, this.tabelle.getRowCount()) + "]");
		
	}

	public final void refreshWith(final DataboxZeile updatedObj) {
		TmBetrag tmBetrag = BetragSumCalculator.sumForArticle(controller, this.filterValue);		
		this.filterField.setText(tmBetrag.getTmbetragToGui(controller));

		TmTabelle.refreshTabelle(tabellenModell, updatedObj, this.tabelle);
		
		if (this.zaehlerLabel != null)
			this.zaehlerLabel.setText("[" + TmZahl.getZahlToString(controller, this.tabelle.getRowCount()) + "]");

	}

}
