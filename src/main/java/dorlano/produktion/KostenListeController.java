/*
 * Binds the cost table (id 1602), filtered to one production id, to its add, delete, edit and
 * settings buttons and a row counter label. initControls must run before refreshWith, since it
 * sets the table and model. The listeners call refreshWith after each change; it writes the cost
 * total into an outside text field and then redraws.
 */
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
	
	/**
	 * Production id; it filters column 0 and is passed to KostenEditPanel, which writes it into
	 * saved rows.
	 */
	int filterValue = -1;

	private PanelEinstellungListe_Filter_BenDef filter;
	
	TabellenModell tabellenModell;

	Controller controller;
	
	private JLabel zaehlerLabel;
	
	JTable tabelle;
	/**
	 * Outside field that only receives the computed cost total; it is never read here.
	 */
	private JTextField kostenField;

	public KostenListeController(final Controller controller, final int produktionId, final JTextField kostenField) {
		this.controller = controller;
		this.filterValue = produktionId;
		this.kostenField = kostenField;
	}

	public final void initControls(
			final JTable tabelle,
			final JButton addButton, final JButton deleteButton, final JButton editButton, 
			final JButton settingsButton, final JLabel zaehlerLabel) {
		
		this.zaehlerLabel = zaehlerLabel;
		
		this.tabelle               = tabelle;

		addButton.setToolTipText(             controller.s("hinzufuegen"       ));

		deleteButton.setToolTipText(          controller.s("loeschen"          ));

		editButton.setToolTipText(            controller.s("aendern"           ));

		settingsButton.setToolTipText(        controller.s("einstellungen"     ));

		
		filter = new PanelEinstellungListe_Filter_BenDef(controller);
		filter.removeAllBedingungen();

		// Loads only rows whose column 0 equals the production id as text, for example "42" for id
		// 42.
		filter.addBedingung(0, this.filterValue + "");
		
		tabellenModell             = TmTabelle.setTabMod(controller, this.tableId, tabellenVariante, this.tabelle, filter);
		addButton.addActionListener(          new KostenAddListener(this));
		deleteButton.addActionListener(       new KostenDeleteListener     (this));
		editButton.addActionListener(         new KostenEditListener            (this));
		// Attaches the settings popup to the settings button; the next call, with no button,
		// returns a popup that is passed to setBE_und_DoppelClick for the table.
		TmTabelle.initEinstPopup(controller, settingsButton, this.tableId, tabellenVariante, tabellenModell, this.tabelle);
		
		JPopupMenu popup = TmTabelle.initEinstPopup(controller, null, this.tableId, tabellenVariante, tabellenModell, this.tabelle);
		
		TmTabelle.setBE_und_DoppelClick(this.tabelle, popup, addButton, controller.s("hinzufuegen"), deleteButton, controller.s("loeschen"), 
				editButton, controller.s("aendern"), settingsButton, controller.s("einstellungen") );
		
		if (this.zaehlerLabel != null)
			this.zaehlerLabel.setText("[" + TmZahl.getZahlToString(controller, this.tabelle.getRowCount()) + "]");
		
	}

	public final void refreshWith(final DataboxZeile updatedObj) {
		// The total is computed by BetragSumCalculator from the production id rather than summed
		// from the displayed rows.
		TmBetrag kostenSumme = BetragSumCalculator.sumForArticle(controller, this.filterValue);		
		this.kostenField.setText(kostenSumme.getTmbetragToGui(controller));

		TmTabelle.refreshTabelle(tabellenModell, updatedObj, this.tabelle);
		
		if (this.zaehlerLabel != null)
			this.zaehlerLabel.setText("[" + TmZahl.getZahlToString(controller, this.tabelle.getRowCount()) + "]");

	}

}
