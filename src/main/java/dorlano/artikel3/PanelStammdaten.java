/*
 * Builds and runs a Swing form that edits one header record, its supplier block and a list of item
 * rows kept in the controller's databox tables. The constructor creates the widgets, translates
 * labels, fills the combos and then either assigns a fresh number (no row given) or copies the
 * given row's columns into the fields; change listeners are attached only after that, and
 * listenerAktiv turns true last. speichern writes the fields back into a caller-supplied row at
 * the same column indexes the constructor reads, and can add a default Bezeichnung entry and a
 * whole new supplier with address and contact rows. The item table is filtered by parentId, and
 * artikelHinzufuegen, berechneSummen and aktualisiereButtons keep it, its count label, the totals
 * and the button states in step. uebernehmeLieferant copies a picked supplier's stored address and
 * contacts into the supplier fields.
 */
package dorlano.artikel3;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import dorlano.artikel.MainFrame;
import dorlano.detailpanels.SupplierDetailPanel;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.andere.DialogStrichcode;
import tmtemplate.gui.standard.TmPanelMerkmale;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;
import tmtemplate.tmUtils.TmZeit;

/**
 * Widgets are created in initComponents and filled in the constructor; the surrounding edit panel
 * learns of user changes only through the TmListeners wiring at the end of the constructor and
 * through feldeGeaendert in artikelHinzufuegen.
 */
public final class PanelStammdaten extends JPanel {

	/**
	 * Supplies translated strings via s(key), settings, the databox tables, new rows (newDto) and
	 * the main GUI; every method here depends on it, so it must be set before any of them runs.
	 */
	Controller controller;

	/**
	 * Holds the DeliveryPanel passed to the constructor; it receives the form change notifications
	 * with listener id 0 and the call feldeGeaendert(2) after an item is added.
	 */
	InterfacePanel_Edit editPanel;

	/**
	 * The row handed to the constructor, null for a new record; the constructor itself works with
	 * its parameter of the same name, which shadows this field.
	 */
	private DataboxZeile zeile;

	/**
	 * False while the constructor fills and wires the fields, true afterwards; uebernehmeLieferant
	 * clears it around its writes to txtLieferantName. It is package-private, so the listener
	 * classes that receive this panel can read it.
	 */
	boolean listenerAktiv = false;

	/**
	 * Reference id of the record whose items are shown; used as the filter value, stamped into
	 * column 3 of every item added here, compared in berechneSummen, and passed to
	 * TmPanelMerkmale.
	 */
	int parentId;

	/**
	 * Creation timestamp of the record; it also serves as the row's identity, since
	 * istNummerBelegt skips the row whose column 0 equals it, and speichern writes it into column
	 * 0.
	 */
	private String createdTs;

	/**
	 * Last-change timestamp used only for the two update labels; it starts equal to createdTs and
	 * is replaced by column 2 of an existing row.
	 */
	private String updatedTs;

	/**
	 * Static and therefore shared by every instance; each construction overwrites it with the
	 * translation of "allgemein".
	 */
	public static String TITLE;

	/**
	 * Filter handed to the item table so that only rows belonging to parentId are listed.
	 */
	private PanelEinstellungListe_Filter_BenDef filter;

	/**
	 * Model returned by TmTabelle.setTabMod; aktualisiereButtons maps selected row indexes to rows
	 * through it, and refresh calls pass it back to TmTabelle.
	 */
	TabellenModell tableModel;

	/**
	 * The table id 10051 also appears as a literal in berechneSummen and artikelHinzufuegen, so
	 * all three must be changed together to keep the list, the totals and the added items on the
	 * same table.
	 */
	private int artikelTabellenId = 10051;

	/** Creates new form PanelStammdaten */
	public PanelStammdaten(Controller controller, DeliveryPanel editPanel,
			DataboxZeile zeile, int referenzId, String createdTs) {
		// Must come first: every later statement dereferences widgets created there, and calling
		// it later would leave them null.
		initComponents();

		this.controller = controller;
		this.editPanel = editPanel;
		this.zeile = zeile;
		this.createdTs = createdTs;
		this.parentId = referenzId;

		// init tabelle
		String hinzufuegen = this.controller.s("hinzufuegen");
		String loeschen = this.controller.s("loeschen");
		String aendern = this.controller.s("aendern");
		String einstellungen = this.controller.s("einstellungen");
		// The four list buttons carry only icons from initComponents, so their translated names go
		// into tooltips.
		this.btnHinzufuegen.setToolTipText(hinzufuegen);
		this.btnLoeschen.setToolTipText(loeschen);
		this.btnAendern.setToolTipText(aendern);
		this.btnEinstellungen.setToolTipText(einstellungen);

		{
			// parentId is passed as text under index 3, the same column index under which
			// artikelHinzufuegen stores parentId in new item rows and berechneSummen reads it; for
			// parentId 42 the value is "42".
			this.filter = new PanelEinstellungListe_Filter_BenDef(this.controller);
			this.filter.addBedingung(3, parentId + "");
			// Binds tabelle to table 10051, variant 0, with the filter, replacing the placeholder
			// model from initComponents; the returned model is kept for selection lookups.
			this.tableModel = TmTabelle.setTabMod(this.controller, this.artikelTabellenId,
					0, this.tabelle, this.filter);

			// The delete and edit actions receive the table and the count label so they can act on
			// the selection and refresh "[n]" themselves.
			this.btnHinzufuegen.addActionListener(new NewObjectAction(this));
			this.btnLoeschen.addActionListener(new DeleteRowsAction(this, this.tabelle, this.lblAnzahl));
			this.btnAendern.addActionListener(new EditRowAction(this, this.tabelle, this.lblAnzahl));

			// Attaches the table settings popup to btnEinstellungen for the same table id and
			// variant as the model.
			TmTabelle.initEinstPopup(this.controller, this.btnEinstellungen, this.artikelTabellenId,
					0, this.tableModel, this.tabelle);

			// Run once before the selection listener exists, so that edit and delete start
			// disabled while nothing is selected.
			this.aktualisiereButtons();
			// From here on every selection change re-evaluates the buttons, and a double click is
			// handled by DoubleClickListener.
			this.tabelle.getSelectionModel().addListSelectionListener(
					new TabelleSelectionListener(this));
			this.tabelle.addMouseListener(new DoubleClickListener(this));
		}

		// Shows the number of listed rows in brackets, formatted by TmZahl; with three rows the
		// label reads "[3]".
		if (this.lblAnzahl != null)
			this.lblAnzahl.setText("[" + TmZahl.getZahlToString(this.controller, this.tabelle.getRowCount())
					+ "]");

		// init data

		TITLE = this.controller.s("allgemein");
		// The cast works because initComponents installs titled borders via
		// BorderFactory.createTitledBorder; the designer titles are replaced by translations here
		// and below.
		final TitledBorder titlePanelAllg = ((TitledBorder) this.pnlAllgemein.getBorder());
		titlePanelAllg.setTitle(this.controller.s("stammdaten"));
		this.btnAuswahlBezeichnung.setText(this.controller.s("auswaehlen..."));
		this.btnAuswahlLieferant.setText(this.controller.s("auswaehlen..."));
		this.btnAuswahlStatus.setText(this.controller.s("auswaehlen..."));
		this.lblBezeichnung.setText(this.controller.s("bezeichnung") + ":");
		this.lblNummer.setText(this.controller.s("nummer") + ":");
		this.lblExterneNummer.setText(this.controller.s("externe_nummer") + ":");
		this.lblStatus.setText(this.controller.s("status") + ":");
		this.lblLieferungsdatum.setText(this.controller.s("lieferdatum") + ":");
		this.lblCreatedt.setText(this.controller.s("createdt") + ":");
		this.lblLastUpdate.setText(this.controller.s("updatedt") + ":");
		final TitledBorder titlelieferanten = ((TitledBorder) this.pnlLieferant.getBorder());
		titlelieferanten.setTitle(this.controller.s("lieferant"));
		this.lblLieferantennummer.setText(this.controller.s("lieferantennummer") + ":");
		this.lblLieferantName.setText(this.controller.s("lieferantenname") + ":");
		this.lblStrasse.setText(this.controller.s("strasse,_hausnummer") + ":");
		this.lblPlz.setText(this.controller.s("postleitzahl") + ":");
		this.lblOrt.setText(this.controller.s("ort") + ":");
		this.lblLand.setText(this.controller.s("land") + ":");
		this.lblAnsprechpartner.setText(this.controller.s("ansprechpartner") + ":");
		this.lblEmail.setText(this.controller.s("e-mail") + ":");
		this.lblTelefon.setText(this.controller.s("telefon") + ":");
		final TitledBorder titleSumme = ((TitledBorder) this.pnlSumme.getBorder());
		titleSumme.setTitle(this.controller.s("summe"));
		this.lblNetto.setText(this.controller.s("netto") + ":");
		this.lblBrutto.setText(this.controller.s("brutto") + ":");
		// Both amount fields get the controller's currency sign next to them.
		this.lblWaehrungNetto.setText(this.controller.getWaehrungszeichen());
		this.lblWaehrungBrutto.setText(this.controller.getWaehrungszeichen());
		this.btnStrichcode.setToolTipText(this.controller.s("strichcode_eingeben"));
		// The read-only total fields take the panel's background so they match the surrounding
		// panel rather than an input field.
		this.txtNetto.setBackground(this.getBackground());
		this.txtBrutto.setBackground(this.getBackground());
		final TitledBorder titleArtikeln = ((TitledBorder) this.pnlArtikel.getBorder());
		titleArtikeln.setTitle(this.controller.s("artikel_pl"));

		// For a new record both timestamp rows show the constructor's createdTs; an existing row
		// overrides both further down.
		this.updatedTs = createdTs;
		this.lblCreateDatum.setText(TmDatum.getGuiDatumAusTS(this.controller, this.createdTs));
		this.lblCreateZeit.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(),
				this.createdTs));
		this.lblUpdateDatum.setText(TmDatum.getGuiDatumAusTS(this.controller, this.updatedTs));
		this.lblUpdateZeit.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(),
				this.updatedTs));

		// Fills the Bezeichnung combo from column 6 of table 10055.
		Databox_Combobox.fillComboAusDatabox(this.controller, this.cmbBezeichnung,
				10055, 0, 6);
		// Preselects the first entry whose column 4 is "J"; speichern marks each newly typed
		// Bezeichnung that way, so the last one saved becomes the default for the next new record.
		// An existing row overrides this choice later.
		for (final DataboxZeile row : this.controller.getData().getTabelle(
				10055, 0).getZeilen()) {
			if (row.get(4).equals("J")) {
				TmUtils.setComboItem(row.get(6), this.cmbBezeichnung);
				break;
			}
		}

		// Status choices come from column 2 of table 10056.
		Databox_Combobox.fillComboAusDatabox(this.controller, this.cmbStatus,
				10056, 0, 2);

		// New records get today's date; the text fields are cleared so that the designer
		// placeholders such as "jTextField3" never reach the user or speichern.
		this.txtLieferungsdatum.setText(TmDatum.getCurDatum(this.controller));
		this.txtExterneNummer.setText("");
		this.txtNummer.setText("");
		this.txtLieferantennummer.setText("");
		this.txtLieferantName.setText("");
		this.txtAdresszusatz.setText("");
		this.txtStrasse.setText("");
		this.txtPlz.setText("");
		this.txtOrt.setText("");
		// Country and salutation combos are filled from column 2 of tables 10014 and 10015;
		// speichern writes both back through saveComboToDataboxLookup with the same ids.
		Databox_Combobox.fillComboAusDatabox(this.controller, this.cmbLand,
				10014, 0, 2);
		Databox_Combobox.fillComboAusDatabox(this.controller, this.cmbAnrede,
				10015, 0, 2);
		this.txtAnsprechpartner.setText("");
		this.txtEmail.setText("");
		this.txtTelefon.setText("");
		// The totals stay empty here; an existing row fills them from columns 44 and 45, and
		// berechneSummen replaces them when items are added.
		this.txtNetto.setText("");
		this.txtBrutto.setText("");

		TmPanelMerkmale tmPanelMerkmale;
		// The properties panel is keyed by parentId and three table ids, each with variant 0, and
		// is placed into pnlMerkmale.
		tmPanelMerkmale = new TmPanelMerkmale(this.controller, this.parentId,
				10052, 0, 10053, 0,
				10054, 0);
		tmPanelMerkmale.integrateIn(this.pnlMerkmale);

		if (zeile == null) {
			// A new record gets a number built from an optional prefix setting plus a counter; a
			// missing prefix counts as an empty string.
			String praefix = controller.getEinstellung("num.praefix.10050");
			if (praefix == null)
				praefix = "";
			// The counter is incremented and then skipped past every number already in use; with
			// prefix "L-" and a stored 17, "L-18" is tried first, and if taken "L-19", and so on.
			int currentNumber = controller.getEinstellungInt("num.nummer.10050");
			currentNumber++;
			while (istNummerBelegt(praefix + currentNumber)) {
				currentNumber++;
			}
			// The counter setting is written here, during construction, with the number actually
			// assigned, so the next new record starts after it whether or not this one is saved.
			controller.setEinstellung("num.nummer.10050", currentNumber + "");
			txtNummer.setText(praefix + currentNumber);
		} else if (zeile != null) {

			// Only non-empty timestamps from the row replace those given to the constructor; the
			// labels are then redrawn with the final values.
			if (!zeile.get(0).isEmpty())
				this.createdTs = zeile.get(0);
			if (!zeile.get(2).isEmpty())
				this.updatedTs = zeile.get(2);
			this.lblCreateDatum.setText(TmDatum.getGuiDatumAusTS(this.controller, this.createdTs));
			this.lblCreateZeit.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(),
					this.createdTs));
			this.lblUpdateDatum.setText(TmDatum.getGuiDatumAusTS(this.controller, this.updatedTs));
			this.lblUpdateZeit.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(),
					this.updatedTs));
			// Column layout of a record row: 4 Bezeichnung, 27 status, 6 delivery date in database
			// format, 7 external number, 8 number, 28 to 38 supplier and contact data, 44 and 45
			// net and gross totals; speichern writes the same indexes.
			TmUtils.setComboItem(zeile.get(4), this.cmbBezeichnung);
			TmUtils.setComboItem(zeile.get(27), this.cmbStatus);
			// The stored date is converted from database to display format; speichern does the
			// reverse with TmDatum.guiToDb.
			this.txtLieferungsdatum.setText(TmDatum.dbToGui(this.controller,
					zeile.get(6)));
			this.txtExterneNummer.setText(zeile.get(7));
			this.txtNummer.setText(zeile.get(8));
			this.txtLieferantennummer.setText(zeile.get(28));
			this.txtLieferantName.setText(zeile.get(29));
			this.txtAdresszusatz.setText(zeile.get(30));
			this.txtStrasse.setText(zeile.get(31));
			this.txtPlz.setText(zeile.get(32));
			this.txtOrt.setText(zeile.get(33));
			TmUtils.setComboItem(zeile.get(34), this.cmbLand);
			TmUtils.setComboItem(zeile.get(35), this.cmbAnrede);
			this.txtAnsprechpartner.setText(zeile.get(36));
			this.txtEmail.setText(zeile.get(37));
			this.txtTelefon.setText(zeile.get(38));
			// Amounts are stored in database format and converted for display with TmBetrag.
			this.txtNetto.setText(TmBetrag.dbToGui(this.controller, zeile
					.get(44)));
			this.txtBrutto.setText(TmBetrag.dbToGui(this.controller, zeile
					.get(45)));

		}

		// init form listener
		final int listenerId = 0;
		// Listeners are attached only after all fields have their initial values, so filling the
		// form does not count as a user change.
		InterfacePanel_Edit formListener = this.editPanel;
		TmListeners.initListener(formListener, this.cmbBezeichnung, listenerId);
		TmListeners.initListener(formListener, this.cmbStatus, listenerId);
		TmListeners.initListener(formListener, this.txtLieferungsdatum, listenerId);
		TmListeners.initListener(formListener, this.txtExterneNummer, listenerId);
		TmListeners.initListener(formListener, this.txtNummer, listenerId);
		TmListeners.initListener(formListener, this.txtLieferantennummer, listenerId);
		TmListeners.initListener(formListener, this.txtLieferantName, listenerId);
		TmListeners.initListener(formListener, this.txtAdresszusatz, listenerId);
		TmListeners.initListener(formListener, this.txtStrasse, listenerId);
		TmListeners.initListener(formListener, this.txtPlz, listenerId);
		TmListeners.initListener(formListener, this.txtOrt, listenerId);
		TmListeners.initListener(formListener, this.cmbLand, listenerId);
		TmListeners.initListener(formListener, this.cmbAnrede, listenerId);
		TmListeners.initListener(formListener, this.txtAnsprechpartner, listenerId);
		TmListeners.initListener(formListener, this.txtEmail, listenerId);
		TmListeners.initListener(formListener, this.txtTelefon, listenerId);
		TmListeners.initListener(formListener, this.txtNetto, listenerId);
		TmListeners.initListener(formListener, this.txtBrutto, listenerId);
		// The supplier name and number fields get a second listener with id 1 in addition to the
		// form listener, each receiving this panel.
		TmListeners.initListener(new LieferantNameListener(this), this.txtLieferantName,
				1);
		TmListeners.initListener(new LieferantNummerListener(this),
				this.txtLieferantennummer, 1);

		// Set last, after every field is filled and every listener attached.
		this.listenerAktiv = true;
	}

	/**
	 * Scans column 8 of table 10050 for an exact string match and skips the row whose column 0
	 * equals createdTs, so the record's own stored number never counts as taken. An empty table
	 * yields false; matching is case-sensitive, so "L-18" and "l-18" differ.
	 */
	private boolean istNummerBelegt(String num) {
		for (final DataboxZeile row : this.controller.getData()
				.getTabelle(10050, 0).getZeilen()) {
			if (row.get(8).equals(num)
					&& !row.get(0).equals(this.createdTs))
				return true;
		}
		return false;
	}

	/**
	 * Copies the form into the given row without saving it elsewhere; the caller owns the row. The
	 * three combos are first handed to saveComboToDataboxLookup with their lookup table and
	 * column, before their values are read.
	 */
	public final void speichern(DataboxZeile zeile) {
		Databox_Combobox.saveComboToDataboxLookup(this.controller, this.cmbLand,
				10014, 0, 2);
		Databox_Combobox.saveComboToDataboxLookup(this.controller, this.cmbAnrede,
				10015, 0, 2);
		Databox_Combobox.saveComboToDataboxLookup(this.controller, this.cmbStatus,
				10056, 0, 2);

		// Column 0 always receives createdTs; column 2 gets createdTs when still empty (first
		// save) and the current timestamp on every later save.
		zeile.set(0, this.createdTs);
		if (zeile.get(2).isEmpty())
			zeile.set(2, this.createdTs);
		else
			zeile.set(2, TmTimestamp.getCurTimeStamp());
		zeile.set(4, TmUtils.getComboValue(this.cmbBezeichnung));
		zeile.set(27, TmUtils.getComboValue(this.cmbStatus));
		// guiToDb returns null for a date it cannot parse, which is stored as an empty string;
		// pruefeEingaben reports such a date as an error beforehand.
		String lieferdatum = TmDatum.guiToDb(this.controller, this.txtLieferungsdatum.getText());
		if (lieferdatum == null)
			zeile.set(6, "");
		else
			zeile.set(6, lieferdatum);
		zeile.set(7, this.txtExterneNummer.getText());
		zeile.set(8, this.txtNummer.getText());
		zeile.set(28, this.txtLieferantennummer.getText());
		zeile.set(29, this.txtLieferantName.getText());
		zeile.set(30, this.txtAdresszusatz.getText());
		zeile.set(31, this.txtStrasse.getText());
		zeile.set(32, this.txtPlz.getText());
		zeile.set(33, this.txtOrt.getText());
		zeile.set(34, TmUtils.getComboValue(this.cmbLand));
		zeile.set(35, TmUtils.getComboValue(this.cmbAnrede));
		zeile.set(36,
				this.txtAnsprechpartner.getText());
		zeile.set(37, this.txtEmail.getText());
		zeile.set(38, this.txtTelefon.getText());
		// Totals are parsed by the variant that does not throw and are stored in database format.
		zeile.set(44, (TmBetrag.parseGuiToTmbetrag_OhneException(
				this.controller, this.txtNetto.getText()))
						.getTmbetragToDb());
		zeile.set(45, (TmBetrag.parseGuiToTmbetrag_OhneException(
				this.controller, this.txtBrutto.getText()))
						.getTmbetragToDb());

		boolean exists = false;

		// neue Bezeichnung als Standard speichern
		String eintraginTabelle = TmUtils.getComboValue(this.cmbBezeichnung);
		// A blank Bezeichnung adds nothing to table 10055.
		if (!eintraginTabelle.trim().isEmpty()) {
			// Looks for the chosen text in column 6 of table 10055; an exact match means it is
			// already offered in the combo.
			Iterator<DataboxZeile> i = this.controller.getData().getTabelle(10055, 0).getZeilen()
					.iterator();
			for (; i.hasNext();) {
				DataboxZeile r = i.next();
				if (r.get(6).equals(eintraginTabelle)) {
					exists = true;
					break;
				}
			}

			// An unknown Bezeichnung becomes a new entry marked "J" in column 4, which the
			// constructor uses to preselect it for the next new record.
			if (!exists) {
				DataboxZeile z2 = this.controller.newDto();
				z2.set(0, TmTimestamp.getCurTimeStamp());
				z2.set(2, TmTimestamp.getCurTimeStamp());
				z2.set(4, "J");
				z2.set(6, eintraginTabelle);
				this.controller.getData().add(10055, z2);

				// After adding, the loop turns the first other row marked "J" into "N" and stops;
				// with one earlier default this leaves the new entry as the only one marked.
				for (i = this.controller.getData().getTabelle(10055, 0).getZeilen()
						.iterator(); i.hasNext();) {
					DataboxZeile r = i.next();
					if (r.get(4).equals("J")) {
						// Compared by id so that the row just added keeps its "J".
						if (r.getId() != z2.getId()) {
							r.set(4, "N");
							this.controller.getData().updateTabelle(10055, r);
							break;
						}
					}
				}
			}
		}

		// unbekannten Lieferanten mit Adresse und Kontakten anlegen
		String lieferantennummer = this.txtLieferantennummer.getText();
		// Checks column 4 of table 730 for the entered supplier number, compared exactly and
		// without trimming.
		boolean lieferantVorhanden = false;
		for (final DataboxZeile row : this.controller.getData()
				.getTabelle(730, 0).getZeilen()) {
			if (row.get(4).equals(lieferantennummer)) {
				lieferantVorhanden = true;
				break;
			}
		}

		// A new supplier is created only for a non-blank number not yet present in table 730.
		if (!lieferantVorhanden && !lieferantennummer.trim().isEmpty()) {
			// Supplier row: column 4 number, 5 salutation, 6 contact person, 9 name; the other
			// columns from 7 to 14 are set to empty strings.
			DataboxZeile r = this.controller.newDto();
			r.set(0, TmTimestamp.getCurTimeStamp());
			r.set(2, TmTimestamp.getCurTimeStamp());
			r.set(4, lieferantennummer);
			r.set(5, TmUtils.getComboValue(this.cmbAnrede));
			r.set(6, this.txtAnsprechpartner.getText());
			r.set(7, "");
			r.set(8, "");
			r.set(9, this.txtLieferantName.getText());
			r.set(10, "");
			r.set(11, "");
			r.set(12, "");
			r.set(13, "");
			r.set(14, "");
			this.controller.getData().add(730, r);

			// Address row in table 734, linked through column 0 holding the supplier's id as text.
			// The whole street text goes into column 6 and column 7 stays empty, so
			// uebernehmeLieferant later shows "Main St 5 " with a trailing space. Column 12 "J"
			// marks it as the address uebernehmeLieferant prefers.
			DataboxZeile ladr = this.controller.newDto();
			ladr.set(0, r.getId() + "");
			ladr.set(1, TmTimestamp.getCurTimeStamp());
			ladr.set(2, TmTimestamp.getCurTimeStamp());
			ladr.set(3, this.controller
					.s("geschaeftsadresse"));
			ladr.set(4, this.txtLieferantName.getText());
			ladr.set(5, this.txtAdresszusatz.getText());
			ladr.set(6, this.txtStrasse.getText());
			ladr.set(7, "");
			ladr.set(8, this.txtPlz.getText());
			ladr.set(9, this.txtOrt.getText());
			ladr.set(10, "");
			ladr.set(11, TmUtils.getComboValue(this.cmbLand));
			ladr.set(12, "J");
			this.controller.getData().add(734, ladr);

			// Contact rows in table 737 are linked the same way; column 3 holds the translated
			// label, which uebernehmeLieferant compares against the current translation of
			// "e-mail" or "telefon". The e-mail row is marked "J" in column 6, the phone row "N".
			DataboxZeile r2 = this.controller.newDto();
			r2.set(0, r.getId() + "");
			r2.set(1, TmTimestamp.getCurTimeStamp());
			r2.set(2, TmTimestamp.getCurTimeStamp());
			r2.set(3, this.controller.s("e-mail"));
			r2.set(4, this.txtEmail.getText());
			r2.set(5, "");
			r2.set(6, "J");
			this.controller.getData().add(737, r2);

			DataboxZeile r3 = this.controller.newDto();
			r3.set(0, r.getId() + "");
			r3.set(1, TmTimestamp.getCurTimeStamp());
			r3.set(2, TmTimestamp.getCurTimeStamp());
			r3.set(3, this.controller.s("telefon"));
			r3.set(4, this.txtTelefon.getText());
			r3.set(5, "");
			r3.set(6, "N");
			this.controller.getData().add(737, r3);

			// Requires the controller's GUI to be a MainFrame, otherwise the cast throws; the
			// supplier tab is refreshed so the new supplier shows there.
			MainFrame mainframe = (MainFrame) this.controller.getGui();
			mainframe.getDeliveryTab().refreshSupplierTab();
		}
	}

	public final boolean pruefeEingaben() {
		FehlerMeldungController f = new FehlerMeldungController(this.controller);

		// The number check runs first and has its own dialog; a taken number stops the check
		// before any other field is looked at.
		if (this.istNummerBelegt(this.txtNummer.getText())) {
			JOptionPane
					.showMessageDialog(
							null, this.controller
									.s("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus."),
							this.controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
			return false;
		}

		if (this.cmbBezeichnung.getSelectedItem().toString().isEmpty()) {
		}

		// An empty delivery date is accepted; a non-empty one must parse, otherwise it is
		// collected as an incorrect field.
		if (!this.txtLieferungsdatum.getText().isEmpty()) {
			String s = TmDatum.guiToDb(this.controller, this.txtLieferungsdatum.getText());
			if (s == null)
				f.addFehlerInkorrektesFeld(this.controller.s("datum"));
		}

		if (this.txtExterneNummer.getText().trim().isEmpty()) {
		}

		if (this.txtNummer.getText().trim().isEmpty()) {
		}

		if (this.txtLieferantennummer.getText().trim().isEmpty()) {
		}

		if (this.txtLieferantName.getText().trim().isEmpty()) {
		}

		if (this.txtAdresszusatz.getText().trim().isEmpty()) {
		}

		if (this.txtStrasse.getText().trim().isEmpty()) {
		}

		if (this.txtPlz.getText().trim().isEmpty()) {
		}

		if (this.txtOrt.getText().trim().isEmpty()) {
		}

		if (this.cmbLand.getSelectedItem().toString().isEmpty()) {
		}

		if (this.cmbAnrede.getSelectedItem().toString().isEmpty()) {
		}

		if (this.txtAnsprechpartner.getText().trim().isEmpty()) {
		}

		if (this.txtEmail.getText().trim().isEmpty()) {
		}

		if (this.txtTelefon.getText().trim().isEmpty()) {
		}

		if (this.txtNetto.getText().trim().isEmpty()) {
		}

		if (this.txtBrutto.getText().trim().isEmpty()) {
		}

		// All collected field errors are shown together in one message, and false is returned;
		// true means the input may be passed to speichern.
		if (f.istFehlerhaft()) {
			f.showFehlermeldung();
			return false;
		}

		return true;
	}

	/**
	 * Same scan as istNummerBelegt but over column 4 of table 730, with the caller supplying the
	 * creation timestamp of the row to skip; an empty table yields false.
	 */
	public final boolean istLieferantennummerBelegt(String num, String zeilenCreatedTs) {
		for (final DataboxZeile row : this.controller.getData()
				.getTabelle(730, 0).getZeilen()) {
			if (row.get(4).equals(num)
					&& !row.get(0).equals(zeilenCreatedTs))
				return true;
		}
		return false;
	}

	/**
	 * Opens the barcode dialog at vertical position 230 with a lookup object that receives this
	 * panel.
	 */
	final void zeigeStrichcode() {
		final DialogStrichcode sc = new DialogStrichcode(this.controller, new StrichcodeObjectLookup(this));
		sc.setLocationY(230);
		sc.setVisible(true);
	}

	public final String getNummer() {
		return this.txtNummer.getText();
	}

	/**
	 * Both buttons start disabled. Edit is enabled only for exactly one selected row whose column
	 * 15 is not "J"; delete is enabled when at least one row is selected and none of them has "J"
	 * in column 15. Selecting two rows where one is marked "J" leaves both buttons off.
	 */
	final void aktualisiereButtons() {
		this.btnAendern.setEnabled(false);
		this.btnLoeschen.setEnabled(false);

		final int[] selRows = this.tabelle.getSelectedRows();
		if (selRows.length == 1) {
			final int row = selRows[0];
			// The selection index is resolved to its row through the table model.
			final DataboxZeile zeile = this.tableModel.getObjNachIndex(row);
			if (!zeile.get(15).equals("J")) {
				this.btnAendern.setEnabled(true);
			}
		}
		if (selRows.length > 0) {
			boolean found = false;
			for (int i = 0; i < selRows.length; i++) {
				final int row = selRows[i];
				final DataboxZeile zeile = this.tableModel.getObjNachIndex(row);
				if (zeile.get(15).equals("J")) {
					found = true;
					break;
				}
			}
			if (!found) {
				this.btnLoeschen.setEnabled(true);
			}
		}
	}

	/**
	 * berechnet neu netto und brutto summe
	 */
	final void berechneSummen() {
		// Sums column 11 (net) and column 14 (gross) over every row of table 10051 whose column 3
		// equals parentId, read from the data rather than from the visible table; items 10.00 and
		// 5.50 give a net total of 15.50.
		TmBetrag nettoSumme = new TmBetrag();
		TmBetrag bruttoSumme = new TmBetrag();

		for (final DataboxZeile r : this.controller.getData()
				.getTabelle(10051, 0).getZeilen()) {
			if (!r.get(3).equals(this.parentId + ""))
				continue;

			try {
				nettoSumme = nettoSumme
						.plus(TmBetrag.getDbToTmbetrag(r.get(11)));
				bruttoSumme = bruttoSumme
						.plus(TmBetrag.getDbToTmbetrag(r.get(14)));
			} catch (final Exception ex) {
				JOptionPane.showMessageDialog(this,
						this.controller.s("es_ist_ein_fehler_aufgetreten."),
						this.controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
				return;
			}
		}

		// Totals are formatted for display; with no matching items they show whatever an empty
		// TmBetrag formats to.
		this.txtNetto.setText(nettoSumme.getTmbetragToGui(this.controller));
		this.txtBrutto.setText(bruttoSumme.getTmbetragToGui(this.controller));
	}

	/**
	 * Reloads the item table without selecting a row.
	 */
	public final void aktualisiereTabelle() {
		TmTabelle.refreshTabelle(this.tableModel, null, this.tabelle);
	}

	// /////////////////////////////////////////////////////////////////////////////
	//
	// Events
	//
	// /////////////////////////////////////////////////////////////////////////////

	final void strichcodeEingeben() {
		// Same entry point as the barcode button.
		this.zeigeStrichcode();

	}

	/**
	 * uebernimmt die Daten des gewaehlten Lieferanten samt Standardadresse und Kontakten in die
	 * Felder
	 */
	void uebernehmeLieferant(DataboxZeile lieferant) {
		// A null supplier leaves every field unchanged.
		if (lieferant != null) {
			// The number is set only when it differs, so an equal number leaves the field and its
			// listeners untouched.
			if (!this.txtLieferantennummer.getText().equals(lieferant.get(4))) {
				this.txtLieferantennummer.setText(lieferant.get(4));
			}
			// Picks the address of this supplier whose column 12 is "J", stopping at the first
			// such row; without one, the last matching row wins. With rows A (N), B (J), C (N) it
			// picks B; with A (N) and C (N) it picks C.
			DataboxZeile adresse = null;
			for (final DataboxZeile row : this.controller.getData()
					.getTabelle(734, 0).getZeilen()) {
				// The link column is parsed with -1 as fallback, so rows with an unreadable id
				// never match.
				if (TmUtils.pars(row.get(0), -1) != lieferant.getId()) {
					continue;
				}
				adresse = row;
				if (row.get(12).equals("J")) {
					break;
				}
			}
			if (adresse != null) {
				// listenerAktiv is false only while the name is written, so code reading it can
				// tell this write from typing.
				this.listenerAktiv = false;
				this.txtLieferantName.setText(adresse.get(4));
				this.listenerAktiv = true;
				this.txtAdresszusatz.setText(adresse.get(5));
				// Street and house number are stored in columns 6 and 7 and joined with a single
				// space.
				this.txtStrasse.setText(adresse.get(6) + " " + adresse.get(7));
				this.txtPlz.setText(adresse.get(8));
				this.txtOrt.setText(adresse.get(9));
				TmUtils.setComboItem(adresse.get(11), this.cmbLand);
			} else {
				this.listenerAktiv = false;
				// Without any address the name comes from column 9 of the supplier row, and the
				// address fields are cleared.
				this.txtLieferantName.setText(lieferant.get(9));
				this.listenerAktiv = true;
				this.txtAdresszusatz.setText("");
				this.txtStrasse.setText("");
				this.txtPlz.setText("");
				this.txtOrt.setText("");
				TmUtils.setComboItem("", this.cmbLand);
			}
			TmUtils.setComboItem(lieferant.get(5), this.cmbAnrede);
			this.txtAnsprechpartner.setText(lieferant.get(6));

			// Picks this supplier's contact row labelled with the current translation of "e-mail",
			// preferring one marked "J" in column 6 and otherwise taking the last match; none
			// found clears the field.
			DataboxZeile email = null;
			for (final DataboxZeile row : this.controller.getData()
					.getTabelle(737, 0).getZeilen()) {
				if (TmUtils.pars(row.get(0), -1) != lieferant.getId()
						|| !row.get(3).equals(this.controller.s("e-mail"))) {
					continue;
				}
				email = row;
				if (row.get(6).equals("J")) {
					break;
				}
			}
			if (email != null) {
				this.txtEmail.setText(email.get(4));
			} else {
				this.txtEmail.setText("");
			}

			// Same search for the label "telefon"; both return paths end the method after the
			// phone field is set.
			DataboxZeile telefon = null;
			for (final DataboxZeile row : this.controller.getData()
					.getTabelle(737, 0).getZeilen()) {
				if (TmUtils.pars(row.get(0), -1) != lieferant.getId()
						|| !row.get(3).equals(this.controller.s("telefon"))) {
					continue;
				}
				telefon = row;
				if (row.get(6).equals("J")) {
					break;
				}
			}
			if (telefon != null) {
				this.txtTelefon.setText(telefon.get(4));
				return;
			}
			this.txtTelefon.setText("");
			return;
		}
	}

	void btnAuswahlBezeichnungActionPerformed(ActionEvent evt) {
		// Opens the Bezeichnung list in a 550 by 600 dialog with its detail part hidden and table
		// variant 1; the choice comes back through BezeichnungAuswahlCallback.
		PanelBezeichnungen panel = new PanelBezeichnungen(this.controller);
		PanelEinstellungListeConfig config = panel.getConfig();
		config.setPanelDetailHide(true);
		config.setTabellenVariante(1);
		config.setDialogSize(new Dimension(550, 600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(this.controller,
				new PE_TAB(this.controller, panel, null), new BezeichnungAuswahlCallback(this));
		dialog.setVisible(true);
	}

	void btnAuswahlStatusActionPerformed(ActionEvent evt) {
		// Shows table 10056 as a plain list titled with the translated "status" and the given icon
		// path; the choice comes back through StatusAuswahlCallback.
		PE_TAB_Dict_Combo_Detail panel = new PE_TAB_Dict_Combo_Detail(this.controller, this.controller.s("status"), 10056, 0, "16_16/status2_16.png");
		PanelEinstellungListeConfig config = panel.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(this.controller,
				new PE_TAB(this.controller, panel, null), new StatusAuswahlCallback(this));
		dialog.setVisible(true);
	}

	void btnAuswahlLieferantActionPerformed(ActionEvent evt) {
		// The supplier picker hides its detail part, second filter and print, export and PDF
		// buttons in a 750 by 600 dialog; the picked supplier comes back through
		// LieferantAuswahlCallback.
		SupplierDetailPanel panel = new SupplierDetailPanel(this.controller);
		PanelEinstellungListeConfig config = panel.getConfig();
		config.setPanelDetailHide(true);
		config.setTabellenVariante(1);
		config.setFilter2Hide(true);
		config.setButtonPrintHide(true);
		config.setButtonExportHide(true);
		config.setButtonPDFHide(true);
		config.setDialogSize(new Dimension(750, 600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(this.controller,
				new PE_TAB(this.controller, panel, null), new LieferantAuswahlCallback(this));
		dialog.setVisible(true);
	}

	void btnHinzufuegenActionPerformed(ActionEvent evt) {
	}

	void btnAendernActionPerformed(ActionEvent evt) {
	}

	void btnLoeschenActionPerformed(ActionEvent evt) {
	}

	void btnEinstellungenActionPerformed(ActionEvent evt) {
	}

	void btnStrichcodeActionPerformed(ActionEvent evt) {
		// Both barcode entry points end in zeigeStrichcode.
		this.zeigeStrichcode();
	}

	/**
	 * fuegt einen neuen Artikel der Tabelle hinzu und oeffnet auf Wunsch erneut die
	 * Strichcode-Eingabe
	 */
	void artikelHinzufuegen(Object objekt, boolean strichcodeWiederholen) {
		// Only a DataboxZeile is accepted; anything else, including null, shows a fixed error
		// message and changes nothing.
		if (objekt instanceof DataboxZeile) {
			DataboxZeile artikel = (DataboxZeile) objekt;
			// Column 3 ties the item to this record, which the table filter and berechneSummen
			// both rely on.
			artikel.set(3, this.parentId + "");
			this.controller.getData().add(10051, artikel);
			// The table is reloaded with the new row passed in, then the count label, the edit
			// panel's change flag and the totals are brought up to date in that order.
			TmTabelle.refreshTabelle(this.tableModel, artikel, this.tabelle);
			this.lblAnzahl.setText("[" + TmZahl.getZahlToString(this.controller, this.tabelle.getRowCount())
					+ "]");
			this.editPanel.feldeGeaendert(2);
			this.berechneSummen();
			// When requested, the barcode dialog reopens so several items can be scanned one after
			// another.
			if (strichcodeWiederholen) {
				this.zeigeStrichcode();
			}
			return;
		}
		JOptionPane.showMessageDialog(this.controller.getGui(), "Error.", "Fehler", JOptionPane.ERROR_MESSAGE);
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {

		// Creates every widget with designer placeholder texts and models; the constructor
		// overwrites all visible texts and the table model.
		this.pnlAllgemein = new JPanel();
		this.lblBezeichnung = new JLabel();
		this.lblNummer = new JLabel();
		this.txtNummer = new JTextField();
		this.cmbBezeichnung = new JComboBox<>();
		this.btnAuswahlBezeichnung = new JButton();
		this.lblExterneNummer = new JLabel();
		this.txtExterneNummer = new JTextField();
		this.lblLieferungsdatum = new JLabel();
		this.txtLieferungsdatum = new JTextField();
		this.lblCreateDatum = new JLabel();
		this.lblCreateZeit = new JLabel();
		this.lblUpdateDatum = new JLabel();
		this.lblUpdateZeit = new JLabel();
		this.lblCreatedt = new JLabel();
		this.lblLastUpdate = new JLabel();
		this.cmbStatus = new JComboBox<>();
		this.lblStatus = new JLabel();
		this.btnAuswahlStatus = new JButton();
		this.pnlMerkmale = new JPanel();
		this.pnlLieferant = new JPanel();
		this.lblLieferantennummer = new JLabel();
		this.txtLieferantennummer = new JTextField();
		this.btnAuswahlLieferant = new JButton();
		this.lblLieferantName = new JLabel();
		this.txtLieferantName = new JTextField();
		this.txtAdresszusatz = new JTextField();
		this.txtStrasse = new JTextField();
		this.lblStrasse = new JLabel();
		this.txtPlz = new JTextField();
		this.txtOrt = new JTextField();
		this.cmbLand = new JComboBox<>();
		this.lblPlz = new JLabel();
		this.lblLand = new JLabel();
		this.cmbAnrede = new JComboBox<>();
		this.lblAnsprechpartner = new JLabel();
		this.txtAnsprechpartner = new JTextField();
		this.txtEmail = new JTextField();
		this.txtTelefon = new JTextField();
		this.lblEmail = new JLabel();
		this.lblTelefon = new JLabel();
		this.lblOrt = new JLabel();
		this.pnlSumme = new JPanel();
		this.lblNetto = new JLabel();
		this.lblBrutto = new JLabel();
		this.txtNetto = new JTextField();
		this.txtBrutto = new JTextField();
		this.lblWaehrungNetto = new JLabel();
		this.lblWaehrungBrutto = new JLabel();
		this.pnlArtikel = new JPanel();
		this.scrollArtikel = new JScrollPane();
		this.tabelle = new JTable();
		this.btnHinzufuegen = new JButton();
		this.btnAendern = new JButton();
		this.btnLoeschen = new JButton();
		this.lblAnzahl = new JLabel();
		this.btnEinstellungen = new JButton();
		this.btnStrichcode = new JButton();

		// The constructor casts these titled borders back to TitledBorder, so replacing any of
		// them with another border type breaks construction.
		this.pnlAllgemein.setBorder(BorderFactory.createTitledBorder("Allgemeine Information"));

		this.lblBezeichnung.setText("Bezeichnung:");

		this.lblNummer.setText("Nummer:");

		this.txtNummer.setText("jTextField3");

		// Bezeichnung, country and salutation accept typed text; status is a fixed list that is
		// not editable.
		this.cmbBezeichnung.setEditable(true);
		this.cmbBezeichnung.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2",
				"Item 3", "Item 4" }));

		this.btnAuswahlBezeichnung.setText("auswählen...");
		// The three selection buttons are wired here, each action receiving this panel.
		this.btnAuswahlBezeichnung.addActionListener(new BezeichnungAuswaehlenAction(this));

		this.lblExterneNummer.setText("Externe Nummer:");

		this.txtExterneNummer.setText("jTextField5");

		this.lblLieferungsdatum.setText("Lieferungsdatum:");

		this.txtLieferungsdatum.setText("jTextField1");

		this.lblCreateDatum.setText("jLabel8");

		this.lblCreateZeit.setText("jLabel9");

		this.lblUpdateDatum.setText("jLabel10");

		this.lblUpdateZeit.setText("jLabel11");

		this.lblCreatedt.setText("Createdt:");

		this.lblLastUpdate.setText("Last Update:");

		this.cmbStatus.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2",
				"Item 3", "Item 4" }));

		this.lblStatus.setText("Status:");

		this.btnAuswahlStatus.setText("auswählen...");
		this.btnAuswahlStatus.addActionListener(new StatusAuswaehlenAction(this));

		// Horizontal layout: a right-aligned label column followed by a column of fields, with
		// number and external number sharing one line and the combos each followed by their
		// selection button.
		final GroupLayout pnlAllgemeinLayout = new GroupLayout(this.pnlAllgemein);
		this.pnlAllgemein.setLayout(pnlAllgemeinLayout);
		pnlAllgemeinLayout
				.setHorizontalGroup(pnlAllgemeinLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								pnlAllgemeinLayout
										.createSequentialGroup()
										.addGap(13, 13, 13)
										.addGroup(
												pnlAllgemeinLayout
														.createParallelGroup(
																GroupLayout.Alignment.TRAILING)
														.addComponent(this.lblLieferungsdatum)
														.addComponent(this.lblNummer)
														.addComponent(this.lblBezeichnung)
														.addComponent(this.lblCreatedt)
														.addComponent(this.lblLastUpdate)
														.addComponent(this.lblStatus))
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addGroup(
												pnlAllgemeinLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addGroup(
																pnlAllgemeinLayout
																		.createSequentialGroup()
																		.addComponent(
																				this.cmbBezeichnung,
																				0, 286,
																				Short.MAX_VALUE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				this.btnAuswahlBezeichnung))
														.addGroup(
																pnlAllgemeinLayout
																		.createSequentialGroup()
																		.addGroup(
																				pnlAllgemeinLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.LEADING)
																						.addGroup(
																								pnlAllgemeinLayout
																										.createSequentialGroup()
																										.addComponent(
																												this.lblUpdateDatum)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												this.lblUpdateZeit))
																						.addComponent(
																								this.txtLieferungsdatum,
																								GroupLayout.PREFERRED_SIZE,
																								92,
																								GroupLayout.PREFERRED_SIZE)
																						.addGroup(
																								pnlAllgemeinLayout
																										.createSequentialGroup()
																										.addComponent(
																												this.lblCreateDatum)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												this.lblCreateZeit)))
																		.addGap(0, 0,
																				Short.MAX_VALUE))
														.addGroup(
																pnlAllgemeinLayout
																		.createSequentialGroup()
																		.addComponent(
																				this.txtNummer,
																				GroupLayout.PREFERRED_SIZE,
																				133,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.UNRELATED)
																		.addComponent(
																				this.lblExterneNummer)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				this.txtExterneNummer))
														.addGroup(
																pnlAllgemeinLayout
																		.createSequentialGroup()
																		.addComponent(this.cmbStatus,
																				0, -1,
																				Short.MAX_VALUE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				this.btnAuswahlStatus)))
										.addContainerGap()));
		// Vertical layout: one baseline-aligned line per label and field pair, from Bezeichnung
		// down to the last-update timestamp.
		pnlAllgemeinLayout
				.setVerticalGroup(pnlAllgemeinLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								GroupLayout.Alignment.TRAILING,
								pnlAllgemeinLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												pnlAllgemeinLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.lblBezeichnung)
														.addComponent(this.cmbBezeichnung,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.btnAuswahlBezeichnung))
										.addGap(8, 8, 8)
										.addGroup(
												pnlAllgemeinLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.lblNummer)
														.addComponent(this.txtNummer,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.lblExterneNummer)
														.addComponent(this.txtExterneNummer,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlAllgemeinLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.cmbStatus,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.lblStatus)
														.addComponent(this.btnAuswahlStatus))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlAllgemeinLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.lblLieferungsdatum)
														.addComponent(this.txtLieferungsdatum,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlAllgemeinLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.lblCreateDatum)
														.addComponent(this.lblCreateZeit)
														.addComponent(this.lblCreatedt))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlAllgemeinLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.lblUpdateDatum)
														.addComponent(this.lblUpdateZeit)
														.addComponent(this.lblLastUpdate))
										.addContainerGap(-1, Short.MAX_VALUE)));

		// BorderLayout for the properties panel that the constructor fills through integrateIn.
		this.pnlMerkmale.setLayout(new BorderLayout());

		this.pnlLieferant.setBorder(BorderFactory.createTitledBorder("Lieferant"));

		// Supplier number and contact person labels are shown in bold.
		this.lblLieferantennummer.setFont(new java.awt.Font("Tahoma", Font.BOLD, 13));
		this.lblLieferantennummer.setText("Lieferantennummer:");

		this.txtLieferantennummer.setText("jTextField6");

		this.btnAuswahlLieferant.setText("auswählen...");
		this.btnAuswahlLieferant.addActionListener(new LieferantAuswaehlenAction(this));

		this.lblLieferantName.setText("Name:");

		this.txtLieferantName.setText("jTextField7");

		this.txtAdresszusatz.setText("jTextField8");

		this.txtStrasse.setText("jTextField9");

		this.lblStrasse.setText("Straße, Hausnummer:");

		this.txtPlz.setText("jTextField10");

		this.txtOrt.setText("jTextField11");

		this.cmbLand.setEditable(true);
		this.cmbLand.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2",
				"Item 3", "Item 4" }));

		this.lblPlz.setText("Postleitzahl:");

		this.lblLand.setText("Land:");

		this.cmbAnrede.setEditable(true);
		this.cmbAnrede.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2",
				"Item 3", "Item 4" }));

		this.lblAnsprechpartner.setFont(new java.awt.Font("Tahoma", Font.BOLD, 13));
		this.lblAnsprechpartner.setText("Ansprechpartner:");

		this.txtAnsprechpartner.setText("jTextField12");

		this.txtEmail.setText("jTextField13");

		this.txtTelefon.setText("jTextField14");

		this.lblEmail.setText("E-Mail:");

		this.lblTelefon.setText("Telefon:");

		this.lblOrt.setText("Ort:");

		// Supplier block: labels right-aligned on the left; number plus selection button, name,
		// extra address line, street, postcode with place, country, salutation with contact
		// person, e-mail and phone on the right.
		final GroupLayout pnlLieferantLayout = new GroupLayout(this.pnlLieferant);
		this.pnlLieferant.setLayout(pnlLieferantLayout);
		pnlLieferantLayout
				.setHorizontalGroup(pnlLieferantLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								pnlLieferantLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												pnlLieferantLayout
														.createParallelGroup(
																GroupLayout.Alignment.TRAILING)
														.addComponent(this.lblLieferantName)
														.addComponent(this.lblLieferantennummer)
														.addComponent(this.lblStrasse)
														.addComponent(this.lblPlz)
														.addComponent(this.lblLand)
														.addComponent(this.lblAnsprechpartner)
														.addComponent(this.lblEmail)
														.addComponent(this.lblTelefon))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlLieferantLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(this.txtLieferantName)
														.addComponent(this.txtAdresszusatz)
														.addComponent(this.txtStrasse)
														.addComponent(this.cmbLand, 0, -1,
																Short.MAX_VALUE)
														.addGroup(
																pnlLieferantLayout
																		.createSequentialGroup()
																		.addComponent(this.cmbAnrede,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				this.txtAnsprechpartner,
																				GroupLayout.DEFAULT_SIZE,
																				240, Short.MAX_VALUE))
														.addComponent(this.txtEmail)
														.addComponent(this.txtTelefon)
														.addGroup(
																pnlLieferantLayout
																		.createSequentialGroup()
																		.addComponent(
																				this.txtLieferantennummer,
																				GroupLayout.PREFERRED_SIZE,
																				88,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				this.btnAuswahlLieferant)
																		.addGap(0, 0,
																				Short.MAX_VALUE))
														.addGroup(
																pnlLieferantLayout
																		.createSequentialGroup()
																		.addComponent(
																				this.txtPlz,
																				GroupLayout.PREFERRED_SIZE,
																				85,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(this.lblOrt)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(this.txtOrt)))
										.addContainerGap()));
		pnlLieferantLayout
				.setVerticalGroup(pnlLieferantLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								pnlLieferantLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												pnlLieferantLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.lblLieferantennummer)
														.addComponent(this.txtLieferantennummer,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.btnAuswahlLieferant))
										.addGap(18, 18, 18)
										.addGroup(
												pnlLieferantLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.lblLieferantName)
														.addComponent(this.txtLieferantName,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(this.txtAdresszusatz,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlLieferantLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.txtStrasse,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.lblStrasse))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlLieferantLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.txtPlz,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.txtOrt,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.lblPlz)
														.addComponent(this.lblOrt))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlLieferantLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.cmbLand,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.lblLand))
										.addGap(18, 18, 18)
										.addGroup(
												pnlLieferantLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.cmbAnrede,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.txtAnsprechpartner,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.lblAnsprechpartner))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlLieferantLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.txtEmail,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.lblEmail))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlLieferantLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.txtTelefon,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.lblTelefon))
										.addContainerGap(-1, Short.MAX_VALUE)));

		this.pnlSumme.setBorder(BorderFactory.createTitledBorder("Summe"));

		this.lblNetto.setText("Netto:");

		this.lblBrutto.setText("Brutto:");

		// Totals are read-only and right-aligned; only the constructor and berechneSummen write
		// them.
		this.txtNetto.setEditable(false);
		this.txtNetto.setHorizontalAlignment(SwingConstants.RIGHT);
		this.txtNetto.setText("jTextField2");

		this.txtBrutto.setEditable(false);
		this.txtBrutto.setHorizontalAlignment(SwingConstants.RIGHT);
		this.txtBrutto.setText("jTextField4");

		this.lblWaehrungNetto.setText("jLabel7");

		this.lblWaehrungBrutto.setText("jLabel12");

		final GroupLayout pnlSummeLayout = new GroupLayout(this.pnlSumme);
		this.pnlSumme.setLayout(pnlSummeLayout);
		pnlSummeLayout
				.setHorizontalGroup(pnlSummeLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								pnlSummeLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												pnlSummeLayout
														.createParallelGroup(
																GroupLayout.Alignment.TRAILING)
														.addComponent(this.lblBrutto)
														.addComponent(this.lblNetto))
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addGroup(
												pnlSummeLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING,
																false)
														.addComponent(this.txtNetto, -1, 100,
																Short.MAX_VALUE)
														.addComponent(this.txtBrutto))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlSummeLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(this.lblWaehrungNetto)
														.addComponent(this.lblWaehrungBrutto))
										.addContainerGap(-1, Short.MAX_VALUE)));
		pnlSummeLayout
				.setVerticalGroup(pnlSummeLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								pnlSummeLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												pnlSummeLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(this.lblNetto)
														.addComponent(this.txtNetto,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.lblWaehrungNetto))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												pnlSummeLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(this.lblBrutto)
														.addGroup(
																pnlSummeLayout
																		.createParallelGroup(
																				GroupLayout.Alignment.BASELINE)
																		.addComponent(
																				this.txtBrutto,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addComponent(
																				this.lblWaehrungBrutto)))
										.addContainerGap(-1, Short.MAX_VALUE)));

		this.pnlArtikel.setBorder(BorderFactory.createTitledBorder("Artikeln"));

		// Placeholder model only; TmTabelle.setTabMod replaces it in the constructor.
		this.tabelle.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null },
				{ null, null, null, null }, { null, null, null, null }, { null, null, null, null } },
				new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));
		this.tabelle.setRowHeight(20);
		this.scrollArtikel.setViewportView(this.tabelle);

		// Icons are loaded from the classpath root; a missing image makes getResource return null
		// and the ImageIcon constructor then throws, so construction fails.
		this.btnHinzufuegen
				.setIcon(new ImageIcon(this.getClass().getResource("/add 24-24.png")));
		this.btnHinzufuegen.setToolTipText("");
		this.btnHinzufuegen.setName("");
		// This listener comes in addition to the NewObjectAction the constructor adds, so a click
		// runs both.
		this.btnHinzufuegen.addActionListener(new HinzufuegenButtonAction(this));

		this.btnAendern
				.setIcon(new ImageIcon(this.getClass().getResource("/Edit 24-24.png")));
		this.btnAendern.setToolTipText("");
		this.btnAendern.addActionListener(new AendernButtonAction(this));

		this.btnLoeschen.setIcon(new ImageIcon(this.getClass().getResource("/delete_24-24.png")));
		this.btnLoeschen.setToolTipText("");
		this.btnLoeschen.addActionListener(new LoeschenButtonAction(this));

		this.lblAnzahl.setText("[0]");

		this.btnEinstellungen.setIcon(new ImageIcon(this.getClass().getResource("/einst24.png")));
		this.btnEinstellungen.setToolTipText("");
		this.btnEinstellungen.addActionListener(new EinstellungenButtonAction(this));

		this.btnStrichcode.setIcon(new ImageIcon(this.getClass().getResource("/scancode24.png")));
		this.btnStrichcode.addActionListener(new StrichcodeButtonAction(this));

		// Item panel: a row of 33-pixel icon buttons with the count label pushed to the right
		// before the settings button, and the scrollable table below.
		final GroupLayout pnlArtikelLayout = new GroupLayout(this.pnlArtikel);
		this.pnlArtikel.setLayout(pnlArtikelLayout);
		pnlArtikelLayout
				.setHorizontalGroup(pnlArtikelLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								pnlArtikelLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												pnlArtikelLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(this.scrollArtikel, -1, 363,
																Short.MAX_VALUE)
														.addGroup(
																pnlArtikelLayout
																		.createSequentialGroup()
																		.addComponent(
																				this.btnHinzufuegen,
																				GroupLayout.PREFERRED_SIZE,
																				33,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				this.btnStrichcode,
																				GroupLayout.PREFERRED_SIZE,
																				33,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				this.btnLoeschen,
																				GroupLayout.PREFERRED_SIZE,
																				33,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				this.btnAendern,
																				GroupLayout.PREFERRED_SIZE,
																				33,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED,
																				-1, Short.MAX_VALUE)
																		.addComponent(this.lblAnzahl)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.UNRELATED)
																		.addComponent(
																				this.btnEinstellungen,
																				GroupLayout.PREFERRED_SIZE,
																				33,
																				GroupLayout.PREFERRED_SIZE)))
										.addContainerGap()));
		pnlArtikelLayout.setVerticalGroup(pnlArtikelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
						GroupLayout.Alignment.TRAILING,
						pnlArtikelLayout
								.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										pnlArtikelLayout
												.createParallelGroup(
														GroupLayout.Alignment.LEADING)
												.addGroup(
														pnlArtikelLayout
																.createParallelGroup(
																		GroupLayout.Alignment.LEADING)
																.addComponent(
																		this.btnHinzufuegen,
																		GroupLayout.PREFERRED_SIZE,
																		33,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(this.btnAendern,
																		GroupLayout.PREFERRED_SIZE,
																		33,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(this.btnLoeschen,
																		GroupLayout.PREFERRED_SIZE,
																		33,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(
																		this.btnEinstellungen,
																		GroupLayout.PREFERRED_SIZE,
																		33,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(
																		this.lblAnzahl,
																		GroupLayout.Alignment.TRAILING))
												.addComponent(this.btnStrichcode,
														GroupLayout.PREFERRED_SIZE, 33,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
								.addComponent(this.scrollArtikel, GroupLayout.DEFAULT_SIZE, 503,
										Short.MAX_VALUE).addContainerGap()));

		// Outer layout: the general, supplier and properties panels (the latter 548 wide) stacked
		// on the left, the totals above the item list on the right.
		final GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						GroupLayout.Alignment.TRAILING,
						layout.createSequentialGroup()
								.addGroup(
										layout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addGroup(
														layout.createSequentialGroup()
																.addContainerGap()
																.addGroup(
																		layout.createParallelGroup(
																				GroupLayout.Alignment.LEADING,
																				false)
																				.addComponent(
																						this.pnlAllgemein,
																						-1, -1,
																						Short.MAX_VALUE)
																				.addComponent(
																						this.pnlLieferant,
																						-1, -1,
																						Short.MAX_VALUE)))
												.addComponent(this.pnlMerkmale,
														GroupLayout.PREFERRED_SIZE,
														548,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										layout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addComponent(this.pnlSumme, -1, -1,
														Short.MAX_VALUE)
												.addComponent(this.pnlArtikel, -1, -1,
														Short.MAX_VALUE)).addContainerGap()));
		// Vertically the right column grows with the item list and the left column with the
		// properties panel.
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										layout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(this.pnlSumme,
																		GroupLayout.PREFERRED_SIZE,
																		-1,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(this.pnlArtikel, -1,
																		-1, Short.MAX_VALUE)
																.addContainerGap())
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(this.pnlAllgemein,
																		GroupLayout.PREFERRED_SIZE,
																		-1,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(this.pnlLieferant,
																		GroupLayout.PREFERRED_SIZE,
																		-1,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(this.pnlMerkmale, -1,
																		-1, Short.MAX_VALUE)))));
	}

	// /////////////////////////////////////////////////////////////////////////////
	//
	// ATTRIBUTES
	//
	// /////////////////////////////////////////////////////////////////////////////

	javax.swing.JButton btnAendern;

	private javax.swing.JButton btnAuswahlBezeichnung;

	private javax.swing.JButton btnAuswahlLieferant;

	private javax.swing.JButton btnAuswahlStatus;

	private javax.swing.JButton btnEinstellungen;

	private javax.swing.JButton btnHinzufuegen;

	private javax.swing.JButton btnLoeschen;

	private javax.swing.JButton btnStrichcode;

	/**
	 * The combos are raw JComboBox and are package-private, so the classes of this package that
	 * receive the panel can reach them.
	 */
	javax.swing.JComboBox cmbAnrede;

	javax.swing.JComboBox cmbBezeichnung;

	javax.swing.JComboBox cmbLand;

	javax.swing.JComboBox cmbStatus;

	private javax.swing.JLabel lblAnsprechpartner;

	/**
	 * Package-private because the delete and edit actions get it and update the "[n]" count.
	 */
	javax.swing.JLabel lblAnzahl;

	private javax.swing.JLabel lblBezeichnung;

	private javax.swing.JLabel lblBrutto;

	private javax.swing.JLabel lblCreateDatum;

	private javax.swing.JLabel lblCreateZeit;

	private javax.swing.JLabel lblCreatedt;

	private javax.swing.JLabel lblEmail;

	private javax.swing.JLabel lblExterneNummer;

	private javax.swing.JLabel lblLand;

	private javax.swing.JLabel lblLastUpdate;

	private javax.swing.JLabel lblLieferantName;

	private javax.swing.JLabel lblLieferantennummer;

	private javax.swing.JLabel lblLieferungsdatum;

	private javax.swing.JLabel lblNetto;

	private javax.swing.JLabel lblNummer;

	private javax.swing.JLabel lblOrt;

	private javax.swing.JLabel lblPlz;

	private javax.swing.JLabel lblStatus;

	private javax.swing.JLabel lblStrasse;

	private javax.swing.JLabel lblTelefon;

	private javax.swing.JLabel lblUpdateDatum;

	private javax.swing.JLabel lblUpdateZeit;

	private javax.swing.JLabel lblWaehrungBrutto;

	private javax.swing.JLabel lblWaehrungNetto;

	private javax.swing.JPanel pnlAllgemein;

	private javax.swing.JPanel pnlArtikel;

	private javax.swing.JPanel pnlLieferant;

	private javax.swing.JPanel pnlMerkmale;

	private javax.swing.JPanel pnlSumme;

	private javax.swing.JScrollPane scrollArtikel;

	/**
	 * Package-private; the selected indexes of this table are turned into rows through
	 * tableModel.getObjNachIndex.
	 */
	javax.swing.JTable tabelle;

	/**
	 * The supplier and contact fields are package-private, so the listener and callback classes of
	 * this package that receive the panel can reach them.
	 */
	javax.swing.JTextField txtAdresszusatz;

	javax.swing.JTextField txtAnsprechpartner;

	private javax.swing.JTextField txtBrutto;

	javax.swing.JTextField txtEmail;

	private javax.swing.JTextField txtExterneNummer;

	javax.swing.JTextField txtLieferantName;

	javax.swing.JTextField txtLieferantennummer;

	private javax.swing.JTextField txtLieferungsdatum;

	/**
	 * Written only by the constructor and berechneSummen; speichern stores its value in column 44.
	 */
	private javax.swing.JTextField txtNetto;

	private javax.swing.JTextField txtNummer;

	javax.swing.JTextField txtOrt;

	javax.swing.JTextField txtPlz;

	javax.swing.JTextField txtStrasse;

	javax.swing.JTextField txtTelefon;

}
