/*
 * Builds the edit form for one record with a number, name, status and date, a supplier and contact
 * block, characteristics, and a list of article rows with net and gross totals. The constructor
 * builds the components and binds the article table to table 10001, filtered on column 3 equal to
 * parentId. For a new record (zeile null) it reserves a fresh number; otherwise it copies the
 * row's columns into the fields, and it attaches change listeners only at the end. pruefeEingaben
 * checks the number and date. speichern writes the fields back into a row and may add a new
 * default name and a customer with address, e-mail and phone rows. Static helpers fill the
 * supplier block from a chosen customer, add articles and recompute totals.
 */
package dorlano.abgaenge.orders;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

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
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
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
import dorlano.artikel.MainFrame;
import dorlano.supplier.CustomerListPanel;
import dorlano.gui.einstellungen.bestellungen.BestellstatusPanel;

public final class LieferungDetailPanel extends JPanel
{

    /**
     * Stays false for the whole constructor and becomes true only after every listener is
     * attached. lieferantUebernehmen clears it just around its write to the name field.
     */
    boolean aktualisierungAktiv = false;
    /**
     * Creation timestamp of the record. It starts as the constructor argument and is replaced by
     * column 0 of an existing row when that column is non-empty. speichern writes it back to
     * column 0, and nummerBereitsVergeben uses it to skip the record's own row.
     */
    private String erstelltAm;
    /**
     * Last-update timestamp shown in the labels. It equals erstelltAm until an existing row
     * supplies a non-empty column 2.
     */
    private String aktualisiertAm;
    /**
     * Model returned by TmTabelle.setTabMod for the article table. aktualisiereButtons reads
     * selected rows through it, and both refresh paths reuse it.
     */
    TabellenModell tabellenModell;
    /**
     * Filter holding one condition, on column 3 with parentId as text. That is the same column
     * artikelHinzufuegen writes and berechneSummen matches.
     */
    private PanelEinstellungListe_Filter_BenDef filter;
    /**
     * Id received as kundeId. It is written as text into column 3 of each added article and passed
     * to TmPanelMerkmale.
     */
    int parentId;
    /**
     * Row being edited, or null when the panel opens for a new record. Only the constructor reads
     * it; speichern gets its target row as a parameter instead.
     */
    private DataboxZeile zeile;
    private int tabellenId = 10001;
    /**
     * Static, so each newly constructed panel overwrites the one value shared by all instances.
     */
    public static String allgemeinText;
    Controller controller;
    /**
     * Typed as InterfacePanel_Edit although the constructor takes an OrderEditPanel. It receives
     * the field listeners and the feldeGeaendert call from artikelHinzufuegen.
     */
    InterfacePanel_Edit editPanel;

    /**
     * The order of steps matters here. initComponents runs first because every component field is
     * created there. The filter must exist before setTabMod binds the table. The field listeners
     * are registered last, so none of them is attached while the initial values are loaded.
     */
    public LieferungDetailPanel(Controller controller, OrderEditPanel editPanel, DataboxZeile zeile, int kundeId, String erstelltAm)
    {
        initComponents();

        this.controller = controller;
        this.editPanel = editPanel;
        this.zeile = zeile;
        this.erstelltAm = erstelltAm;
        this.parentId = kundeId;

        // The four texts below become tooltips on the icon-only buttons of the article bar;
        // initComponents sets those tooltips to empty strings.
        String hinzufuegenString = controller.s("hinzufuegen");
        String loeschenString = controller.s("loeschen");
        String aendernString = controller.s("aendern");
        String einstellungenString = controller.s("einstellungen");

        hinzufuegenButton.setToolTipText(hinzufuegenString);
        loeschenButton.setToolTipText(loeschenString);
        aendernButton.setToolTipText(aendernString);
        einstellungenButton.setToolTipText(einstellungenString);

        filter = new PanelEinstellungListe_Filter_BenDef(controller);
        // parentId is passed as a string, e.g. 57 becomes "57", the same text form
        // artikelHinzufuegen stores in column 3.
        filter.addBedingung(3, "" + parentId);

        // Uses the literal table id 10001, the same id berechneSummen reads and artikelHinzufuegen
        // adds to.
        tabellenModell = TmTabelle.setTabMod(controller, 10001, 0, artikelTabelle, filter);

// Neu
        hinzufuegenButton.addActionListener(new NewItemActionListener(this));

// Löschen
        loeschenButton.addActionListener(new DeleteRowsActionListener(this, artikelTabelle, anzahlLabel));

// Ändern
        aendernButton.addActionListener(new EditRowActionListener(this, artikelTabelle, anzahlLabel));

// Einstellungen
        TmTabelle.initEinstPopup(controller, einstellungenButton, 10001, 0, tabellenModell, artikelTabelle);

        // No rows are selected yet, so this call leaves both edit and delete disabled.
        aktualisiereButtons();

        artikelTabelle.getSelectionModel().addListSelectionListener(new SelectionChangeListener(this));
        artikelTabelle.addMouseListener(new DoubleClickListener(this));

        // Shows the row count in brackets in the controller's number format; three rows give [3].
        // artikelHinzufuegen updates the label the same way after each addition.
        if (anzahlLabel != null) {
            anzahlLabel.setText("[" + TmZahl.getZahlToString(this.controller, artikelTabelle.getRowCount()) + "]");
        }

        // Overwrites the shared static text each time a panel is constructed.
        allgemeinText = this.controller.s("allgemein");
        ((TitledBorder) allgemeinPanel.getBorder()).setTitle(this.controller.s("stammdaten"));

        // These calls and those below replace the fixed texts set in initComponents. The border
        // titles are set through casts to TitledBorder, which holds because initComponents creates
        // titled borders.
        bezeichnungAuswahlButton.setText(this.controller.s("auswaehlen..."));
        lieferantAuswahlButton.setText(this.controller.s("auswaehlen..."));
        statusAuswahlButton.setText(this.controller.s("auswaehlen..."));

        bezeichnungLabel.setText(this.controller.s("bezeichnung") + ":");
        nummerLabel.setText(this.controller.s("nummer") + ":");
        statusLabel.setText(this.controller.s("status") + ":");
        lieferungsdatumLabel.setText(this.controller.s("datum") + ":");
        erstelltLabel.setText(this.controller.s("createdt") + ":");
        aktualisiertLabel.setText(this.controller.s("updatedt") + ":");

        ((TitledBorder) lieferantPanel.getBorder()).setTitle(this.controller.s("kunde"));
        lieferantNummerLabel.setText(this.controller.s("kundennummer") + ":");
        lieferantNameLabel.setText(this.controller.s("kundenname") + ":");
        strasseLabel.setText(this.controller.s("strasse,_hausnummer") + ":");
        plzLabel.setText(this.controller.s("postleitzahl") + ":");
        ortLabel.setText(this.controller.s("ort") + ":");
        landLabel.setText(this.controller.s("land") + ":");
        ansprechpartnerLabel.setText(this.controller.s("ansprechpartner") + ":");
        emailLabel.setText(this.controller.s("e-mail") + ":");
        telefonLabel.setText(this.controller.s("telefon") + ":");

        ((TitledBorder) summePanel.getBorder()).setTitle(this.controller.s("summe"));
        nettoLabel.setText(this.controller.s("netto") + ":");
        bruttoLabel.setText(this.controller.s("brutto") + ":");
        // Both total rows show the controller's currency sign beside the amount.
        nettoWaehrungLabel.setText(this.controller.getWaehrungszeichen());
        bruttoWaehrungLabel.setText(this.controller.getWaehrungszeichen());

        strichcodeButton.setToolTipText(this.controller.s("strichcode_eingeben"));

        // The total fields are read-only; giving them the panel background makes them blend with
        // the panel rather than look like input boxes.
        nettoField.setBackground(getBackground());
        bruttoField.setBackground(getBackground());

        ((TitledBorder) artikelPanel.getBorder()).setTitle(this.controller.s("artikel_pl"));

        // Until an existing row says otherwise, the update time equals the creation time, so a new
        // record shows the same date and time twice.
        aktualisiertAm = erstelltAm;
        erstelltDatumLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, erstelltAm));
        erstelltZeitLabel.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), erstelltAm));
        aktualisiertDatumLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, aktualisiertAm));
        aktualisiertZeitLabel.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), aktualisiertAm));

        // Names come from column 6 of table 10005. The default search below and speichern's name
        // check use that same column.
        Databox_Combobox.fillComboAusDatabox(this.controller, bezeichnungCombo, 10005, 0, 6);

        // Standard-Bezeichnung vorauswählen
        for (DataboxZeile eintrag : this.controller.getData().getTabelle(10005, 0).getZeilen()) {
            // Picks the first row with "J" in column 4. If no row has it, nothing is preselected
            // here.
            if ((eintrag.get(4)).equals("J")) {
                TmUtils.setComboItem(eintrag.get(6), bezeichnungCombo);
                break;
            }
        }

        // Status values come from column 2 of table 10006; speichern stores the chosen value in
        // column 27 of the record.
        Databox_Combobox.fillComboAusDatabox(this.controller, statusCombo, 10006, 0, 2);

        // Defaults for a new record are today's date and empty text fields. The existing-row
        // branch below overwrites them.
        datumField.setText(TmDatum.getCurDatum(this.controller));
        nummerField.setText("");
        lieferantNummerField.setText("");
        lieferantNameField.setText("");
        strasseField.setText("");
        hausnummerField.setText("");
        plzField.setText("");
        ortField.setText("");

        // Land and contact person are filled from column 2 of tables 10014 and 10015, the same
        // tables speichern passes to saveComboToDataboxLookup.
        Databox_Combobox.fillComboAusDatabox(this.controller, landCombo, 10014, 0, 2);
        Databox_Combobox.fillComboAusDatabox(this.controller, ansprechpartnerCombo, 10015, 0, 2);
        ansprechpartnerField.setText("");
        emailField.setText("");
        telefonField.setText("");
        nettoField.setText("");
        bruttoField.setText("");

        // Local copy of the row being edited; null selects the new-record branch.
        DataboxZeile gespeicherteZeile = this.zeile;

        TmPanelMerkmale panel;
        (panel = new TmPanelMerkmale(this.controller, this.parentId, 10002, 0, 10003, 0, 10004, 0)).integrateIn(merkmalePanel);

        // Prefix read from the settings and placed in front of the generated number.
        String praefix;
        // A new record reserves the next free number. Example: with prefix "L-" and a stored
        // counter of 41, the first try is L-42. If another row already holds L-42 in column 8,
        // L-43 is tried. The counter is then set to 43 and L-43 is shown.
        if (gespeicherteZeile == null) {
            // A missing prefix setting becomes an empty prefix, so the number is plain digits.
            if ((praefix = this.controller.getEinstellung("num.praefix.10000")) == null) {
                praefix = "";
            }

            // nächste freie Nummer suchen
            int nummer = this.controller.getEinstellungInt("num.nummer.10000") + 1;
            // Stops at the first candidate that no other row holds. Clashes are judged only by
            // column 8 of table 10000.
            while (nummerBereitsVergeben(praefix + nummer)) {
                ++nummer;
            }

            // The counter is advanced in the settings here, when the panel opens, whether or not
            // the record is saved later.
            this.controller.setEinstellung("num.nummer.10000", String.valueOf(nummer));
            nummerField.setText(praefix + nummer);

        } else {
            if (gespeicherteZeile != null) {
                // Empty timestamps in columns 0 and 2 keep the defaults, so a row without them
                // still shows a creation and update time.
                if (!(gespeicherteZeile.get(0)).isEmpty()) {
                    this.erstelltAm = gespeicherteZeile.get(0);
                }
                if (!(gespeicherteZeile.get(2)).isEmpty()) {
                    aktualisiertAm = gespeicherteZeile.get(2);
                }

                // The labels are set again because the timestamps may have changed just above.
                erstelltDatumLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, this.erstelltAm));
                erstelltZeitLabel.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), this.erstelltAm));
                aktualisiertDatumLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, aktualisiertAm));
                aktualisiertZeitLabel.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), aktualisiertAm));

                // Column layout of the record, shared with speichern: 4 name, 27 status, 6 date, 8
                // number, 28 to 38 supplier and contact data, 44 and 45 net and gross.
                TmUtils.setComboItem(gespeicherteZeile.get(4), bezeichnungCombo);
                TmUtils.setComboItem(gespeicherteZeile.get(27), statusCombo);

                // The stored date is converted to display form before it is shown; speichern
                // converts it back with TmDatum.guiToDb.
                datumField.setText(TmDatum.dbToGui(this.controller, gespeicherteZeile.get(6)));
                nummerField.setText(gespeicherteZeile.get(8));

                // Columns 28 to 33 fill the supplier block in field order: number, name, street,
                // house number, postcode, city.
                lieferantNummerField.setText(gespeicherteZeile.get(28));
                lieferantNameField.setText(gespeicherteZeile.get(29));
                strasseField.setText(gespeicherteZeile.get(30));
                hausnummerField.setText(gespeicherteZeile.get(31));
                plzField.setText(gespeicherteZeile.get(32));
                ortField.setText(gespeicherteZeile.get(33));

                TmUtils.setComboItem(gespeicherteZeile.get(34), landCombo);
                TmUtils.setComboItem(gespeicherteZeile.get(35), ansprechpartnerCombo);
                ansprechpartnerField.setText(gespeicherteZeile.get(36));
                emailField.setText(gespeicherteZeile.get(37));
                telefonField.setText(gespeicherteZeile.get(38));

                // Amounts are converted from stored to display form. speichern does the reverse
                // with TmBetrag.parseGuiToTmbetrag_OhneException.
                nettoField.setText(TmBetrag.dbToGui(this.controller, gespeicherteZeile.get(44)));
                bruttoField.setText(TmBetrag.dbToGui(this.controller, gespeicherteZeile.get(45)));
            }
        }

        // Every input field reports to the edit panel with mode 0. This includes nettoField and
        // bruttoField, which are read-only and filled by berechneSummen.
        TmListeners.initListener(editPanel, bezeichnungCombo, 0);
        TmListeners.initListener(editPanel, statusCombo, 0);
        TmListeners.initListener(editPanel, datumField, 0);
        TmListeners.initListener(editPanel, nummerField, 0);
        TmListeners.initListener(editPanel, lieferantNummerField, 0);
        TmListeners.initListener(editPanel, lieferantNameField, 0);
        TmListeners.initListener(editPanel, strasseField, 0);
        TmListeners.initListener(editPanel, hausnummerField, 0);
        TmListeners.initListener(editPanel, plzField, 0);
        TmListeners.initListener(editPanel, ortField, 0);
        TmListeners.initListener(editPanel, landCombo, 0);
        TmListeners.initListener(editPanel, ansprechpartnerCombo, 0);
        TmListeners.initListener(editPanel, ansprechpartnerField, 0);
        TmListeners.initListener(editPanel, emailField, 0);
        TmListeners.initListener(editPanel, telefonField, 0);
        TmListeners.initListener(editPanel, nettoField, 0);
        TmListeners.initListener(editPanel, bruttoField, 0);

        // The name and number fields also get panel-specific listeners with mode 1.
        TmListeners.initListener(new LieferantNameListener(this), lieferantNameField, 1);
        TmListeners.initListener(new LieferantNummerListener(this), lieferantNummerField, 1);

        // Set last, once all values and listeners are in place.
        aktualisierungAktiv = true;
    }

    /**
     * Returns true if any row of table 10000 has the given text in column 8 and a column 0
     * different from erstelltAm. A saved row carries erstelltAm in column 0, so the record's own
     * row never counts as a clash. Example: while editing the row created at T with number L-42,
     * L-42 is free; it is taken only if a row with another creation time also holds L-42. Matching
     * is exact, with no trimming.
     */
    private boolean nummerBereitsVergeben(String nummer)
    {
        for (DataboxZeile zeile : controller.getData().getTabelle(10000, 0).getZeilen()) {
            // Both conditions must hold; a match on number alone is not enough.
            if ((zeile.get(8)).equals(nummer) && !(zeile.get(0)).equals(erstelltAm)) {
                return true;
            }
        }

        return false;
    }
    
    /**
     * Writes the form into the given row, then keeps two side tables in step. A name typed into
     * bezeichnungCombo that table 10005 lacks is added as the new default. A supplier number not
     * found in column 4 of table 780 leads to a new row there, plus address, e-mail and phone rows
     * linked by its id. When the number is blank or already known, the method returns early and
     * the customer tab is not refreshed.
     */
    public final void speichern(DataboxZeile zeile) {
        // The three lookup combos are saved to their tables first, before their values are read
        // into the row below.
        Databox_Combobox.saveComboToDataboxLookup(controller, landCombo, 10014, 0, 2);
        Databox_Combobox.saveComboToDataboxLookup(controller, ansprechpartnerCombo, 10015, 0, 2);
        Databox_Combobox.saveComboToDataboxLookup(controller, this.statusCombo, 10006, 0, 2);

        zeile.set(0, erstelltAm);
        // On the first save, an empty column 2 gets erstelltAm, so update and creation time match.
        // Later saves stamp the current time.
        if ((zeile.get(2)).isEmpty()) {
            zeile.set(2, erstelltAm);
        } else {
            zeile.set(2, TmTimestamp.getCurTimeStamp());
        }

        zeile.set(4, TmUtils.getComboValue(bezeichnungCombo));
        zeile.set(27, TmUtils.getComboValue(statusCombo));

        String datum;
        // A date that does not convert gives null and is stored as an empty column 6.
        // pruefeEingaben is where a bad non-empty date is reported.
        if ((datum = TmDatum.guiToDb(controller, datumField.getText())) == null) {
            zeile.set(6, "");
        } else {
            zeile.set(6, datum);
        }

        // The number is stored as typed, without trimming, which is the exact text
        // nummerBereitsVergeben later compares.
        zeile.set(8, nummerField.getText());

        // Columns 28 to 38 mirror the constructor's load, field for field.
        zeile.set(28, lieferantNummerField.getText());
        zeile.set(29, lieferantNameField.getText());
        zeile.set(30, strasseField.getText());
        zeile.set(31, hausnummerField.getText());
        zeile.set(32, plzField.getText());
        zeile.set(33, ortField.getText());
        zeile.set(34, TmUtils.getComboValue(landCombo));
        zeile.set(35, TmUtils.getComboValue(ansprechpartnerCombo));
        zeile.set(36, ansprechpartnerField.getText());
        zeile.set(37, emailField.getText());
        zeile.set(38, telefonField.getText());

        // Both totals are parsed back from the display text of the read-only fields that
        // berechneSummen fills.
        zeile.set(44, TmBetrag.parseGuiToTmbetrag_OhneException(controller, nettoField.getText()).getTmbetragToDb());
        zeile.set(45, TmBetrag.parseGuiToTmbetrag_OhneException(controller, bruttoField.getText()).getTmbetragToDb());


        // neue Bezeichnung als Standard in die Auswahlliste aufnehmen
        pruefen:
        {
            // The labeled block pruefen lets one break leave both the search loop and the
            // insertion when the name already exists in column 6. A blank or whitespace-only name
            // skips the whole block.
            String comboValue;
            if (!(comboValue = TmUtils.getComboValue(bezeichnungCombo)).trim().isEmpty()) {
                for (DataboxZeile eintrag : controller.getData().getTabelle(10005, 0).getZeilen()) {
                    // Exact match: a name that differs only in case or spacing counts as new.
                    if ((eintrag.get(6)).equals(comboValue)) break pruefen;
                }

                DataboxZeile neuerEintrag;
                (neuerEintrag = controller.newDto()).set(0, TmTimestamp.getCurTimeStamp());
                // Column 0 and column 2 both get the current time; the two calls may yield the
                // same stamp.
                neuerEintrag.set(2, TmTimestamp.getCurTimeStamp());
                // The new entry becomes the default with "J" in column 4, the flag the constructor
                // looks for when it preselects a name.
                neuerEintrag.set(4, "J");
                neuerEintrag.set(6, comboValue);

                // The entry is added before the flag reset below, so it has its id for the
                // comparison there.
                controller.getData().add(10005, neuerEintrag);

                // Then the first other row still flagged "J" is set to "N" and written back; the
                // new entry is excluded by its id. Example: entries A (J) and B (N) plus new C (J)
                // end as A N, B N, C J.
                for (DataboxZeile z : controller.getData().getTabelle(10005, 0).getZeilen()) {
                    if ((z.get(4)).equals("J") && z.getId() != neuerEintrag.getId()) {
                        z.set(4, "N");
                        controller.getData().updateTabelle(10005, z);
                        break;
                    }
                }
            }
        }

        // A blank supplier number (spaces count as blank) means no customer is created, and the
        // refresh at the end is skipped as well.
        String kundennummer = lieferantNummerField.getText();
        if (kundennummer.trim().isEmpty()) {
            return;
        }

        // unbekannten Lieferanten als Kunden mit Adresse, E-Mail und Telefon anlegen
        for (DataboxZeile z : controller.getData().getTabelle(780, 0).getZeilen()) {
            // Exact match on column 4. A number that already exists ends the method without
            // touching the existing customer's data.
            if ((z.get(4)).equals(kundennummer)) {
                return;
            }
        }

        DataboxZeile kunde;
        (kunde = controller.newDto()).set(0, TmTimestamp.getCurTimeStamp());
        // Columns 7, 8 and 10 to 14 get empty strings; only number, contact person and name carry
        // values.
        kunde.set(2, TmTimestamp.getCurTimeStamp());
        kunde.set(4, kundennummer);
        kunde.set(5, TmUtils.getComboValue(ansprechpartnerCombo));
        kunde.set(6, ansprechpartnerField.getText());
        kunde.set(7, "");
        kunde.set(8, "");
        kunde.set(9, lieferantNameField.getText());
        kunde.set(10, "");
        kunde.set(11, "");
        kunde.set(12, "");
        kunde.set(13, "");
        kunde.set(14, "");

        controller.getData().add(780, kunde);

        // The parent row has already been added. Each child row takes its getId() value as text in
        // column 0, which is what lieferantUebernehmen matches through TmUtils.pars.
        DataboxZeile adresse;
        (adresse = controller.newDto()).set(0, String.valueOf(kunde.getId()));
        adresse.set(1, TmTimestamp.getCurTimeStamp());
        adresse.set(2, TmTimestamp.getCurTimeStamp());
        // Column 3 holds a label text for the address kind.
        adresse.set(3, controller.s("geschaeftsadresse"));
        adresse.set(4, lieferantNameField.getText());
        adresse.set(5, strasseField.getText());
        adresse.set(6, hausnummerField.getText());
        adresse.set(7, "");
        adresse.set(8, plzField.getText());
        adresse.set(9, ortField.getText());
        adresse.set(10, "");
        adresse.set(11, TmUtils.getComboValue(landCombo));
        // "J" in column 12 marks this as the address lieferantUebernehmen prefers.
        adresse.set(12, "J");

        // Address rows go to table 784. E-mail and phone rows both go to table 787 and are told
        // apart only by column 3.
        controller.getData().add(784, adresse);
        DataboxZeile emailZeile;
        (emailZeile = controller.newDto()).set(0, String.valueOf(kunde.getId()));
        emailZeile.set(1, TmTimestamp.getCurTimeStamp());
        emailZeile.set(2, TmTimestamp.getCurTimeStamp());
        // Column 3 gets the value of controller.s("e-mail"), which lieferantUebernehmen compares
        // column 3 against when it looks for the e-mail row.
        emailZeile.set(3, controller.s("e-mail"));
        emailZeile.set(4, emailField.getText());
        emailZeile.set(5, "");
        // E-mail is flagged "J" and the phone row "N" in column 6. lieferantUebernehmen takes a J
        // row at once and otherwise the last match, so a lone phone row flagged N is still found.
        emailZeile.set(6, "J");

        controller.getData().add(787, emailZeile);
        DataboxZeile telefon;
        (telefon = controller.newDto()).set(0, String.valueOf(kunde.getId()));
        telefon.set(1, TmTimestamp.getCurTimeStamp());
        telefon.set(2, TmTimestamp.getCurTimeStamp());
        // Same key pattern with "telefon", which the phone search in lieferantUebernehmen compares
        // against.
        telefon.set(3, controller.s("telefon"));
        telefon.set(4, telefonField.getText());
        telefon.set(5, "");
        telefon.set(6, "N");
        controller.getData().add(787, telefon);

        ((MainFrame) controller.getGui()).getOrderTab().refreshCustomerTab();
    }
    
    /**
     * Checks the form before saving. A number clash shows its own dialog and returns false at
     * once, before any other check runs. Otherwise field errors are collected in a
     * FehlerMeldungController and shown together at the end.
     */
    public final boolean pruefeEingaben() {
        FehlerMeldungController fehlerController = new FehlerMeldungController(controller);

        // Uses the same clash rule as number generation, so the record's own saved row is ignored.
        if (nummerBereitsVergeben(nummerField.getText())) {
            JOptionPane.showMessageDialog(null, controller.s("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus."), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (bezeichnungCombo.getSelectedItem().toString().isEmpty()) {
            ;
        }

        String datum;
        // Only a non-empty date is parsed, so a blank date passes and speichern then stores an
        // empty column 6.
        if (!datumField.getText().isEmpty()) {
            // A null result means the text did not convert; the date field is reported as
            // incorrect.
            if ((datum = TmDatum.guiToDb(controller, datumField.getText())) == null) {
                fehlerController.addFehlerInkorrektesFeld(controller.s("datum"));
            }
        }

        if (nummerField.getText().trim().isEmpty()) {
            ;
        }

        if (lieferantNummerField.getText().trim().isEmpty()) {
            ;
        }

        if (lieferantNameField.getText().trim().isEmpty()) {
            ;
        }

        if (strasseField.getText().trim().isEmpty()) {
            ;
        }

        if (hausnummerField.getText().trim().isEmpty()) {
            ;
        }

        if (plzField.getText().trim().isEmpty()) {
            ;
        }

        if (ortField.getText().trim().isEmpty()) {
            ;
        }

        if (landCombo.getSelectedItem().toString().isEmpty()) {
            ;
        }

        if (ansprechpartnerCombo.getSelectedItem().toString().isEmpty()) {
            ;
        }

        if (ansprechpartnerField.getText().trim().isEmpty()) {
            ;
        }

        if (emailField.getText().trim().isEmpty()) {
            ;
        }

        if (telefonField.getText().trim().isEmpty()) {
            ;
        }

        if (nettoField.getText().trim().isEmpty()) {
            ;
        }

        if (bruttoField.getText().trim().isEmpty()) {
            ;
        }

        // showFehlermeldung runs only when at least one error was added; the result is true only
        // without errors.
        if (fehlerController.istFehlerhaft()) {
            fehlerController.showFehlermeldung();
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Returns true if a row of table 780 has the given number in column 4 and a column 0 different
     * from ausgenommeneId, so the caller can leave one row out. Example: two rows hold K1 with
     * column 0 values a and b; asking for K1 while excluding a still returns true because of b.
     */
    public final boolean kundeExistiert(String kundennummer, String ausgenommeneId) {
        for (DataboxZeile zeile : controller.getData().getTabelle(780, 0).getZeilen()) {
            if ((zeile.get(4)).equals(kundennummer) && !(zeile.get(0)).equals(ausgenommeneId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Opens the barcode dialog at vertical position 230, with an AddExistingObjectListener bound
     * to this panel. artikelHinzufuegen opens it again when weiterScannen is set.
     */
    final void zeigeStrichcodeDialog() {
        DialogStrichcode strichcode;
        (strichcode = new DialogStrichcode(controller, new AddExistingObjectListener(this))).setLocationY(230);
        strichcode.setVisible(true);
    }

    /**
     * Raw field text, untrimmed, as speichern stores it in column 8.
     */
    public final String getNummer() {
        return nummerField.getText();
    }
  
    /**
     * Disables both buttons first, then enables them again from the current selection; a row with
     * "J" in column 15 blocks them. Edit needs exactly one unblocked row. Delete needs at least
     * one selected row and none blocked. Example: rows 0 and 2 selected with row 2 blocked leaves
     * both disabled; row 0 alone, unblocked, enables both.
     */
    final void aktualisiereButtons() {
        aendernButton.setEnabled(false);
        loeschenButton.setEnabled(false);

        int[] selectedRows;
        DataboxZeile objNachIndex;
        // Thanks to short-circuit &&, getObjNachIndex is called only when exactly one row is
        // selected.
        if ((selectedRows =
                artikelTabelle.getSelectedRows()).length == 1 &&
                !(objNachIndex = tabellenModell.getObjNachIndex(selectedRows[0])).get(15).equals("J")) {
            aendernButton.setEnabled(true);
        }

        if (selectedRows.length > 0) {
            boolean eineZeileGesperrt = false;
            // Stops at the first blocked row; one blocked row is enough to keep delete disabled.
            for (int index = 0; index < selectedRows.length; ++index) {
                int rowIndex = selectedRows[index];
                DataboxZeile gesperrteZeile;
                if ((gesperrteZeile = tabellenModell.getObjNachIndex(rowIndex)).get(15).equals("J")) {
                    eineZeileGesperrt = true;
                    break;
                }
            }

            if (!eineZeileGesperrt) {
                loeschenButton.setEnabled(true);
            }

            return;
        }
    }

    /**
     * Sums columns 11 (net) and 14 (gross) over every row of table 10001 whose column 3 equals
     * parentId as text. It reads the data store, not the table model. Example: two matching rows
     * with 10.00/11.90 and 5.00/5.95 give 15.00 and 17.85. If any amount fails to convert, an
     * error is shown and the fields keep their old text, because the return comes before the
     * setText calls.
     */
    final void berechneSummen() {
        TmBetrag netto = new TmBetrag();
        TmBetrag brutto = new TmBetrag();

        for (DataboxZeile zeile : controller.getData().getTabelle(10001, 0).getZeilen()) {
            // parentId + "" turns the int into the same text form artikelHinzufuegen writes; 57
            // matches "57" exactly.
            if ((zeile.get(3)).equals(parentId + "")) {
                try {
                    netto = netto.plus(TmBetrag.getDbToTmbetrag(zeile.get(11)));
                    brutto = brutto.plus(TmBetrag.getDbToTmbetrag(zeile.get(14)));

                } catch (Exception e) {
                    controller.showFehler();
                    return;
                }
            }
        }

        // The totals are formatted for display; speichern parses these strings back into columns
        // 44 and 45.
        nettoField.setText(netto.getTmbetragToGui(controller));
        bruttoField.setText(brutto.getTmbetragToGui(controller));
    }

    /**
     * Refreshes without a row to focus, unlike artikelHinzufuegen, which passes the new article.
     */
    public final void aktualisiereTabelle() {
        TmTabelle.refreshTabelle(tabellenModell, null, artikelTabelle);
    }

    /**
     * Same effect as the barcode button: it only opens the dialog.
     */
    final void strichcodeEingeben() {
        zeigeStrichcodeDialog();
    }

    /**
     * Copies a chosen customer row into the supplier block; a null customer leaves every field as
     * it was. Address, e-mail and phone are each looked up by the customer's id in column 0 of
     * their table. A row flagged J wins at once, otherwise the last match is used, and with no
     * match the fields are cleared.
     */
    static void lieferantUebernehmen(LieferungDetailPanel panel, DataboxZeile kunde) {
        if (kunde != null) {
            // The number field is written only when it differs, so choosing the customer already
            // shown leaves that field untouched.
            if (!panel.lieferantNummerField.getText().equals(kunde.get(4))) {
                panel.lieferantNummerField.setText(kunde.get(4));
            }

            // Adresse des Kunden suchen, die Hauptadresse hat Vorrang
            DataboxZeile adresse = null;
            for (DataboxZeile eintrag : panel.controller.getData().getTabelle(784, 0).getZeilen()) {
                // Column 0 holds the parent id as text (speichern writes it with String.valueOf).
                // It is compared here through TmUtils.pars, with -1 given as default.
                if (TmUtils.pars(eintrag.get(0), -1) != kunde.getId()) {
                    continue;
                }
                adresse = eintrag;
                // Example: addresses A (N), B (J), C (N) pick B. With only A and C, the loop ends
                // with C as the last match.
                if (eintrag.get(12).equals("J")) {
                    break;
                }
            }

            if (adresse != null) {
                // Listener am Namensfeld während der Übernahme nicht auslösen
                panel.aktualisierungAktiv = false;
                // Only this one write happens with aktualisierungAktiv false; the other fields
                // below are set with the flag true again.
                panel.lieferantNameField.setText(adresse.get(4));
                panel.aktualisierungAktiv = true;
                panel.strasseField.setText(adresse.get(5));
                // House number is built from columns 6 and 7 joined by a space; 12 and a give "12
                // a".
                panel.hausnummerField.setText(adresse.get(6) + " " + adresse.get(7));
                panel.plzField.setText(adresse.get(8));
                panel.ortField.setText(adresse.get(9));
                TmUtils.setComboItem(adresse.get(11), panel.landCombo);
            } else {
                // Without an address, the name falls back to column 9 of the customer row, where
                // speichern stores the supplier name, and the address fields are emptied.
                panel.aktualisierungAktiv = false;
                panel.lieferantNameField.setText(kunde.get(9));
                panel.aktualisierungAktiv = true;
                panel.strasseField.setText("");
                panel.hausnummerField.setText("");
                panel.plzField.setText("");
                panel.ortField.setText("");
                TmUtils.setComboItem("", panel.landCombo);
            }

            // Contact person comes from columns 5 and 6 of the customer row, the columns speichern
            // fills from the same two fields.
            TmUtils.setComboItem(kunde.get(5), panel.ansprechpartnerCombo);
            panel.ansprechpartnerField.setText(kunde.get(6));

            DataboxZeile email = null;
            // E-mail candidates are this customer's rows in table 787 whose column 3 equals the
            // e-mail key text speichern writes. The phone search below works the same way with the
            // phone key.
            for (DataboxZeile eintrag : panel.controller.getData().getTabelle(787, 0).getZeilen()) {
                if (TmUtils.pars(eintrag.get(0), -1) != kunde.getId()
                        || !eintrag.get(3).equals(panel.controller.s("e-mail"))) {
                    continue;
                }
                email = eintrag;
                if (eintrag.get(6).equals("J")) {
                    break;
                }
            }

            if (email != null) {
                panel.emailField.setText(email.get(4));
            } else {
                panel.emailField.setText("");
            }

            DataboxZeile telefon = null;
            // Second pass over table 787 with the same J-or-last rule, now selecting phone rows.
            for (DataboxZeile eintrag : panel.controller.getData().getTabelle(787, 0).getZeilen()) {
                if (TmUtils.pars(eintrag.get(0), -1) != kunde.getId()
                        || !eintrag.get(3).equals(panel.controller.s("telefon"))) {
                    continue;
                }
                telefon = eintrag;
                if (eintrag.get(6).equals("J")) {
                    break;
                }
            }

            if (telefon != null) {
                panel.telefonField.setText(telefon.get(4));
                return;
            }

            // With no phone row, the field is cleared, like e-mail above.
            panel.telefonField.setText("");
            return;
        }
    }

    /**
     * Opens a list of names in a DialogEinstellungenDict with the detail part hidden, table
     * variant 1 and a size of 550 by 600. BezeichnungAuswahlListener, bound to this panel,
     * receives the choice. The event argument is not used.
     */
    static void bezeichnungAuswahlButtonActionPerformed(LieferungDetailPanel panel, ActionEvent event) {
        BezeichnungListePanel listePanel;
        PanelEinstellungListeConfig config;
        (config = ((InterfacePanelEinstellungen_Detail) (listePanel = new BezeichnungListePanel(panel.controller))).getConfig())
                .setPanelDetailHide(true);
        config.setTabellenVariante(1);
        config.setDialogSize(new Dimension(550, 600));
        new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, listePanel, null),
                new BezeichnungAuswahlListener(panel)).setVisible(true);
    }

    /**
     * Same pattern for status, without setting a table variant; StatusAuswahlListener receives the
     * choice.
     */
    static void statusAuswahlButtonActionPerformed(LieferungDetailPanel panel, ActionEvent event) {
        BestellstatusPanel listePanel;
        PanelEinstellungListeConfig config;
        (config = ((InterfacePanelEinstellungen_Detail) (listePanel = new BestellstatusPanel(panel.controller))).getConfig())
                .setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, listePanel, null),
                new StatusAuswahlListener(panel)).setVisible(true);
    }

    /**
     * Customer list in a wider 750 by 600 dialog, with the second filter and the print, export and
     * PDF buttons hidden. LieferantAuswahlListener receives the pick.
     */
    static void lieferantAuswahlButtonActionPerformed(LieferungDetailPanel panel, ActionEvent event) {
        CustomerListPanel listePanel;
        PanelEinstellungListeConfig config;
        (config = ((InterfacePanelEinstellungen_Detail) (listePanel = new CustomerListPanel(panel.controller))).getConfig())
                .setPanelDetailHide(true);
        config.setTabellenVariante(1);
        config.setFilter2Hide(true);
        config.setButtonPrintHide(true);
        config.setButtonExportHide(true);
        config.setButtonPDFHide(true);
        config.setDialogSize(new Dimension(750, 600));
        new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, listePanel, null),
                new LieferantAuswahlListener(panel)).setVisible(true);
    }

    static void hinzufuegenButtonActionPerformed(LieferungDetailPanel panel, ActionEvent event) {}

    static void aendernButtonActionPerformed(LieferungDetailPanel panel, ActionEvent event) {}

    static void loeschenButtonActionPerformed(LieferungDetailPanel panel, ActionEvent event) {}

    static void einstellungenButtonActionPerformed(LieferungDetailPanel panel, ActionEvent event) {}

    /**
     * Delegates to zeigeStrichcodeDialog, as strichcodeEingeben does.
     */
    static void strichcodeButtonActionPerformed(LieferungDetailPanel panel, ActionEvent event) {
        panel.zeigeStrichcodeDialog();
    }

    /**
     * Adds an object as an article row; anything that is not a DataboxZeile only triggers
     * controller.showFehler. After the add, the table refreshes onto the new row, and the count
     * label, the edit panel's change state and the totals are updated in that order.
     */
    static void artikelHinzufuegen(LieferungDetailPanel panel, Object objekt, boolean weiterScannen) {
        if (objekt instanceof DataboxZeile) {
            DataboxZeile artikel;
            (artikel = (DataboxZeile) objekt).set(3, "" + panel.parentId);
            // Column 3 was set just before, so the table filter and berechneSummen both pick up
            // this row.
            panel.controller.getData().add(10001, artikel);
            TmTabelle.refreshTabelle(panel.tabellenModell, artikel, panel.artikelTabelle);
            // The count is taken after the refresh, so it includes the new row.
            panel.anzahlLabel.setText("[" + TmZahl.getZahlToString(panel.controller, panel.artikelTabelle.getRowCount()) + "]");
            panel.editPanel.feldeGeaendert(2);
            // Totals are recomputed after the add, so the new amounts are included.
            panel.berechneSummen();
            // With weiterScannen set, the dialog opens again for the next item.
            if (weiterScannen) {
                panel.zeigeStrichcodeDialog();
            }
            return;
        }
        panel.controller.showFehler();
    }

    private JPanel allgemeinPanel;
    private JLabel bezeichnungLabel;
    private JLabel nummerLabel;
    private JTextField nummerField;
    /**
     * Editable, so a name not yet in the list can be typed; speichern adds such a name to table
     * 10005.
     */
    JComboBox bezeichnungCombo;
    private JButton bezeichnungAuswahlButton;
    private JLabel lieferungsdatumLabel;
    private JTextField datumField;
    private JLabel erstelltDatumLabel;
    private JLabel erstelltZeitLabel;
    private JLabel aktualisiertDatumLabel;
    private JLabel aktualisiertZeitLabel;
    private JLabel erstelltLabel;
    private JLabel aktualisiertLabel;
    /**
     * Not editable, unlike the name, land and contact combos, so status can only be picked from
     * the list.
     */
    JComboBox statusCombo;
    private JLabel statusLabel;
    private JButton statusAuswahlButton;
    private JPanel merkmalePanel;
    private JPanel lieferantPanel;
    private JLabel lieferantNummerLabel;
    /**
     * Compared by speichern against column 4 of table 780 to decide whether a customer is created.
     */
    JTextField lieferantNummerField;
    private JButton lieferantAuswahlButton;
    private JLabel lieferantNameLabel;
    JTextField lieferantNameField;
    JTextField strasseField;
    JTextField hausnummerField;
    private JLabel strasseLabel;
    JTextField plzField;
    JTextField ortField;
    JComboBox landCombo;
    private JLabel plzLabel;
    private JLabel landLabel;
    JComboBox ansprechpartnerCombo;
    private JLabel ansprechpartnerLabel;
    JTextField ansprechpartnerField;
    JTextField emailField;
    JTextField telefonField;
    private JLabel emailLabel;
    private JLabel telefonLabel;
    private JLabel ortLabel;
    private JPanel summePanel;
    private JLabel nettoLabel;
    private JLabel bruttoLabel;
    /**
     * Read-only; only the constructor and berechneSummen write it, and speichern parses it back.
     */
    private JTextField nettoField;
    private JTextField bruttoField;
    private JLabel nettoWaehrungLabel;
    private JLabel bruttoWaehrungLabel;
    private JPanel artikelPanel;
    private JScrollPane artikelScroll;
    /**
     * Bound to the article rows by TmTabelle.setTabMod in the constructor; aktualisiereButtons
     * reads its selection.
     */
    JTable artikelTabelle;
    private JButton hinzufuegenButton;
    JButton aendernButton;
    private JButton loeschenButton;
    /**
     * Shows the row count as [n]; set in the constructor and in artikelHinzufuegen.
     */
    JLabel anzahlLabel;
    private JButton einstellungenButton;
    private JButton strichcodeButton;

    /**
     * Creates every component and nests four GroupLayout panels inside the panel's own
     * GroupLayout. Texts, titles and models set here are replaced by the constructor.
     */
    private void initComponents()
    {
        allgemeinPanel = new JPanel();
        bezeichnungLabel = new JLabel();
        nummerLabel = new JLabel();
        nummerField = new JTextField();
        bezeichnungCombo = new JComboBox<>();
        bezeichnungAuswahlButton = new JButton();
        lieferungsdatumLabel = new JLabel();
        datumField = new JTextField();
        erstelltDatumLabel = new JLabel();
        erstelltZeitLabel = new JLabel();
        aktualisiertDatumLabel = new JLabel();
        aktualisiertZeitLabel = new JLabel();
        erstelltLabel = new JLabel();
        aktualisiertLabel = new JLabel();
        statusCombo = new JComboBox<>();
        statusLabel = new JLabel();
        statusAuswahlButton = new JButton();
        merkmalePanel = new JPanel();
        lieferantPanel = new JPanel();
        lieferantNummerLabel = new JLabel();
        lieferantNummerField = new JTextField();
        lieferantAuswahlButton = new JButton();
        lieferantNameLabel = new JLabel();
        lieferantNameField = new JTextField();
        strasseField = new JTextField();
        hausnummerField = new JTextField();
        strasseLabel = new JLabel();
        plzField = new JTextField();
        ortField = new JTextField();
        landCombo = new JComboBox<>();
        plzLabel = new JLabel();
        landLabel = new JLabel();
        ansprechpartnerCombo = new JComboBox<>();
        ansprechpartnerLabel = new JLabel();
        ansprechpartnerField = new JTextField();
        emailField = new JTextField();
        telefonField = new JTextField();
        emailLabel = new JLabel();
        telefonLabel = new JLabel();
        ortLabel = new JLabel();
        summePanel = new JPanel();
        nettoLabel = new JLabel();
        bruttoLabel = new JLabel();
        nettoField = new JTextField();
        bruttoField = new JTextField();
        nettoWaehrungLabel = new JLabel();
        bruttoWaehrungLabel = new JLabel();
        artikelPanel = new JPanel();
        artikelScroll = new JScrollPane();
        artikelTabelle = new JTable();
        hinzufuegenButton = new JButton();
        aendernButton = new JButton();
        loeschenButton = new JButton();
        anzahlLabel = new JLabel();
        einstellungenButton = new JButton();
        strichcodeButton = new JButton();

        // The constructor casts this border to TitledBorder to set its title, so it must stay a
        // titled border.
        allgemeinPanel.setBorder(BorderFactory.createTitledBorder("Allgemeine Information"));

        bezeichnungLabel.setText("Bezeichnung:");

        nummerLabel.setText("Nummer:");

        // Overwritten in the constructor by a generated number or the stored column 8.
        nummerField.setText("jTextField3");

        bezeichnungCombo.setEditable(true);
        bezeichnungCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        bezeichnungAuswahlButton.setText("auswählen...");

        bezeichnungAuswahlButton.addActionListener(new BezeichnungAuswahlButtonListener(this));

        lieferungsdatumLabel.setText("Lieferungsdatum:");

        datumField.setText("jTextField1");

        erstelltDatumLabel.setText("jLabel8");

        erstelltZeitLabel.setText("jLabel9");

        aktualisiertDatumLabel.setText("jLabel10");

        aktualisiertZeitLabel.setText("jLabel11");

        erstelltLabel.setText("Createdt:");

        aktualisiertLabel.setText("Last Update:");

        // Items replaced when the constructor fills the combo from table 10006.
        statusCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        statusLabel.setText("Status:");

        statusAuswahlButton.setText("auswählen...");

        statusAuswahlButton.addActionListener(new StatusAuswahlButtonListener(this));

        GroupLayout allgemeinPanelLayout = new GroupLayout(allgemeinPanel);
        allgemeinPanel.setLayout(allgemeinPanelLayout);

        // Two columns: labels right-aligned in a trailing group, then fields. The name combo
        // prefers 286 px and may stretch; the date and number fields stay fixed at 92 and 133 px.
        allgemeinPanelLayout.setHorizontalGroup(
            allgemeinPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                addGroup(allgemeinPanelLayout.createSequentialGroup()
                    .addGap(13, 13, 13).
                        addGroup(allgemeinPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(lieferungsdatumLabel).
                            addComponent(nummerLabel).
                            addComponent(bezeichnungLabel).
                            addComponent(erstelltLabel).
                            addComponent(aktualisiertLabel).
                            addComponent(statusLabel)).
                        addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).
                        addGroup(allgemeinPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(allgemeinPanelLayout.createSequentialGroup().
                                addComponent(bezeichnungCombo, 0 , 286, Short.MAX_VALUE).
                                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                addComponent(bezeichnungAuswahlButton)).
                            addGroup(allgemeinPanelLayout.createSequentialGroup()
                                .addComponent(statusCombo, 0 , GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                addComponent(statusAuswahlButton)).
                            addGroup(allgemeinPanelLayout.createSequentialGroup().
                                addGroup(allgemeinPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(allgemeinPanelLayout.createSequentialGroup()
                                        .addComponent(aktualisiertDatumLabel).
                                        addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                        addComponent(aktualisiertZeitLabel)).
                                    addComponent(datumField, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE).
                                    addGroup(allgemeinPanelLayout.createSequentialGroup()
                                        .addComponent(erstelltDatumLabel).
                                        addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                        addComponent(erstelltZeitLabel)).
                                    addComponent(nummerField, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)).
                                    addGap(0, 0, Short.MAX_VALUE))).
                                    addContainerGap())
                        );

        // Rows align on the text baseline, top to bottom: name, number, status, date, created,
        // updated. The bottom gap takes up extra height.
        allgemeinPanelLayout.setVerticalGroup(allgemeinPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, allgemeinPanelLayout.createSequentialGroup().addContainerGap()
                .addGroup(allgemeinPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                    addComponent(bezeichnungLabel).
                    addComponent(bezeichnungCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                    addComponent(bezeichnungAuswahlButton))
                    .addGap(8, 8, 8)
                    .addGroup(allgemeinPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                        addComponent(nummerLabel).
                        addComponent(nummerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).
                        addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(allgemeinPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                        addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                        addComponent(statusLabel).
                        addComponent(statusAuswahlButton)).
                        addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                        addGroup(allgemeinPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lieferungsdatumLabel).
                            addComponent(datumField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).
                            addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                            addGroup(allgemeinPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                                addComponent(erstelltDatumLabel).
                                addComponent(erstelltZeitLabel).
                                addComponent(erstelltLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                addGroup(allgemeinPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(aktualisiertDatumLabel).
                                    addComponent(aktualisiertZeitLabel).
                                    addComponent(aktualisiertLabel)).
                                    addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // BorderLayout for the characteristics content the constructor integrates here through
        // TmPanelMerkmale.integrateIn.
        merkmalePanel.setLayout(new BorderLayout());

        lieferantPanel.setBorder(BorderFactory.createTitledBorder("Lieferant"));

        // Bold marks the supplier number and the contact person. If Tahoma is not installed, Java
        // substitutes another font.
        lieferantNummerLabel.setFont(new Font("Tahoma", Font.BOLD, 13));

        lieferantNummerLabel.setText("Lieferantennummer:");

        lieferantNummerField.setText("jTextField6");

        lieferantAuswahlButton.setText("auswählen...");

        lieferantAuswahlButton.addActionListener(new LieferantAuswahlButtonListener(this));

        lieferantNameLabel.setText("Name:");

        lieferantNameField.setText("jTextField7");

        strasseField.setText("jTextField8");

        hausnummerField.setText("jTextField9");

        strasseLabel.setText("Straße, Hausnummer:");

        plzField.setText("jTextField10");

        ortField.setText("jTextField11");

        // Editable land and contact combos accept new values, which speichern hands to
        // saveComboToDataboxLookup.
        landCombo.setEditable(true);
        landCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        plzLabel.setText("Postleitzahl:");

        landLabel.setText("Land:");

        ansprechpartnerCombo.setEditable(true);
        ansprechpartnerCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        ansprechpartnerLabel.setFont(new Font("Tahoma", Font.BOLD, 13));

        ansprechpartnerLabel.setText("Ansprechpartner:");

        ansprechpartnerField.setText("jTextField12");

        emailField.setText("jTextField13");

        telefonField.setText("jTextField14");

        emailLabel.setText("E-Mail:");

        telefonLabel.setText("Telefon:");

        ortLabel.setText("Ort:");

        GroupLayout lieferantPanelLayout = new GroupLayout(lieferantPanel);
        lieferantPanel.setLayout(lieferantPanelLayout);

        // Street and house number sit in separate rows under one label. The number field is fixed
        // at 88 px beside its select button, and the postcode at 85 px with the city filling the
        // rest.
        lieferantPanelLayout.setHorizontalGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addGroup(lieferantPanelLayout.createSequentialGroup()
                .addContainerGap().addGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).
                    addComponent(lieferantNameLabel).
                    addComponent(lieferantNummerLabel).
                    addComponent(strasseLabel).
                    addComponent(plzLabel).
                    addComponent(landLabel).
                    addComponent(ansprechpartnerLabel).
                    addComponent(emailLabel).
                    addComponent(telefonLabel)).
                    addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                    addGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(lieferantNameField).
                        addComponent(strasseField).
                        addComponent(hausnummerField).
                        addComponent(landCombo, 0 , GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                        addGroup(lieferantPanelLayout.createSequentialGroup()
                            .addComponent(ansprechpartnerCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                            addComponent(ansprechpartnerField, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)).
                        addComponent(emailField).
                        addComponent(telefonField).
                        addGroup(lieferantPanelLayout.createSequentialGroup()
                            .addComponent(lieferantNummerField, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE).
                            addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                            addComponent(lieferantAuswahlButton).
                            addGap(0, 0, Short.MAX_VALUE)).
                        addGroup(lieferantPanelLayout.createSequentialGroup().
                            addComponent(plzField, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE).
                            addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                            addComponent(ortLabel).
                            addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                            addComponent(ortField))).
                            addContainerGap())
        );

        // 18 px gaps separate the number from the name, and the country from the contact person.
        lieferantPanelLayout.setVerticalGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(lieferantPanelLayout.createSequentialGroup()
            .addContainerGap().addGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                addComponent(lieferantNummerLabel).
                addComponent(lieferantNummerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                addComponent(lieferantAuswahlButton))
                .addGap(18, 18, 18)
                .addGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                    addComponent(lieferantNameLabel).
                    addComponent(lieferantNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).
                    addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                    addComponent(strasseField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                    addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                    addGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(hausnummerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                        addComponent(strasseLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                        addGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(plzField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                            addComponent(ortField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                            addComponent(plzLabel).
                            addComponent(ortLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                            addGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(landCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                                addComponent(landLabel)).
                                addGap(18, 18, 18).addGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(ansprechpartnerCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                                    addComponent(ansprechpartnerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                                    addComponent(ansprechpartnerLabel))
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                    addGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(emailField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                                        addComponent(emailLabel)).
                                        addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                        addGroup(lieferantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                            .addComponent(telefonField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                                            addComponent(telefonLabel))
                                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        summePanel.setBorder(BorderFactory.createTitledBorder("Summe"));

        nettoLabel.setText("Netto:");

        bruttoLabel.setText("Brutto:");

        // Totals cannot be typed; only code fills them, and right alignment lines up the amounts.
        nettoField.setEditable(false);

        nettoField.setHorizontalAlignment(JTextField.RIGHT);

        nettoField.setText("jTextField2");

        bruttoField.setEditable(false);

        bruttoField.setHorizontalAlignment(JTextField.RIGHT);

        bruttoField.setText("jTextField4");

        nettoWaehrungLabel.setText("jLabel7");

        bruttoWaehrungLabel.setText("jLabel12");

        GroupLayout summePanelLayout = new GroupLayout(summePanel);
        summePanel.setLayout(summePanelLayout);

        // Net and gross fields share one width of at least 100 px in a non-resizable group. The
        // trailing gap of at least 148 px keeps them to the left.
        summePanelLayout.setHorizontalGroup(summePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(summePanelLayout.createSequentialGroup().addContainerGap()
                .addGroup(summePanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).
                    addComponent(bruttoLabel).
                    addComponent(nettoLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).
                    addGroup(summePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false).
                        addComponent(nettoField, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE).
                        addComponent(bruttoField))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                        addGroup(summePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(nettoWaehrungLabel)
                            .addComponent(bruttoWaehrungLabel))
                            .addContainerGap(148, Short.MAX_VALUE))
        );

        summePanelLayout.setVerticalGroup(summePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(summePanelLayout.createSequentialGroup()
                .addContainerGap().addGroup(summePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                    addComponent(nettoLabel).
                    addComponent(nettoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(nettoWaehrungLabel))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                    addGroup(summePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(bruttoLabel)
                        .addGroup(summePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                            addComponent(bruttoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(bruttoWaehrungLabel)))
                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        artikelPanel.setBorder(BorderFactory.createTitledBorder("Artikeln"));

        // Initial four-column model; the constructor then binds the table through
        // TmTabelle.setTabMod.
        artikelTabelle.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } }, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));

        artikelTabelle.setRowHeight(20);

        artikelScroll.setViewportView(artikelTabelle);

        // Icons load from the classpath root by the exact names given, spaces included.
        hinzufuegenButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
        hinzufuegenButton.setToolTipText("");
        hinzufuegenButton.setName("");
        // The constructor adds NewItemActionListener, EditRowActionListener and
        // DeleteRowsActionListener to the add, edit and delete buttons as well, so each of them
        // has two action listeners.
        hinzufuegenButton.addActionListener(new  HinzufuegenButtonListener (this));

        aendernButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        aendernButton.setToolTipText("");
        aendernButton.addActionListener(new AendernButtonListener(this));

        loeschenButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
        loeschenButton.setToolTipText("");
        loeschenButton.addActionListener(new LoeschenButtonListener(this));

        // Starting count; the constructor sets the real one after binding the table.
        anzahlLabel.setText("[0]");

        einstellungenButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
        einstellungenButton.setToolTipText("");

        einstellungenButton.addActionListener(new EinstellungenButtonListener(this));

        strichcodeButton.setIcon(new ImageIcon(getClass().getResource("/scancode24.png")));

        strichcodeButton.addActionListener(new StrichcodeButtonListener(this));

        GroupLayout artikelPanelLayout = new GroupLayout(artikelPanel);
        artikelPanel.setLayout(artikelPanelLayout);

        // Button bar: add, barcode, delete and edit at 33 px each, then a flexible gap pushes the
        // count label and settings button to the right edge. The table's scroll pane spans the
        // full width below.
        artikelPanelLayout.setHorizontalGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(artikelPanelLayout.createSequentialGroup()
                .addContainerGap()
                    .addGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                        addComponent(artikelScroll, GroupLayout.DEFAULT_SIZE, 363, Short.MAX_VALUE)
                        .addGroup(artikelPanelLayout.createSequentialGroup()
                            .addComponent(hinzufuegenButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).
                            addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(strichcodeButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).
                            addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                            addComponent(loeschenButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).
                            addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                            addComponent(aendernButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).
                            addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(anzahlLabel).
                            addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).
                            addComponent(einstellungenButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap())
        );

        // Vertically the button row comes first and the scroll pane takes the remaining height,
        // preferring 503 px.
        artikelPanelLayout.setVerticalGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, artikelPanelLayout.createSequentialGroup().addContainerGap().addGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                    addComponent(hinzufuegenButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).
                    addComponent(aendernButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).
                    addComponent(loeschenButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).
                    addComponent(einstellungenButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).
                    addComponent(anzahlLabel, GroupLayout.Alignment.TRAILING)).addComponent(strichcodeButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(artikelScroll, GroupLayout.DEFAULT_SIZE, 503, Short.MAX_VALUE)
                        .addContainerGap())
        );

        strichcodeButton.getAccessibleContext().setAccessibleDescription("");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);

        // The left column holds the general and supplier panels at one shared width, above the
        // characteristics panel fixed at 548 px. The right column stacks totals over articles,
        // both stretching.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(allgemeinPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lieferantPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))).addComponent(merkmalePanel, GroupLayout.PREFERRED_SIZE, 548, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(summePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(artikelPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap())
        );

        // Vertically, the totals keep their preferred height and the articles fill the rest. On
        // the left, the general and supplier panels keep theirs and the characteristics panel
        // fills the rest.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup()
            .addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(summePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(artikelPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()).addGroup(layout.createSequentialGroup().addComponent(allgemeinPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lieferantPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(merkmalePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );

    }

}
