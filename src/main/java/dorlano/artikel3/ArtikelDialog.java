/*
 * A modal Swing dialog for adding or editing one article line. The constructor builds the form and
 * fills it either from the given row or with defaults, then attaches the change listeners; in add
 * mode it can open the article list straight away. Picking an article in the list ends in loadRow,
 * which copies the article's data into the form. Each change to quantity, price, tax rate or price
 * type calls feldeGeaendert, which recomputes net, tax and gross. save validates the form,
 * remembers the brutto/netto choice as a setting, writes the form into a row, adds an unknown tax
 * rate to table 710 and passes the row to the IListener.
 */
package dorlano.artikel3;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import dorlano.abgaenge.orders.PanelEinstellungDetailArtikel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Dialog zum Hinzufügen / Bearbeiten von Artikeln.
 */
public final class ArtikelDialog extends javax.swing.JDialog implements TmListenersInterface {

    /**
     * Supplies localized texts via s(), settings, data tables and new rows; every other part of
     * the dialog depends on it.
     */
    private Controller controller;
    /**
     * Receives the finished row through updateListener at the end of a successful save; it is
     * never called on cancel.
     */
    private IListener listener;
    /**
     * Row being edited, or null when adding; in edit mode save writes straight into this same
     * object.
     */
    private DataboxZeile dataRow;
    /**
     * False only when the constructor received a row; it decides whether save creates a new row
     * and whether the settings dialog may open on start.
     */
    private boolean adding = true;
    /**
     * Set to true as the last setup step, after the listeners are attached; isFormInitialisiert
     * reports it.
     */
    private boolean initialized = false;

    //  wird eingetragen in <erstellt> und bleibt immer gleich. So ist der Originalzeitstempel vorhanden
    private String createTimestamp;

    //  Änderungszeitstempel des bearbeiteten Datensatzes
    private String changeTimestamp;
    /**
     * -1 means no article has been chosen, and validateInput then reports the article field as
     * empty; loadRow or row column 4 sets it.
     */
    private int articleId = -1;
    /**
     * Stays null until openSettingsDialog runs; loadRow keeps the reference only so it can hide
     * that dialog again.
     */
    private DialogEinstellungenDict settingsDialog = null;

    /**
     * A null rDato selects add mode; rOpenSettingsDialog is only honoured in add mode.
     */
    public ArtikelDialog(final Controller rController,
            final IListener rListener, final DataboxZeile rDato,
            final boolean rOpenSettingsDialog) {
        // Modal and owned by the main window, so the rest of the GUI is blocked while the dialog
        // is shown.
        super(rController.getGui(), true);

        controller = rController;
        listener = rListener;
        dataRow = rDato;

        // Mode and title both follow from whether a row was passed; adding stays true otherwise.
        if (dataRow != null) {
            adding = false;
            setTitle(controller.s("aendern"));
        } else {
            setTitle(controller.s("hinzufuegen"));
        }

        // Must run before any field access, because every component field is still null until
        // initComponents creates it.
        initComponents();

        //  Blendet das Fenster aus, wenn man die ESC-Taste drückt
        KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0);

        ActionListener escapeAction;
        escapeAction = new DialogHideActionListener(this);

        // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever component inside the dialog has
        // focus.
        this.getRootPane().registerKeyboardAction(escapeAction, escapeKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

        //  Schiebt das Fenster zentriert
        Dimension fullDimension = Toolkit.getDefaultToolkit().getScreenSize();
        // Uses the size that pack() gave in initComponents; for example, a 1920x1080 screen and a
        // 400x500 dialog give the location (760, 290).
        setLocation((int) (fullDimension.getWidth() - this.getWidth()) / 2, (int) (fullDimension.getHeight() - this.getHeight()) / 2);

        // Both timestamps start at the current time; in edit mode they are replaced by the row's
        // values when those are not empty.
        createTimestamp = TmTimestamp.getCurTimeStamp();
        changeTimestamp = createTimestamp;

        // Overwrites the design-time texts from initComponents; the quantity starts at 1, so a new
        // line only needs a price.
        nameField.setText("");
        numberField.setText("");
        priceField.setText("");
        quantityField.setText("1");

        // nun können die Taxsätze hereingetan werden.
        Databox_Combobox.fillComboAusDatabox(controller, taxRateCombo, 710, 1, 5);

        //  Standard-Steuersatz vorauswählen
        for (DataboxZeile zeile : controller.getData().getTabelle(710, 1).getZeilen()) {
            // The first tax-rate row whose column 4 is "J" wins; its rate from column 5 is
            // converted to GUI format so it matches a combo entry. If no row has "J", the combo
            // keeps whatever fillComboAusDatabox left selected.
            if (zeile.get(4).equals("J")) {
                TmUtils.setComboItem(TmBetrag.dbToGui(controller, zeile.get(5)), taxRateCombo);
                break;
            }
        }

        // These dashes stay until the first recalculation and come back whenever feldeGeaendert
        // fails.
        nettoField.setText("--,--");
        taxField.setText("--,--");
        bruttoField.setText("--,--");

        //  Form aktualisieren
        ((TitledBorder) articlePanel.getBorder()).setTitle(controller.s("artikel"));
        // All visible texts come from controller.s(), which replaces the fixed German texts set in
        // initComponents.
        numberLabel.setText(controller.s("nummer") + ":");
        nameLabel.setText(controller.s("bezeichnung") + ":");
        pickArticleButton.setText(controller.s("auswaehlen..."));
        saveButton.setText(controller.s("speichern"));
        cancelButton.setText(controller.s("abbrechen"));
        ((TitledBorder) pricePanel.getBorder()).setTitle(controller.s("preis"));
        quantityLabel.setText(controller.s("anzahl") + ":");
        unitLabel.setText("");
        priceLabel.setText(controller.s("preis") + ":");
        typeLabel.setText(controller.s("typ") + ":");
        // The currency sign comes from the controller, and the same value is used for the net, tax
        // and gross labels below.
        priceCurrencyLabel.setText(controller.getWaehrungszeichen());
        bruttoRadio.setText(controller.s("brutto"));
        nettoRadio.setText(controller.s("netto"));
        ((TitledBorder) sumPanel.getBorder()).setTitle(controller.s("summe"));
        nettoLabel.setText(controller.s("netto") + ":");
        taxRateLabel.setText(controller.s("umsatzsteuersatz") + ":");
        taxAmountLabel.setText(controller.s("umsatzsteuer") + ":");
        bruttoLabel.setText(controller.s("brutto") + ":");
        nettoCurrencyLabel.setText(controller.getWaehrungszeichen());
        taxCurrencyLabel.setText(controller.getWaehrungszeichen());
        bruttoCurrencyLabel.setText(controller.getWaehrungszeichen());
        // Brutto is the default; only a stored setting of exactly "N" switches to netto.
        bruttoRadio.setSelected(true);

        // A null setting means no choice has been saved yet, and brutto stays selected.
        if (controller.getEinstellung("artikeln.add.bruttoNetto") != null) {
            if (controller.getEinstellung("artikeln.add.bruttoNetto").equals("N")) {
                nettoRadio.setSelected(true);
            }
        }

        // Wenn wir nicht neu hinzufügen, sondern einen Datensatz bearbeiten, dann müssen wir die Daten in die Form eintragen:
        if ((!adding) && (dataRow != null)) {
            final DataboxZeile zeile = dataRow;

            // An empty created or changed column keeps the fresh timestamp from above instead of
            // storing an empty value.
            if (!zeile.get(0).isEmpty()) {
                createTimestamp = zeile.get(0);
            }

            if (!zeile.get(2).isEmpty()) {
                changeTimestamp = zeile.get(2);
            }

            // Parsed with -1 as the fallback, the same value that means "no article" during
            // validation.
            articleId = TmUtils.pars(zeile.get(4), -1);
            nameField.setText(zeile.get(5));
            numberField.setText(zeile.get(6));

            // Any value other than "0" or "1" leaves the radio chosen from the saved setting.
            if (zeile.get(7).equals("0")) {
                nettoRadio.setSelected(true);
            }
            if (zeile.get(7).equals("1")) {
                bruttoRadio.setSelected(true);
            }

            // Amounts are stored in database format and converted with dbToGui, the reverse of
            // getTmbetragToDb in save.
            priceField.setText(TmBetrag.dbToGui(controller, zeile.get(8)));
            quantityField.setText(TmBetrag.dbToGui(controller, zeile.get(9)));
            nettoField.setText(TmBetrag.dbToGui(controller, zeile.get(11)));
            taxField.setText(TmBetrag.dbToGui(controller, zeile.get(13)));
            bruttoField.setText(TmBetrag.dbToGui(controller, zeile.get(14)));
            unitLabel.setText(zeile.get(10));
            // The stored rate is converted the same way as the default rate above, so it can match
            // a combo entry.
            TmUtils.setComboItem(TmBetrag.dbToGui(controller, zeile.get(12)), taxRateCombo);
        }

        // Alle Felder mit den Listeners ausstatten
        TmListeners.initListener(this, priceField, 1);
        TmListeners.initListener(this, quantityField, 1);
        TmListeners.initListener(this, taxRateCombo, 1);
        TmListeners.initListener(this, bruttoRadio, 1);
        TmListeners.initListener(this, nettoRadio, 1);
        // From here on isFormInitialisiert returns true.
        initialized = true;

        //  Artikel-Einstellungen anzeigen, wenn man Hinzufügen wählt
        if (adding) {
            // Lets the user start a new line by choosing the article first; the list is never
            // opened automatically in edit mode.
            if (rOpenSettingsDialog) {
                openSettingsDialog();
            }
        }
    }

    /**
     * Collects every problem in one FehlerMeldungController and shows them in a single message; it
     * returns false if any check failed.
     */
    private boolean validateInput() {
        boolean success = true;

        FehlerMeldungController fehlerController;
        fehlerController = new FehlerMeldungController(controller);

        //  Prüfen, ob ein Artikel ausgewählt wurde:
        if (articleId == -1) {
            // -1 stays until loadRow or an edited row supplies an id.
            fehlerController.addFehlerLeeresFeld(controller.s("artikel"));
        }

        //  Menge überprüfen - ist die Menge eingetragen und wenn ja, dann ist sie korrekt?
        try {
            TmBetrag quantity;
            quantity = TmBetrag.getGuiToTmbetrag(controller, quantityField.getText());
            // The quantity must compare greater than new TmBetrag(), while the amounts below are
            // only rejected when smaller, so a value equal to it passes there but not here.
            if (!quantity.istGroesse(new TmBetrag())) {
                fehlerController.addFehlerInkorrektesFeld(controller.s("anzahl"));
            }
        } catch (Exception e) {
            // A parse failure is reported exactly like an out-of-range value.
            fehlerController.addFehlerInkorrektesFeld(controller.s("anzahl"));
        }

        //  Preis überprüfen
        try {
            TmBetrag price;

            // The price field may hold either a net or a gross price, depending on the radio;
            // either way it must not be negative.
            price = TmBetrag.getGuiToTmbetrag(controller, priceField.getText());

            if (price.istKleiner(new TmBetrag())) {
                fehlerController.addFehlerInkorrektesFeld(controller.s("preis"));
            }
        } catch (Exception ex) {
            fehlerController.addFehlerInkorrektesFeld(controller.s("preis"));
        }

        //  Netto überprüfen
        try {
            TmBetrag net;
            // The net, tax and gross fields are not editable; their text comes from
            // feldeGeaendert, or from the row in edit mode.
            net = TmBetrag.getGuiToTmbetrag(controller, nettoField.getText());

            if (net.istKleiner(new TmBetrag())) {
                fehlerController.addFehlerInkorrektesFeld(controller.s("netto"));
            }
        } catch (Exception ex) {
            fehlerController.addFehlerInkorrektesFeld(controller.s("netto"));
        }

        //  Steuersatz überprüfen
        try {
            TmBetrag taxRate;
            // Reads the current value of the editable combo, so a rate the user typed in is
            // checked too, not only the listed ones.
            taxRate = TmBetrag.getGuiToTmbetrag(controller, TmUtils.getComboValue(taxRateCombo));

            if (taxRate.istKleiner(new TmBetrag())) {
                fehlerController.addFehlerInkorrektesFeld(controller.s("umsatzsteuersatz"));
            }
        } catch (Exception ex) {
            fehlerController.addFehlerInkorrektesFeld(controller.s("umsatzsteuersatz"));
        }

        //  Umsatzsteuer überprüfen
        try {
            TmBetrag tax;
            tax = TmBetrag.getGuiToTmbetrag(controller, taxField.getText());

            if (tax.istKleiner(new TmBetrag())) {
                fehlerController.addFehlerInkorrektesFeld(controller.s("umsatzsteuer"));
            }
        } catch (Exception ex) {
            fehlerController.addFehlerInkorrektesFeld(controller.s("umsatzsteuer"));
        }

        //  Brutto überprüfen
        try {
            TmBetrag gross;

            gross = TmBetrag.getGuiToTmbetrag(controller, bruttoField.getText());

            if (gross.istKleiner(new TmBetrag())) {
                fehlerController.addFehlerInkorrektesFeld(controller.s("brutto"));
            }
        } catch (Exception ex) {
            fehlerController.addFehlerInkorrektesFeld(controller.s("brutto"));
        }

        if (nameField.getText().trim().isEmpty()) {
        }

        if (numberField.getText().trim().isEmpty()) {
        }

        if (priceField.getText().trim().isEmpty()) {
        }

        if (quantityField.getText().trim().isEmpty()) {
        }

        if (nettoField.getText().trim().isEmpty()) {
        }

        if (taxField.getText().trim().isEmpty()) {
        }

        if (bruttoField.getText().trim().isEmpty()) {
        }

        //Fehlermeldung ausgeben:
        if (fehlerController.istFehlerhaft()) {
            success = false;
            fehlerController.showFehlermeldung();
        }

        return success;
    }

    /**
     * Package-private; it is called by the save button and by Enter in the price, quantity and
     * tax-rate controls. If validation fails it returns without touching any row, and the dialog
     * stays open.
     */
    final void save() {
        if (!validateInput()) {
            return;
        }

        //  Bruttonettoauswahl merken:
        if (nettoRadio.isSelected()) {
            // Fall: es wurde Netto gewählt!

            if (controller.getEinstellung("artikeln.add.bruttoNetto") == null) {
                // Datenbank steht noch nicht auf dem stand.

                controller.setEinstellung("artikeln.add.bruttoNetto", "N");
            } else {
                // Fall: Wert stand schon in der DB drin:
                if (!controller.getEinstellung("artikeln.add.bruttoNetto").equals("N")) {
                    // Fall: Wert war brutto: Wir ändern den auf Netto:

                    controller.setEinstellung("artikeln.add.bruttoNetto", "N");
                }
            }
        } else {
            // Fall: es wurde Brutto gewählt
            if (controller.getEinstellung("artikeln.add.bruttoNetto") != null) {
                // "N" marks netto and an empty string marks brutto; the constructor only checks
                // for "N". The setting is written only when it changes.
                if (controller.getEinstellung("artikeln.add.bruttoNetto").equals("N")) {
                    // Fall: Wert war netto: Wir ändern den auf Brutto:
                    controller.setEinstellung("artikeln.add.bruttoNetto", "");
                }
            }
        }

        DataboxZeile row;

        // In add mode a fresh row comes from newDto; in edit mode the caller's row is changed in
        // place, so its new values exist even before the listener is called.
        if (adding) {
            row = controller.newDto();
        } else {
            row = dataRow;
        }

        // Zeitstempel wird aktualisiert...
        row.set(0, createTimestamp);

        // A new row has an empty column 2 and gets the creation time; an edited row gets the
        // current time.
        if (row.get(2).isEmpty()) {
            row.set(2, createTimestamp);
        } else {
            row.set(2, TmTimestamp.getCurTimeStamp());
        }

        // Validation has already rejected -1, so a real article id is stored here.
        row.set(4, String.valueOf(articleId));

        //  Artikelbezeichnung
        row.set(5, nameField.getText());

        //  Artikelnummer
        row.set(6, numberField.getText());

        //  Preistyp: 0 = netto, 1 = brutto
        if (nettoRadio.isSelected()) {
            // The ButtonGroup keeps exactly one radio selected, so column 7 always ends up "0" or
            // "1".
            row.set(7, "0");
        }

        if (bruttoRadio.isSelected()) {
            row.set(7, "1");
        }

        // Validation has already parsed these texts, so the non-throwing parser is used; each
        // amount is stored through getTmbetragToDb, the database format the constructor reads back
        // with dbToGui.
        row.set(8,
                TmBetrag.parseGuiToTmbetrag_OhneException(controller, priceField.getText()).getTmbetragToDb());
        row.set(9,
                TmBetrag.parseGuiToTmbetrag_OhneException(controller,
                        quantityField.getText()).getTmbetragToDb());
        row.set(11,
                TmBetrag.parseGuiToTmbetrag_OhneException(controller,
                        nettoField.getText()).getTmbetragToDb());
        row.set(13,
                TmBetrag.parseGuiToTmbetrag_OhneException(controller,
                        taxField.getText()).getTmbetragToDb());
        row.set(14,
                TmBetrag.parseGuiToTmbetrag_OhneException(
                        controller,
                        bruttoField.getText()).getTmbetragToDb());
        // The unit comes only from the label, which loadRow or the edited row's column 10 sets.
        row.set(10,
                unitLabel.getText());

        TmBetrag taxRate;

        // Trimmed before parsing; its database form data3 serves both for the lookup in table 710
        // and for column 12.
        taxRate = (TmBetrag.parseGuiToTmbetrag_OhneException(controller, TmUtils.getComboValue(taxRateCombo).trim()));

        String data3 = taxRate.getTmbetragToDb();

        // Wir müssen noch gucken, ob der Wert in die Taxrate-Tabelle eintragen ist
        // also suchen wir den Eintrag
        Boolean odb_found = false;
        // Plain string equality on column 5, so a match needs exactly the same database formatting
        // as data3.
        for (DataboxZeile zeile
                : controller.getData()
                .getTabelle(710, 1).getZeilen()) {
            if (zeile.get(5).equals(data3
            )) {
                //   Der Eintrag ist gefunden, also müssen wir nichts weiter tun.

                odb_found = true;
                break;
            }
        }
        // An unknown rate is added with column 4 set to "N", so it never becomes the default that
        // the constructor selects with "J". Columns 0 and 2 get the current time.
        if (odb_found == false) {
            // Der Eintrag ist nicht in der TAXRATE-DB vorhanden, also müssen wir ihn dort eintragen:
            DataboxZeile neu = controller.newDto();

            neu.set(2, TmTimestamp.getCurTimeStamp());
            neu.set(0, TmTimestamp.getCurTimeStamp());
            neu.set(4, "N");
            // Der Steuersatz wird eingetragen
            neu.set(5, data3
            );

            // After this the loop above finds the rate, so the same rate is added only once.
            controller.getData().add(710, neu);
        }
        // Column 12 gets the same database string as data3.
        row.set(12, taxRate
                .getTmbetragToDb());

        // The dialog is hidden, not disposed, before the listener gets the row; the same instance
        // can be shown again.
        this.setVisible(false);

        // The listener is called the same way for new and for edited rows; in edit mode row is the
        // original dataRow.
        listener.updateListener(row);
    }

    /**
     * Opens the article list with its detail part hidden, table variant 1, 1000 pixels wide and
     * the screen height minus 100 high; on a 1080-pixel screen that is 980.
     * DialogZeileListener(this) is the callback. The reference is kept so loadRow can close the
     * list.
     */
    final void openSettingsDialog() {
        PanelEinstellungDetailArtikel detailPanel = new PanelEinstellungDetailArtikel(controller);
        PanelEinstellungListeConfig config = detailPanel.getConfig();
        config.setPanelDetailHide(true);
        config.setTabellenVariante(1);

        Dimension fullDimension = Toolkit.getDefaultToolkit().getScreenSize();
        config.setDialogSize(
                new Dimension(1000, fullDimension.height - 100));
        settingsDialog = new DialogEinstellungenDict(controller,
                new PE_TAB(controller, detailPanel, null),
                new DialogZeileListener(this));
        settingsDialog.setVisible(true);
    }

    /**
     * Diese Routine sollte aufgerufen werden, wenn man einen Artikel
     * ausgewählt hat. Sie überträgt den ausgewählten Artikel in die Felder
     * des Dialogs.
     *
     * @param zeile die ausgewählte Artikelzeile
     */
    public final void loadRow(final DataboxZeile zeile) {
        // Der Artikel wird übertragen, indem man die Daten in die Felder einträgt:
        numberField.setText(zeile.get(11));

        nameField.setText(zeile.get(4));

        articleId = zeile.getId();

        unitLabel.setText(zeile.get(10));
        TmUtils.setComboItem(TmBetrag.dbToGui(controller, zeile.get(21)), taxRateCombo);

        // Puts the cursor in the quantity field with its text selected, so typing replaces the
        // current quantity.
        quantityField.requestFocus();
        quantityField.selectAll();

        // Wir gucken, ob das Settings-Dialog auf ist. Wenn ja, fahren
        // wir es herunter:

        if (settingsDialog != null) {
            if (settingsDialog.isVisible()) {
                settingsDialog.setVisible(false);
            }
        }

        // Shows this dialog again after the list is hidden, then recalculates the sums with field
        // id 1 so the new article's tax rate is applied.
        this.setVisible(true);
        feldeGeaendert(1);
    }

    /**
     * Gibt zurück, ob das Formular initialisiert ist.
     */
    public final boolean isFormInitialisiert() {
        // False while the constructor is still filling the form, true once the listeners are
        // attached.
        if (initialized) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 1 recomputes all three sums from quantity, price, tax rate and price type; any
     * other id throws UnsupportedOperationException.
     */
    public final void feldeGeaendert(int geandertesFeld) {
        if (geandertesFeld == 1) {
            try {
                TmBetrag tmbQuantity, tmbPrice, tmbTaxRate, tmbNetto, tmbTax, tmbGross;
                tmbQuantity = TmBetrag.parseGuiToTmbetrag_OhneException(controller, quantityField.getText());
                tmbPrice = TmBetrag.parseGuiToTmbetrag_OhneException(controller, priceField.getText());
                tmbTaxRate = TmBetrag.parseGuiToTmbetrag_OhneException(controller, TmUtils.getComboValue(taxRateCombo));

                // Gross mode: gross = quantity * price, net = gross * 100 / (rate + 100), tax =
                // gross - net. For example, 2 at 11,90 with 19 % gives gross 23,80, net 2380 / 119
                // = 20,00 and tax 3,80.
                if (bruttoRadio.isSelected()) {
                    // Der Preis ist brutto - Netto und Steuer werden herausgerechnet:
                    //     Wir errechnen wie viel der komplette Preis ist:
                    tmbGross = tmbQuantity.multiplizieren(tmbPrice);

                    // A rate given in percent becomes the factor (100 + rate) / 100 when paired
                    // with the multiplication by 100 below.
                    TmBetrag divisor = tmbTaxRate.plus(new TmBetrag(100L));
                    // Der Dividend hat brutto * 100
                    TmBetrag dividend = tmbGross.multiplizieren(100L);
                    tmbNetto = dividend.dividieren(divisor);

                    // Taking tax as the difference makes net plus tax equal gross exactly, even if
                    // the division rounded.
                    tmbTax = tmbGross.minus(tmbNetto);
                } else {
                    // Net mode: net = quantity * price, tax = net * rate / 100, gross = net + tax.
                    // For example, 3 at 10,00 with 7 % gives 30,00, 2,10 and 32,10.
                    tmbNetto = tmbQuantity.multiplizieren(tmbPrice);
                    tmbTax = tmbNetto.multiplizieren(tmbTaxRate).dividieren(100L);
                    tmbGross = tmbNetto.plus(tmbTax);
                }

                // The results are formatted for display, and validateInput parses them again with
                // getGuiToTmbetrag.
                nettoField.setText(tmbNetto.getTmbetragToGui(controller));
                taxField.setText(tmbTax.getTmbetragToGui(controller));
                bruttoField.setText(tmbGross.getTmbetragToGui(controller));
            } catch (Exception ex) {
                // Any exception in the calculation resets all three sums to dashes instead of
                // showing partial results.
                nettoField.setText("--,--");
                taxField.setText("--,--");
                bruttoField.setText("--,--");
            }
        } else {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    /**
     * Erzeugt die Komponenten des Formulars und ordnet sie an.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        bruttoNettoGroup = new javax.swing.ButtonGroup();
        cancelButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        articlePanel = new javax.swing.JPanel();
        numberLabel = new javax.swing.JLabel();
        numberField = new javax.swing.JTextField();
        nameLabel = new javax.swing.JLabel();
        nameField = new javax.swing.JTextField();
        pickArticleButton = new javax.swing.JButton();
        pricePanel = new javax.swing.JPanel();
        quantityLabel = new javax.swing.JLabel();
        quantityField = new javax.swing.JTextField();
        unitLabel = new javax.swing.JLabel();
        priceLabel = new javax.swing.JLabel();
        priceField = new javax.swing.JTextField();
        priceCurrencyLabel = new javax.swing.JLabel();
        typeLabel = new javax.swing.JLabel();
        bruttoRadio = new javax.swing.JRadioButton();
        nettoRadio = new javax.swing.JRadioButton();
        sumPanel = new javax.swing.JPanel();
        nettoLabel = new javax.swing.JLabel();
        taxRateLabel = new javax.swing.JLabel();
        taxAmountLabel = new javax.swing.JLabel();
        nettoField = new javax.swing.JTextField();
        nettoCurrencyLabel = new javax.swing.JLabel();
        taxField = new javax.swing.JTextField();
        taxCurrencyLabel = new javax.swing.JLabel();
        bruttoLabel = new javax.swing.JLabel();
        bruttoField = new javax.swing.JTextField();
        bruttoCurrencyLabel = new javax.swing.JLabel();
        percentLabel = new javax.swing.JLabel();
        taxRateCombo = new javax.swing.JComboBox();

        // The window close button disposes the dialog, while Escape, Cancel and save only hide it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // The icon files are loaded from the classpath root; a missing resource means getResource
        // returns null for the ImageIcon.
        cancelButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cancel_24.png"))); // NOI18N
        cancelButton.setText("Abbrechen");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/save 24-24.png"))); // NOI18N
        saveButton.setText("Speichern");
        saveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });

        articlePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Artikel"));

        numberLabel.setText("Nummer:");

        // Number and name cannot be typed in or focused; only loadRow or an edited row fills them.
        numberField.setEditable(false);
        numberField.setText("jTextField2");
        numberField.setFocusable(false);

        nameLabel.setText("Name:");

        nameField.setEditable(false);
        nameField.setText("jTextField3");
        nameField.setFocusable(false);

        // The button reopens the article list, in both add and edit mode.
        pickArticleButton.setText("auswählen...");
        pickArticleButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pickArticleButtonActionPerformed(evt);
            }
        });

        // Labels are right-aligned in one column and the fields left-aligned in the next; the
        // number field has a fixed width of 86 pixels and sits beside the pick button.
        javax.swing.GroupLayout articlePanelLayout = new javax.swing.GroupLayout(articlePanel);
        articlePanel.setLayout(articlePanelLayout);
        articlePanelLayout.setHorizontalGroup(
            articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, articlePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(nameLabel)
                    .addComponent(numberLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(articlePanelLayout.createSequentialGroup()
                        .addComponent(numberField, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pickArticleButton)
                        .addGap(0, 46, Short.MAX_VALUE))
                    .addComponent(nameField))
                .addContainerGap())
        );
        articlePanelLayout.setVerticalGroup(
            articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(articlePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(numberLabel)
                    .addComponent(numberField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pickArticleButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabel)
                    .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pricePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Preis"));

        quantityLabel.setText("Anzahl:");

        quantityField.setText("jTextField1");
        // Enter on keyPressed saves; the keyReleased handlers do nothing.
        quantityField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                quantityFieldKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                quantityFieldKeyReleased(evt);
            }
        });

        unitLabel.setText("Stück");

        priceLabel.setText("Preis:");

        priceField.setText("jTextField4");
        priceField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                priceFieldKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                priceFieldKeyReleased(evt);
            }
        });

        priceCurrencyLabel.setText("RUB");

        typeLabel.setText("Typ:");

        // The ButtonGroup makes brutto and netto mutually exclusive, which save relies on for
        // column 7.
        bruttoNettoGroup.add(bruttoRadio);
        bruttoRadio.setSelected(true);
        bruttoRadio.setText("Brutto");

        bruttoNettoGroup.add(nettoRadio);
        nettoRadio.setText("Netto");

        javax.swing.GroupLayout pricePanelLayout = new javax.swing.GroupLayout(pricePanel);
        pricePanel.setLayout(pricePanelLayout);
        // Quantity and price fields share one column with a preferred width of 100, and the unit
        // and currency labels sit to their right.
        pricePanelLayout.setHorizontalGroup(
            pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pricePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(typeLabel)
                    .addComponent(priceLabel)
                    .addComponent(quantityLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pricePanelLayout.createSequentialGroup()
                        .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(quantityField, javax.swing.GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                            .addComponent(priceField))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(unitLabel)
                            .addComponent(priceCurrencyLabel)))
                    .addGroup(pricePanelLayout.createSequentialGroup()
                        .addComponent(bruttoRadio)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(nettoRadio)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        pricePanelLayout.setVerticalGroup(
            pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pricePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(quantityLabel)
                    .addComponent(quantityField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(unitLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(priceLabel)
                    .addComponent(priceField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(priceCurrencyLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(typeLabel)
                    .addComponent(bruttoRadio)
                    .addComponent(nettoRadio))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        sumPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Summe"));

        nettoLabel.setText("Netto:");

        taxRateLabel.setText("Umsatzsteuersatz:");

        taxAmountLabel.setText("Umsatzsteuer:");

        // The sum fields are output only; feldeGeaendert writes them, or the edited row fills
        // them.
        nettoField.setEditable(false);
        nettoField.setText("jTextField5");
        nettoField.setFocusable(false);

        nettoCurrencyLabel.setText("RUB");

        taxField.setEditable(false);
        taxField.setText("jTextField6");
        taxField.setFocusable(false);

        taxCurrencyLabel.setText("RUB");

        bruttoLabel.setText("Brutto:");

        bruttoField.setEditable(false);
        bruttoField.setText("jTextField7");
        bruttoField.setFocusable(false);

        bruttoCurrencyLabel.setText("RUB");

        percentLabel.setText("%");

        // Editable, so a rate that is not in the list can be typed in; save then adds it to table
        // 710.
        taxRateCombo.setEditable(true);
        taxRateCombo.setMaximumRowCount(16);
        // Enter on keyReleased saves, like Enter in the price and quantity fields.
        taxRateCombo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                keyReleasedForward(evt);
            }
        });

        javax.swing.GroupLayout sumPanelLayout = new javax.swing.GroupLayout(sumPanel);
        sumPanel.setLayout(sumPanelLayout);
        // Tax rate combo and sum fields share one column with a preferred width of 100, followed
        // by a column for the percent and currency labels.
        sumPanelLayout.setHorizontalGroup(
            sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(sumPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(bruttoLabel)
                    .addComponent(taxAmountLabel)
                    .addComponent(taxRateLabel)
                    .addComponent(nettoLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(taxField, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(nettoField, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(taxRateCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bruttoField))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(percentLabel)
                    .addComponent(nettoCurrencyLabel)
                    .addComponent(taxCurrencyLabel)
                    .addComponent(bruttoCurrencyLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        sumPanelLayout.setVerticalGroup(
            sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(sumPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nettoLabel)
                    .addComponent(nettoField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nettoCurrencyLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(taxRateLabel)
                    .addComponent(taxRateCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(percentLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(taxAmountLabel)
                    .addComponent(taxField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(taxCurrencyLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bruttoLabel)
                    .addComponent(bruttoField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bruttoCurrencyLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The three panels are stacked vertically, and the flexible gap above the buttons takes up
        // any extra height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(articlePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(pricePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(saveButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton))
                    .addComponent(sumPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(articlePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pricePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sumPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(saveButton))
                .addContainerGap())
        );

        // Sets the dialog size, which the constructor's centering depends on.
        pack();
    }// </editor-fold>

    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        this.save();
    }

    /**
     * Hides the dialog without calling the listener; in edit mode dataRow is unchanged, because
     * save only writes after validation succeeds.
     */
    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
        this.setVisible(false);
    }

    private void pickArticleButtonActionPerformed(java.awt.event.ActionEvent evt) {
        openSettingsDialog();
    }

    //  Enter im Preisfeld speichert
    private void priceFieldKeyPressed(java.awt.event.KeyEvent evt) {
        // On a validation error, save shows the message and the dialog stays open.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            save();
        }
    }

    private void priceFieldKeyReleased(java.awt.event.KeyEvent evt) {
    }

    //  Enter im Mengenfeld speichert
    private void quantityFieldKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            save();
        }
    }

    private void quantityFieldKeyReleased(java.awt.event.KeyEvent evt) {
    }

    //  Enter in der Steuersatz-Auswahl speichert
    private void keyReleasedForward(java.awt.event.KeyEvent evt) {
        // Enter in the tax-rate combo also triggers save.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            save();
        }
    }

    /**
     * Components created in initComponents; the constructor replaces their texts, and the field
     * values are read back in feldeGeaendert, validateInput and save.
     */
    private javax.swing.JPanel articlePanel;
    private javax.swing.JLabel bruttoCurrencyLabel;
    private javax.swing.JTextField bruttoField;
    private javax.swing.JLabel bruttoLabel;
    private javax.swing.JRadioButton bruttoRadio;
    private javax.swing.ButtonGroup bruttoNettoGroup;
    private javax.swing.JButton cancelButton;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JTextField nameField;
    private javax.swing.JLabel nettoCurrencyLabel;
    private javax.swing.JTextField nettoField;
    private javax.swing.JLabel nettoLabel;
    private javax.swing.JRadioButton nettoRadio;
    private javax.swing.JLabel numberLabel;
    private javax.swing.JTextField numberField;
    private javax.swing.JLabel percentLabel;
    private javax.swing.JButton pickArticleButton;
    private javax.swing.JLabel priceCurrencyLabel;
    private javax.swing.JTextField priceField;
    private javax.swing.JLabel priceLabel;
    private javax.swing.JPanel pricePanel;
    private javax.swing.JLabel quantityLabel;
    private javax.swing.JTextField quantityField;
    private javax.swing.JButton saveButton;
    private javax.swing.JPanel sumPanel;
    private javax.swing.JLabel taxAmountLabel;
    private javax.swing.JLabel taxCurrencyLabel;
    private javax.swing.JTextField taxField;
    private javax.swing.JComboBox taxRateCombo;
    private javax.swing.JLabel taxRateLabel;
    private javax.swing.JLabel typeLabel;
    private javax.swing.JLabel unitLabel;
}
