/*
 * Edits one production record in a Swing form. The constructor builds and translates the widgets
 * and sets defaults. setObjToGui then either fills them from a record or prepares a new one, and
 * setGuiToObj writes them back by column index. Each production is keyed by productionId, which
 * links its rows in tables 1601 and 1602 and its feature panel. Only setObjToGui assigns
 * productionId and the two list controllers, so it must run before field callbacks,
 * loadFromTemplate or a production start. feldeGeaendert recomputes produced quantity and
 * production cost when factor, quantity, unit cost or the combo box change, and the selection
 * dialogs hand this panel to listener objects.
 */
package dorlano.produktion;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import dorlano.abgaenge.orders.PanelEinstellungDetailArtikel;
import dorlano.delivery.locationpicker.LocationPickerDialog;
import dorlano.einstellungen.panels2.EinheitPanel;
import dorlano.gui.vorlage.TemplateListPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.TmPanelMerkmale;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Implements the InterfacePanel_Edit contract for the host: getPanel returns this panel itself,
 * getObj returns the last record handed in, and the tab methods answer the host's questions about
 * Esc handling and closing.
 */
public class ProductionEditPanel extends javax.swing.JPanel implements InterfacePanel_Edit {

    Controller controller;
    /**
     * Record given to the constructor and replaced on every setObjToGui call, including by null
     * for a new production; getObj returns exactly this reference.
     */
    private DataboxZeile currentRecord;
    /**
     * Creation time of the edited production. isNummerVergeben compares it with column 0 of table
     * 1600 to tell the edited row apart from every other production, so for an existing record it
     * has to equal that row's stored column 0, which setObjToGui copies in whenever the column is
     * not empty.
     */
    private String createdTimestamp;
    /**
     * Copied from column 2 when a record is loaded; setGuiToObj derives column 2 from the row it
     * is writing into and from the current time, not from this field.
     */
    private String changedTimestamp;
    /**
     * Host listener stored by setEnterKeyListener; startProductionButtonActionPerformed calls
     * updateListener on it, so that setter has to have run before a production can be started.
     */
    IListener enterListener;
    /**
     * Settings keys for the number prefix and the last used production number; setObjToGui reads
     * both and setGuiToObj writes the counter back. Being public static and not final, any class
     * can reassign them.
     */
    public static String numPraefixKey = "num.praefix.1600";
    public static String numNummerKey = "num.nummer.1600";
    /**
     * Counter chosen by setObjToGui for a new production; it stays 0 for an existing record, and 0
     * tells setGuiToObj not to touch the stored counter setting.
     */
    private int nummerCounter;
    /**
     * Becomes true as the very last constructor step and is reported unchanged by
     * isFormInitialisiert.
     */
    private boolean formInitialised = false;
    /**
     * Host tab container from the constructor; tabClose forwards to it and feldeGeaendert case 1
     * only tests it for null.
     */
    private InterfaceOpenReiter reiter;
    /**
     * List controllers for the component and cost tabs. Both are null until setObjToGui creates
     * them with the current productionId, and feldeGeaendert case 2 and loadFromTemplate call
     * refreshWith on them without a null check.
     */
    private BestandteilListeController componentPanel;
    private KostenListeController costPanel;
    /**
     * Id of the edited production, taken from the loaded record or from a fresh
     * controller.newDto() row for a new one. Rows in tables 1601 and 1602 refer to it through
     * their column 0 as decimal text.
     */
    int productionId;
    /**
     * Row id of the produced article, -1 while none is chosen;
     * startProductionButtonActionPerformed refuses to start at -1, and setGuiToObj stores the
     * value as text in column 11.
     */
    int articleRowId = -1;
    /**
     * Row id of the storage location, -1 when none is set; the constructor presets it from table
     * 761, setObjToGui loads it from column 23 and setGuiToObj writes it back there.
     */
    int storageRowId = -1;

    /**
     * Builds all widgets first, since every later step addresses them, then replaces captions with
     * translations, applies defaults for a new production and registers change callbacks last. The
     * record argument is only stored; the fields are filled by a later setObjToGui call.
     */
    public ProductionEditPanel(Controller controller, 
            InterfaceOpenReiter openReiter, 
            DataboxZeile objekt) {
        initComponents();
        
        this.controller = controller;
        this.reiter = openReiter;
        this.currentRecord = objekt;
        
        // translate the form labels	
        ((TitledBorder)generalPanel.getBorder()).setTitle(controller.s("allgemein"));
        // Captions from the form layout are replaced by translations looked up by key through
        // controller.s, and each field label gets a trailing colon here.
        numberLabel.setText(controller.s("nummer") + ":");
        productionNameLabel.setText(controller.s("produktionsname") + ":");
        varianteLabel.setText(controller.s("variante") + ":");
        factorLabel.setText(controller.s("faktor") + ":");
        producedQuantityLabel.setText(controller.s("produzierte_menge") + ":");
        // The unit label starts empty and gets a value only if the combo box's table has a row
        // marked as default further below.
        unitLabel.setText("");
        templateSelectButton.setText(controller.s("vorlage_auswaehlen"));
        productionCostLabel.setText(controller.s("produktionskosten") + ":");
        // The currency symbol comes from the controller and replaces the fixed EUR text set in
        // initComponents; currencyLabel2 in the production panel gets the same symbol.
        currencyLabel.setText(controller.getWaehrungszeichen());
        ((TitledBorder)productionPanel.getBorder()).setTitle(controller.s("produktion"));
        statusLabel.setText(controller.s("status") + ":");
        productionDateLabel.setText(controller.s("produktionsdatum") + ":");
        costLabel.setText(controller.s("kosten") + ":");
        commentLabel.setText(controller.s("kommentar") + ":");
        currencyLabel2.setText(controller.getWaehrungszeichen());
        startProductionButton.setText(controller.s("produktion_starten"));
        ((TitledBorder)articlePanel.getBorder()).setTitle(controller.s("produzierter_artikel"));
        articleNumberLabel.setText(controller.s("artikelnummer") + ":");
        articleNameLabel.setText(controller.s("artikelbezeichnung") + ":");
        barcodeLabel.setText(controller.s("strichcode") + ":");
        categoryLabel.setText(controller.s("kategorie") + ":");
        subcategoryLabel.setText(controller.s("subkategorie") + ":");
        articleSelectButton.setText(controller.s("auswaehlen..."));
        articleFormatButton.setToolTipText(controller.s("auswaehlen..."));
        storageSelectButton.setText(controller.s("auswaehlen..."));
        quantityLabel.setText(controller.s("anzahl") + ":");
        // Tab titles are set by position, so indices 0 to 4 depend on initComponents adding the
        // tabs in the order components, costs, description, features, storage.
        tabbedPane.setTitleAt(0, controller.s("bestandteile"));
        tabbedPane.setTitleAt(1, controller.s("produktionskosten"));
        tabbedPane.setTitleAt(2, controller.s("beschreibung"));
        tabbedPane.setTitleAt(3, controller.s("weitere_merkmale"));
        tabbedPane.setTitleAt(4, controller.s("lagerplatz"));
        
        // create a new timestamp
        this.createdTimestamp = TmTimestamp.getCurTimeStamp();
        
        // set the changed timestamp 
        this.changedTimestamp = createdTimestamp;
        
        // make the text fields look like constant labels
        producedQuantityField.setBackground(this.getBackground());
        productionCostField.setBackground(this.getBackground());
        unitCostField.setBackground(this.getBackground());
        articleNumberField.setBackground(this.getBackground());
        articleNameField.setBackground(this.getBackground());
        barcodeField.setBackground(this.getBackground());
        categoryField.setBackground(this.getBackground());
        subcategoryField.setBackground(this.getBackground());
        storageField.setBackground(this.getBackground());
        
        // clear the text fields, factor and quantity start at 1
        numberField.setText("");
        productionNameField.setText("");
        varianteField.setText("");
        // Factor and quantity both start at 1, so the produced quantity of 1 set below matches
        // quantity × factor; the production cost starts at the amount of a plain new TmBetrag(),
        // the same value feldeGeaendert treats as 0,00.
        factorField.setText(new TmBetrag(1L).getTmbetragToGui(controller));
        quantityField.setText(new TmBetrag(1L).getTmbetragToGui(controller));
        productionCostField.setText(new TmBetrag().getTmbetragToGui(controller));
        
        // initialise variant combo box
        Databox_Combobox.fillComboAusDatabox(controller, varianteCombo, 
                708, 0, 6);
        
        // preselect the entry marked as default
        for (DataboxZeile variantRecord : controller.getData().getTabelle(708, 1).getZeilen()) {
            // A column 4 value of "J" marks the default row of table 708. Only the first such row
            // is applied because of the break, and its column 6 value both selects the combo item
            // and becomes the unit label; without a marked row the label stays empty.
            if (variantRecord.get(4).equals("J")) {
                TmUtils.setComboItem(variantRecord.get(6), varianteCombo);
                unitLabel.setText(variantRecord.get(6));
                break;
            }
        }
        // Produced quantity starts at 1, consistent with the starting quantity 1 times factor 1.
        producedQuantityField.setText(new TmBetrag(1L).getTmbetragToGui(controller));
        
        // no produced article selected yet
        articleRowId = -1;
        
        // preset the storage with the row whose first column is "-1"
        for (DataboxZeile storageRecord : controller.getData().getTabelle(761, 0).getZeilen()) {
            // The first row of table 761 whose column 0 holds "-1" becomes the preset storage
            // location; if no row matches, storageRowId stays -1 and storageField keeps the text
            // set in initComponents.
            if (storageRecord.get(0).equals("-1")) {
                this.storageRowId = storageRecord.getId();
                this.storageField.setText(storageRecord.get(1));
                break;
            }
        }
        
        // other fields are also initially empty
        articleNameField.setText("");
        articleNumberField.setText("");
        barcodeField.setText("");
        categoryField.setText("");
        subcategoryField.setText("");
        // The status label shows the translated text for not produced; setGuiToObj saves this
        // label text as-is into column 18, so the stored status is the displayed, translated text.
        statusValueLabel.setText(controller.s("nicht_produziert"));
        productionDateValueLabel.setText("");
        unitCostField.setText("");
        commentArea.setText("");
        TmTextArea.turnOffTabs(commentArea);
        descriptionArea.setText("");
        TmTextArea.turnOffTabs(descriptionArea);
        storageArea.setText("");
        TmTextArea.turnOffTabs(storageArea);
        
        // register change listeners with the field numbers handled in feldeGeaendert
        TmListeners.initListener(this, quantityField, 4);
        // factorField is registered under both 2 and 5, binding it to the produced-quantity
        // recalculation with component refresh and to the production-cost recalculation;
        // quantityField maps to 4, the combo box to 3 and unitCostField to 5.
        TmListeners.initListener(this, factorField, 2);
        TmListeners.initListener(this, varianteCombo, 3);
        TmListeners.initListener(this, unitCostField, 5);
        TmListeners.initListener(this, factorField, 5);
        
        // set form is initialised flag
        formInitialised = true;
    }

    /**
     * Captions the host shows for edit and create mode, both looked up through controller.s.
     */
    public String getPanelTitelEdit() {
        return controller.s("aendern");
    }

    public String getPanelTitelNew() {
        return controller.s("anlegen");
    }

    /**
     * Fills the form from a production row, or, with zeile null, prepares a new production. Both
     * paths create the component and cost list controllers and the feature panel for productionId;
     * only the existing-record path copies columns into the fields, so a new production keeps the
     * constructor's defaults.
     */
    public void setObjToGui(DataboxZeile zeile) {
        currentRecord = zeile;
        if (zeile == null) {
            // this is a new production
            // get the productionId first from the controller
            productionId = controller.newDto().getId();
           
            // preset field with the next free production number
            String prod_number_praefix;
            // A missing prefix setting becomes an empty prefix, so the number never starts with
            // the text null.
            if ((prod_number_praefix = controller.getEinstellung(ProductionEditPanel.numPraefixKey)) == null) {
                prod_number_praefix = "";
            }
            // Starts one above the stored counter and steps up past numbers other productions
            // already use. Example: prefix "P-" and stored counter 41 give a first candidate
            // "P-42"; if another row of table 1600 has "P-42" in column 4, the field gets "P-43"
            // and nummerCounter becomes 43.
            int counter = controller.getEinstellungInt(ProductionEditPanel.numNummerKey) + 1;
            while (isNummerVergeben(prod_number_praefix + counter)) {
                counter++;
            }
            // Kept so that setGuiToObj can write it back as the new counter setting; the settings
            // themselves are not changed here.
            this.nummerCounter = counter;
            numberField.setText(prod_number_praefix + counter);
            // The component controller is bound to productionId and factorField, the cost
            // controller to productionId and unitCostField, and initControls hands each its table,
            // buttons and sum label.
            componentPanel = new BestandteilListeController(controller, this.productionId, factorField);
            componentPanel.initControls(componentTable, componentAddButton, componentDeleteButton, componentEditButton, componentSettingsButton, componentSumLabel);
            this.costPanel = new KostenListeController(controller, this.productionId, unitCostField);
            this.costPanel.initControls(costTable, costAddButton, costDeleteButton, costEditButton, costSettingsButton, costSumLabel);
            // register the merkmalsliste
            TmPanelMerkmale merkmaleController = new TmPanelMerkmale(controller, productionId, 1604, 0, 1605, 0, 1606, 0);
            // The feature panel for this productionId is embedded without a title into
            // featuresPanel inside the features tab.
            merkmaleController.setTitle(null);
            merkmaleController.integrateIn(featuresPanel);
            // Returning here skips the column copy below, which calls get on zeile and would fail
            // on a null row.
            return;
        }
        // connect production component list with the current
        // production
        productionId = zeile.getId();
        // The controllers are created before the fields are filled, so any factor or quantity
        // callback triggered while the fields below are set already finds componentPanel assigned.
        componentPanel = new BestandteilListeController(controller, this.productionId, factorField);
        componentPanel.initControls(componentTable, componentAddButton, componentDeleteButton, componentEditButton, componentSettingsButton, componentSumLabel);
        this.costPanel = new KostenListeController(controller, this.productionId, unitCostField);
        this.costPanel.initControls(costTable, costAddButton, costDeleteButton, costEditButton, costSettingsButton, costSumLabel);
        TmPanelMerkmale merkmaleController = new TmPanelMerkmale(controller, productionId, 1604, 0, 1605, 0, 1606, 0);
        merkmaleController.setTitle(null);
        merkmaleController.integrateIn(featuresPanel);

        // this is an existing production
        if (!zeile.get(0).isEmpty()) {
            // keep the original creation timestamp
            createdTimestamp = zeile.get(0);
        }
        // Empty timestamp columns leave the constructor's values in place; with an empty column 0,
        // createdTimestamp stays the time the form was opened.
        if (!zeile.get(2).isEmpty()) {
            changedTimestamp = zeile.get(2);
        }
        // put the values into the respective fields
        numberField.setText(zeile.get(4));
        // Column layout shared with setGuiToObj: 4 number, 5 name, 6 varianteField, 7 factor, 8
        // quantity, 9 combo value, 10 produced quantity, 11 article id, 12 to 16 article data, 18
        // status, 20 unit cost, 21 comment, 22 description, 23 storage id, 24 and 25 storage
        // texts, 26 production cost. Columns 17 and 19 are only read.
        productionNameField.setText(zeile.get(5));
        varianteField.setText(zeile.get(6));
        factorField.setText(TmBetrag.dbToGui(controller,zeile.get(7)));
        quantityField.setText(TmBetrag.dbToGui(controller,zeile.get(8)));
        TmUtils.setComboItem(zeile.get(9), varianteCombo);
        producedQuantityField.setText(TmBetrag.dbToGui(controller, zeile.get(10)));
        // TmUtils.pars is given -1 here, the same value that marks no article in articleRowId and
        // in startProductionButtonActionPerformed.
        this.articleRowId = TmUtils.pars(zeile.get(11), -1);
        articleNameField.setText(zeile.get(12));
        articleNumberField.setText(zeile.get(13));
        barcodeField.setText(zeile.get(14));
        categoryField.setText(zeile.get(15));
        subcategoryField.setText(zeile.get(16));
        // a production marked "P" can no longer change factor, quantity, article, storage or components
        if (zeile.get(17).equals("P")) {
            // A production marked "P" in column 17 disables factor, quantity, the combo box and
            // every selection and start button, and hides add, delete and edit of both lists while
            // their settings buttons stay visible. Disabled text fields get the panel background
            // so they look like labels.
            factorField.setEnabled(false);
            factorField.setBackground(this.getBackground());
            this.templateSelectButton.setEnabled(false);
            storageSelectButton.setEnabled(false);
            startProductionButton.setEnabled(false);
            articleFormatButton.setEnabled(false);
            articleSelectButton.setEnabled(false);
            varianteCombo.setEnabled(false);
            quantityField.setEnabled(false);
            quantityField.setBackground(this.getBackground());
            componentAddButton.setVisible(false);
            componentDeleteButton.setVisible(false);
            componentEditButton.setVisible(false);
            costAddButton.setVisible(false);
            costDeleteButton.setVisible(false);
            costEditButton.setVisible(false);
        }
        // The status text is shown as stored, while column 19 holds the production date and goes
        // through TmDatum for display format.
        statusValueLabel.setText(zeile.get(18));
        productionDateValueLabel.setText(TmDatum.dbToGui(controller, zeile.get(19)));
        unitCostField.setText(TmBetrag.dbToGui(controller, zeile.get(20)));
        commentArea.setText(zeile.get(21));
        descriptionArea.setText(zeile.get(22));
        // Storage id parsed with -1 as its no-storage value; columns 24 and 25 fill the storage
        // name field and the read-only detail area.
        this.storageRowId = TmUtils.pars(zeile.get(23), -1);
        storageField.setText(zeile.get(24));
        storageArea.setText(zeile.get(25));
        productionCostField.setText(TmBetrag.dbToGui(controller, zeile.get(26)));
        // Refreshes the component list only after all fields are set, including factorField, which
        // the component controller was given.
        componentPanel.refreshWith(null);

    }

    /**
     * Writes the form into zeile by the same column layout setObjToGui reads. Columns 1, 3, 17 and
     * 19 are never written, so zeile keeps whatever it already holds there.
     */
    public void setGuiToObj(DataboxZeile zeile) {
        // only set number setting, if there has been a number
        // loaded automatically
        if (nummerCounter != 0) {
            // Saves the generated counter so the next new production starts above it. Example:
            // nummerCounter 43 stores "43", and the next setObjToGui(null) tries 44 first.
            controller.setEinstellung(ProductionEditPanel.numNummerKey, nummerCounter + "");
        }

        // Uses productionId, so rows already linked to it in tables 1601 and 1602 keep pointing at
        // this record after the save.
        zeile.setId(productionId);
        // write the created timestamp
        zeile.set(0, createdTimestamp);

        // if the row has no changed timestamp yet
        // then use the created timestamp, else the current time
        if (zeile.get(2).isEmpty()) {
            // A row without a changed timestamp gets the creation time, so a first save stores
            // equal created and changed times; every later save stores the current time.
            zeile.set(2, createdTimestamp);
        } else {
            zeile.set(2, TmTimestamp.getCurTimeStamp());
        }

        zeile.set(4, numberField.getText());
        zeile.set(5, productionNameField.getText());
        zeile.set(6, varianteField.getText());
        // Amounts go from display format through TmBetrag to database format; columns 8, 10, 20
        // and 26 use the same conversion.
        zeile.set(7, TmBetrag.parseGuiToTmbetrag_OhneException(controller, factorField.getText()).getTmbetragToDb());
        zeile.set(8, TmBetrag.parseGuiToTmbetrag_OhneException(controller, quantityField.getText()).getTmbetragToDb());
        zeile.set(9, TmUtils.getComboValue(varianteCombo));
        zeile.set(10, TmBetrag.parseGuiToTmbetrag_OhneException(controller, producedQuantityField.getText()).getTmbetragToDb());
        // Ids are stored as decimal text, with -1 written when no article or no storage was
        // chosen.
        zeile.set(11, articleRowId + "");
        zeile.set(12, articleNameField.getText());
        zeile.set(13, articleNumberField.getText());
        zeile.set(14, barcodeField.getText());
        zeile.set(15, categoryField.getText());
        zeile.set(16, subcategoryField.getText());
        // Stores the label text, which is either the translated initial status or the column 18
        // value loaded by setObjToGui.
        zeile.set(18, statusValueLabel.getText());
        zeile.set(20, TmBetrag.parseGuiToTmbetrag_OhneException(controller, unitCostField.getText()).getTmbetragToDb());
        zeile.set(21, commentArea.getText());
        zeile.set(22, descriptionArea.getText());
        zeile.set(23, storageRowId + "");
        zeile.set(24, storageField.getText());
        zeile.set(25, storageArea.getText());
        zeile.set(26, TmBetrag.parseGuiToTmbetrag_OhneException(controller, productionCostField.getText()).getTmbetragToDb());
    }

    /**
     * Validation before saving. A taken number gets its own dialog and stops at once; only after
     * that is an empty number collected and shown through FehlerMeldungController. An empty number
     * that another production also has counts as taken, so that case gets the duplicate message
     * instead.
     */
    public boolean sindEingabenKorrekt() {
        FehlerMeldungController fehlerMeldung = new FehlerMeldungController(controller);

        // first check if number is already taken
        if (isNummerVergeben(numberField.getText())) {
            // With a null parent, JOptionPane places the dialog by its default frame instead of
            // relative to this panel.
            JOptionPane.showMessageDialog(null,
                    controller.s("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus."),
                    controller.s("fehler"),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // then check if number has been entered
        if (numberField.getText().trim().isEmpty()) {
            fehlerMeldung.addFehlerLeeresFeld(controller.s("nummer"));
        }
        if (fehlerMeldung.istFehlerhaft()) {
            fehlerMeldung.showFehlermeldung();
            return false;
        }
        return true;
    }

    /**
     * Tells whether any production in table 1600 other than the edited one has nummer in column 4.
     * The edited row is skipped by matching column 0 against createdTimestamp: editing the row
     * created at T, a second row with the same number and creation time U gives true, while the
     * row at T never counts. Another row sharing time T would be skipped as well.
     */
    private boolean isNummerVergeben(String nummer) {
        for (DataboxZeile prodZeile : controller.getData().getTabelle(1600, 0).getZeilen()) {
            if (prodZeile.get(4).equals(nummer) && !prodZeile.get(0).equals(createdTimestamp)) {
                return true;
            }
        }
        return false;
    }

    public JPanel getPanel() {
        return this;
    }

    /**
     * Tells the host not to ask before Esc closes the tab; the title and message texts below are
     * fixed German strings that do not go through controller.s.
     */
    public boolean tabEscFragen() {
        return false;
    }

    public String tabFrageTitle() {
        return "Bestätigung";
    }

    public String tabFrageMess() {
        return "Speichern?";
    }

    /**
     * Returns true unconditionally, and tabEscClickCancel below performs no action.
     */
    public boolean tabEscClickSave() {
        return true;
    }

    public void tabEscClickCancel() {
    }

    /**
     * Callback for the field numbers registered in the constructor: 2 factor, 3 combo box, 4
     * quantity, 5 unit cost or factor. Results go into the read-only producedQuantityField and
     * productionCostField, which are never parsed back here, so each update recomputes from the
     * editable inputs.
     */
    @Override
    public void feldeGeaendert(int feldNummer) {
        TmBetrag amount, factor;
        switch (feldNummer) {

            // Cases 0 and 1 change nothing in the form.
            case 0:
                break;

            case 1:
                if (reiter != null) {
                    break;
                }
                break;

            case 2:
                // Produced quantity is quantity × factor. Example: quantity 2,50 and factor 4 give
                // 10,00. If either value equals a new TmBetrag(), the field keeps its previous
                // value instead of showing 0.
                amount = TmBetrag.parseGuiToTmbetrag_OhneException(controller, quantityField.getText());
                factor = TmBetrag.parseGuiToTmbetrag_OhneException(controller, factorField.getText());
                // only multiply when both values are not 0,00
                if (!amount.istGleich(new TmBetrag()) && !factor.istGleich(new TmBetrag())) {
                    // A failing multiplication is logged at SEVERE level and leaves the produced
                    // quantity unchanged.
                    try {
                        TmBetrag total = amount.multiplizieren(factor);
                        producedQuantityField.setText(total.getTmbetragToGui(controller));
                    } catch (Exception ex) {
                        Logger.getLogger(ProductionEditPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                // Runs even when the product was skipped, so the component list refreshes on every
                // factor change; componentPanel has to exist already, which only setObjToGui
                // ensures.
                this.componentPanel.refreshWith(null);
                break;

            case 3:
                // Shows the selected combo value next to the produced quantity as its unit.
                unitLabel.setText(TmUtils.getComboValue(varianteCombo));
                break;

            case 4:
                // Same quantity × factor update as case 2, but without refreshing the component
                // list.
                amount = TmBetrag.parseGuiToTmbetrag_OhneException(controller, quantityField.getText());
                factor = TmBetrag.parseGuiToTmbetrag_OhneException(controller, factorField.getText());
                // only multiply when both values are not 0,00
                if (!amount.istGleich(new TmBetrag()) && !factor.istGleich(new TmBetrag())) {
                    try {
                        TmBetrag total = amount.multiplizieren(factor);
                        producedQuantityField.setText(total.getTmbetragToGui(controller));
                    } catch (Exception ex) {
                        Logger.getLogger(ProductionEditPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                break;

            // unit cost or factor changed
            case 5:
                // Production cost is unit cost × factor, without the zero test of cases 2 and 4,
                // so a zero unit cost shows a zero cost. Example: unit cost 12,50 and factor 4
                // give 50,00. Any exception is swallowed and control then falls through to
                // default, which only breaks.
                amount = TmBetrag.parseGuiToTmbetrag_OhneException(controller, unitCostField.getText());
                factor = TmBetrag.parseGuiToTmbetrag_OhneException(controller, factorField.getText());
                try {
                    TmBetrag totalCost = amount.multiplizieren(factor);
                    productionCostField.setText(totalCost.getTmbetragToGui(controller));
                } catch (Exception ex) {
                    // no action
                }

            default:
                break;
        }
    }

    public boolean isFormInitialisiert() {
        return formInitialised;
    }

    /**
     * Closes tab i through the host container given to the constructor.
     */
    public void tabClose(int i) {
        reiter.tabClose(i);
    }

    /**
     * Returns the record last passed to the constructor or setObjToGui, not the current form
     * contents; setGuiToObj writes into whatever row its caller supplies.
     */
    @Override
    public DataboxZeile getObj() {
        return currentRecord;
    }

    /**
     * Binds Enter in six text fields of the general and article panels to the host's listener, and
     * keeps the listener for startProductionButtonActionPerformed.
     */
    public void setEnterKeyListener(IListener enterListener) {
        this.enterListener = enterListener;
        TmListeners.initEnterListener(enterListener, numberField);
        TmListeners.initEnterListener(enterListener, productionNameField);
        TmListeners.initEnterListener(enterListener, varianteField);
        TmListeners.initEnterListener(enterListener, quantityField);
        TmListeners.initEnterListener(enterListener, producedQuantityField);
        TmListeners.initEnterListener(enterListener, factorField);
    }

    /**
     * Applies a chosen article row: its id goes to articleRowId, columns 11, 4, 13, 7 and 8 fill
     * article number, name, barcode, category and subcategory, and column 10 selects the combo
     * item. Quantity, factor and the component list stay as they are.
     */
    public final void loadProducedArticle(DataboxZeile articleRow) {
        // load article properties from article record
        this.articleRowId = articleRow.getId();
        this.articleNumberField.setText(articleRow.get(11));
        this.articleNameField.setText(articleRow.get(4));
        this.barcodeField.setText(articleRow.get(13));
        this.categoryField.setText(articleRow.get(7));
        this.subcategoryField.setText(articleRow.get(8));
        // take over the article's entry for the combo box
        TmUtils.setComboItem(articleRow.get(10), varianteCombo);
    }

    /**
     * Replaces the template-derived values and this production's rows in tables 1601 and 1602 with
     * those of templateRow. Template columns 5 to 9 fill name, varianteField, quantity, combo box
     * and description, 11 to 16 the article fields, and column 10 gives the amount of a single
     * table-1602 row. Factor and storage are left as they are.
     */
    public final void loadFromTemplate(DataboxZeile templateRow) {
        // load the template fields
        productionNameField.setText(templateRow.get(5));
        varianteField.setText(templateRow.get(6));
        quantityField.setText(TmBetrag.dbToGui(controller, templateRow.get(7)));
        TmUtils.setComboItem(templateRow.get(8), varianteCombo);
        descriptionArea.setText(templateRow.get(9));
        try {
            TmBetrag.getDbToTmbetrag(templateRow.get(10));
        } catch (Exception exc) {
        }
        // set the produced article
        this.articleRowId = TmUtils.pars(templateRow.get(11), -1);
        // The template's article is taken over as text and id only; loadProducedArticle is not
        // called, so the combo item comes from template column 8 and not from the article row.
        articleNameField.setText(templateRow.get(12));
        articleNumberField.setText(templateRow.get(13));
        barcodeField.setText(templateRow.get(14));
        categoryField.setText(templateRow.get(15));
        subcategoryField.setText(templateRow.get(16));

        // remove this production's rows from table 1602
        List<DataboxZeile> list = controller.getData().getTabelle(1602, 0).getZeilen();
        // Walks the list backwards so that, if remove shortens the list being iterated, the
        // indices still to visit are not shifted. Rows match when column 0 equals productionId as
        // text, such as "57".
        for (int i = list.size() - 1; i >= 0; i--) {
            DataboxZeile row = list.get(i);
            if (row.get(0).equals(productionId + "")) {
                controller.getData().remove(1602, row);
            }
        }

        // add one row with the template's amount
        TmBetrag multiplier;
        try {
            // If column 10 cannot be converted, the catch skips adding a row, and table 1602 then
            // has no row for this production because the old ones were already removed above.
            multiplier = TmBetrag.getDbToTmbetrag(templateRow.get(10));
            // A new row from controller.newDto() gets productionId in column 0 and the template
            // amount in database format in column 2; its other columns stay as newDto creates
            // them.
            DataboxZeile prodArticleRow = controller.newDto();
            prodArticleRow.set(0, productionId + "");
            prodArticleRow.set(2, multiplier.getTmbetragToDb());
            controller.getData().add(1602, prodArticleRow);           
        } catch (Exception ex) {
            // do nothing
        }
        // delete all existing components
        list = controller.getData().getTabelle(1601, 0).getZeilen();
        // Same backward removal for table 1601, so components already linked to this production
        // are dropped before the template's are copied, which keeps copies from piling up when
        // templates are chosen repeatedly.
        for (int i = list.size() - 1; i >= 0; i--) {
            DataboxZeile row = list.get(i);
            if (row.get(0).equals(productionId + "")) {
                controller.getData().remove(1601, row);
            }
        }
        // copy all components of the template
        for (DataboxZeile tempComponentRow : controller.getData().getTabelle(1611, 0).getZeilen()) {
            // Template components in table 1611 are linked by the template's row id in column 0;
            // each match becomes a new table-1601 row with productionId in column 0 and columns 1
            // to 8 copied unchanged. Example: a template with three component rows yields three
            // new rows for this production.
            if (tempComponentRow.get(0).equals(templateRow.getId() + "")) {
                DataboxZeile newProductionComponetRow = controller.newDto();
                newProductionComponetRow.set(0, productionId + "");
                newProductionComponetRow.set(1, tempComponentRow.get(1));
                newProductionComponetRow.set(2, tempComponentRow.get(2));
                newProductionComponetRow.set(3, tempComponentRow.get(3));
                newProductionComponetRow.set(4, tempComponentRow.get(4));
                newProductionComponetRow.set(5, tempComponentRow.get(5));
                newProductionComponetRow.set(6, tempComponentRow.get(6));
                newProductionComponetRow.set(7, tempComponentRow.get(7));
                newProductionComponetRow.set(8, tempComponentRow.get(8));
                controller.getData().add(1601, newProductionComponetRow);
            }
        }
        // refresh both lists
        componentPanel.refreshWith(null);
        // Both lists are refreshed, so both controllers must already exist from setObjToGui; the
        // component list then shows the copied rows.
        costPanel.refreshWith(null);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every widget before any layout, since the layout code below references them all.
        buttonGroup = new javax.swing.ButtonGroup();
        tabbedPane = new javax.swing.JTabbedPane();
        componentsPanel = new javax.swing.JPanel();
        componentAddButton = new javax.swing.JButton();
        componentDeleteButton = new javax.swing.JButton();
        componentEditButton = new javax.swing.JButton();
        componentsScroll = new javax.swing.JScrollPane();
        componentTable = new javax.swing.JTable();
        componentSumLabel = new javax.swing.JLabel();
        componentSettingsButton = new javax.swing.JButton();
        costsPanel = new javax.swing.JPanel();
        costAddButton = new javax.swing.JButton();
        costDeleteButton = new javax.swing.JButton();
        costEditButton = new javax.swing.JButton();
        costSumLabel = new javax.swing.JLabel();
        costSettingsButton = new javax.swing.JButton();
        costsScroll = new javax.swing.JScrollPane();
        costTable = new javax.swing.JTable();
        descriptionPanel = new javax.swing.JPanel();
        descriptionScroll = new javax.swing.JScrollPane();
        descriptionArea = new javax.swing.JTextArea();
        featuresTabPanel = new javax.swing.JPanel();
        featuresPanel = new javax.swing.JPanel();
        storagePanel = new javax.swing.JPanel();
        storageField = new javax.swing.JTextField();
        storageSelectButton = new javax.swing.JButton();
        storageScroll = new javax.swing.JScrollPane();
        storageArea = new javax.swing.JTextArea();
        contentPanel = new javax.swing.JPanel();
        generalPanel = new javax.swing.JPanel();
        numberLabel = new javax.swing.JLabel();
        productionNameLabel = new javax.swing.JLabel();
        varianteLabel = new javax.swing.JLabel();
        factorLabel = new javax.swing.JLabel();
        producedQuantityLabel = new javax.swing.JLabel();
        numberField = new javax.swing.JTextField();
        productionNameField = new javax.swing.JTextField();
        varianteField = new javax.swing.JTextField();
        factorField = new javax.swing.JTextField();
        producedQuantityField = new javax.swing.JTextField();
        unitLabel = new javax.swing.JLabel();
        templateSelectButton = new javax.swing.JButton();
        productionCostField = new javax.swing.JTextField();
        productionCostLabel = new javax.swing.JLabel();
        currencyLabel = new javax.swing.JLabel();
        productionPanel = new javax.swing.JPanel();
        statusLabel = new javax.swing.JLabel();
        statusValueLabel = new javax.swing.JLabel();
        productionDateLabel = new javax.swing.JLabel();
        productionDateValueLabel = new javax.swing.JLabel();
        costLabel = new javax.swing.JLabel();
        unitCostField = new javax.swing.JTextField();
        currencyLabel2 = new javax.swing.JLabel();
        startProductionButton = new javax.swing.JButton();
        commentScroll = new javax.swing.JScrollPane();
        commentArea = new javax.swing.JTextArea();
        commentLabel = new javax.swing.JLabel();
        articlePanel = new javax.swing.JPanel();
        articleNumberLabel = new javax.swing.JLabel();
        articleNameLabel = new javax.swing.JLabel();
        articleSelectButton = new javax.swing.JButton();
        articleNumberField = new javax.swing.JTextField();
        articleNameField = new javax.swing.JTextField();
        barcodeLabel = new javax.swing.JLabel();
        barcodeField = new javax.swing.JTextField();
        categoryLabel = new javax.swing.JLabel();
        subcategoryLabel = new javax.swing.JLabel();
        categoryField = new javax.swing.JTextField();
        subcategoryField = new javax.swing.JTextField();
        quantityLabel = new javax.swing.JLabel();
        quantityField = new javax.swing.JTextField();
        articleFormatButton = new javax.swing.JButton();
        varianteCombo = new javax.swing.JComboBox<>();

        // Icons load as resources from the classpath root; getResource returns null for a missing
        // file, and the ImageIcon constructor then fails with a NullPointerException.
        componentAddButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/add 24-24.png"))); // NOI18N
        componentAddButton.setToolTipText("");
        componentAddButton.setName(""); // NOI18N
        componentAddButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                componentAddButtonActionPerformed(evt);
            }
        });

        componentDeleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/delete_24-24.png"))); // NOI18N
        componentDeleteButton.setToolTipText("");
        componentDeleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                componentDeleteButtonActionPerformed(evt);
            }
        });

        componentEditButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Edit 24-24.png"))); // NOI18N
        componentEditButton.setToolTipText("");
        componentEditButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                componentEditButtonActionPerformed(evt);
            }
        });

        // The table starts with four empty rows; setObjToGui hands it to
        // BestandteilListeController.initControls together with the buttons and sum label.
        componentTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        componentsScroll.setViewportView(componentTable);

        componentSumLabel.setText("[0]");

        componentSettingsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/einst24.png"))); // NOI18N
        componentSettingsButton.setToolTipText("");
        componentSettingsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                componentSettingsButtonActionPerformed(evt);
            }
        });

        // Component tab layout: the three list buttons in one row, the sum label pushed right by a
        // stretchable gap before the settings button, and the table below taking the remaining
        // height.
        javax.swing.GroupLayout componentsPanelLayout = new javax.swing.GroupLayout(componentsPanel);
        componentsPanel.setLayout(componentsPanelLayout);
        componentsPanelLayout.setHorizontalGroup(
            componentsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(componentsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(componentsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(componentsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 1279, Short.MAX_VALUE)
                    .addGroup(componentsPanelLayout.createSequentialGroup()
                        .addComponent(componentAddButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(componentDeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(componentEditButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(componentSumLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(componentSettingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        componentsPanelLayout.setVerticalGroup(
            componentsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(componentsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(componentsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(componentAddButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(componentEditButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(componentDeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(componentSettingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(componentSumLabel, javax.swing.GroupLayout.Alignment.TRAILING))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(componentsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 316, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Tabs are added in the order components, costs, description, features, storage; the
        // constructor's setTitleAt indices 0 to 4 rely on exactly this order.
        tabbedPane.addTab("Bestandsteile", componentsPanel);

        costAddButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/add 24-24.png"))); // NOI18N
        costAddButton.setToolTipText("");
        costAddButton.setName(""); // NOI18N
        costAddButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                costAddButtonActionPerformed(evt);
            }
        });

        costDeleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/delete_24-24.png"))); // NOI18N
        costDeleteButton.setToolTipText("");
        costDeleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                costDeleteButtonActionPerformed(evt);
            }
        });

        costEditButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Edit 24-24.png"))); // NOI18N
        costEditButton.setToolTipText("");
        costEditButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                costEditButtonActionPerformed(evt);
            }
        });

        costSumLabel.setText("[0]");

        costSettingsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/einst24.png"))); // NOI18N
        costSettingsButton.setToolTipText("");
        costSettingsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                costSettingsButtonActionPerformed(evt);
            }
        });

        costTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        costsScroll.setViewportView(costTable);

        // The costs tab repeats the component tab's arrangement with its own buttons, sum label
        // and table, which setObjToGui passes to KostenListeController.
        javax.swing.GroupLayout costsPanelLayout = new javax.swing.GroupLayout(costsPanel);
        costsPanel.setLayout(costsPanelLayout);
        costsPanelLayout.setHorizontalGroup(
            costsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(costsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(costsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(costsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 1279, Short.MAX_VALUE)
                    .addGroup(costsPanelLayout.createSequentialGroup()
                        .addComponent(costAddButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(costDeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(costEditButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(costSumLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(costSettingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        costsPanelLayout.setVerticalGroup(
            costsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(costsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(costsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(costsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(costSettingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(costSumLabel, javax.swing.GroupLayout.Alignment.TRAILING))
                    .addComponent(costAddButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(costEditButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(costDeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(costsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 316, Short.MAX_VALUE)
                .addContainerGap())
        );

        tabbedPane.addTab("Produktionskosten", costsPanel);

        // The description wraps lines and starts three rows high; its text is saved to column 22
        // and replaced by template column 9 in loadFromTemplate.
        descriptionArea.setColumns(20);
        descriptionArea.setFont(new java.awt.Font("Arial Unicode MS", 0, 13)); // NOI18N
        descriptionArea.setLineWrap(true);
        descriptionArea.setRows(3);
        descriptionScroll.setViewportView(descriptionArea);

        javax.swing.GroupLayout descriptionPanelLayout = new javax.swing.GroupLayout(descriptionPanel);
        descriptionPanel.setLayout(descriptionPanelLayout);
        descriptionPanelLayout.setHorizontalGroup(
            descriptionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(descriptionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(descriptionScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 1279, Short.MAX_VALUE)
                .addContainerGap())
        );
        descriptionPanelLayout.setVerticalGroup(
            descriptionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(descriptionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(descriptionScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 365, Short.MAX_VALUE)
                .addContainerGap())
        );

        tabbedPane.addTab("Beschreibung", descriptionPanel);

        // featuresPanel starts empty and is filled by setObjToGui through integrateIn; the
        // surrounding featuresTabPanel only adds container gaps around it.
        javax.swing.GroupLayout featuresPanelLayout = new javax.swing.GroupLayout(featuresPanel);
        featuresPanel.setLayout(featuresPanelLayout);
        featuresPanelLayout.setHorizontalGroup(
            featuresPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1279, Short.MAX_VALUE)
        );
        featuresPanelLayout.setVerticalGroup(
            featuresPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 365, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout featuresTabPanelLayout = new javax.swing.GroupLayout(featuresTabPanel);
        featuresTabPanel.setLayout(featuresTabPanelLayout);
        featuresTabPanelLayout.setHorizontalGroup(
            featuresTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(featuresTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(featuresPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        featuresTabPanelLayout.setVerticalGroup(
            featuresTabPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(featuresTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(featuresPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        tabbedPane.addTab("Weitere Merkmale", featuresTabPanel);

        // Storage name and details are neither editable nor focusable, so they change only from
        // code, such as the constructor's preset and setObjToGui.
        storageField.setEditable(false);
        storageField.setText("jTextField11");
        storageField.setFocusable(false);

        storageSelectButton.setText("auswählen...");
        storageSelectButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                storageSelectButtonActionPerformed(evt);
            }
        });

        storageScroll.setBackground(java.awt.SystemColor.controlShadow);

        storageArea.setEditable(false);
        storageArea.setBackground(java.awt.SystemColor.control);
        storageArea.setColumns(20);
        storageArea.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        storageArea.setLineWrap(true);
        storageArea.setRows(3);
        storageArea.setFocusable(false);
        storageScroll.setViewportView(storageArea);

        javax.swing.GroupLayout storagePanelLayout = new javax.swing.GroupLayout(storagePanel);
        storagePanel.setLayout(storagePanelLayout);
        storagePanelLayout.setHorizontalGroup(
            storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(storagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(storageScroll)
                    .addGroup(storagePanelLayout.createSequentialGroup()
                        .addComponent(storageField, javax.swing.GroupLayout.PREFERRED_SIZE, 222, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(storageSelectButton)
                        .addGap(0, 945, Short.MAX_VALUE)))
                .addContainerGap())
        );
        storagePanelLayout.setVerticalGroup(
            storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(storagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(storageField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(storageSelectButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(storageScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 327, Short.MAX_VALUE)
                .addContainerGap())
        );

        tabbedPane.addTab("Lagerplatz", storagePanel);

        // Three equal columns hold the general, production and article panels in the order of the
        // add calls below.
        contentPanel.setLayout(new java.awt.GridLayout(1, 3));

        generalPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Allgemein"));

        numberLabel.setText("Nummer:");

        productionNameLabel.setText("Produktionsname:");

        varianteLabel.setText("Variante:");

        factorLabel.setText("Faktor:");

        producedQuantityLabel.setText("Produzierte Menge:");

        // Initial texts like this one are overwritten in the constructor and again by setObjToGui
        // for an existing record.
        numberField.setText("jTextField1");

        productionNameField.setText("jTextField2");

        varianteField.setText("jTextField3");

        factorField.setText("jTextField12");

        // Read-only, because the produced quantity is only set by feldeGeaendert or loaded from
        // column 10.
        producedQuantityField.setEditable(false);
        producedQuantityField.setText("jTextField10");

        unitLabel.setText("Stück");

        templateSelectButton.setText("Vorlage auswählen...");
        templateSelectButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                templateSelectButtonActionPerformed(evt);
            }
        });

        // Read-only, because the production cost comes from feldeGeaendert case 5 or from column
        // 26.
        productionCostField.setEditable(false);
        productionCostField.setText("jTextField14");

        productionCostLabel.setText("Produktionskosten:");

        currencyLabel.setText("EUR");

        javax.swing.GroupLayout generalPanelLayout = new javax.swing.GroupLayout(generalPanel);
        generalPanel.setLayout(generalPanelLayout);
        generalPanelLayout.setHorizontalGroup(
            generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(generalPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(producedQuantityLabel)
                    .addComponent(factorLabel)
                    .addComponent(varianteLabel)
                    .addComponent(productionNameLabel)
                    .addComponent(numberLabel)
                    .addComponent(productionCostLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(generalPanelLayout.createSequentialGroup()
                        .addComponent(numberField, javax.swing.GroupLayout.DEFAULT_SIZE, 116, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(templateSelectButton))
                    .addGroup(generalPanelLayout.createSequentialGroup()
                        .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(productionCostField, javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(producedQuantityField, javax.swing.GroupLayout.Alignment.LEADING))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(unitLabel)
                            .addComponent(currencyLabel))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(productionNameField)
                    .addComponent(varianteField)
                    .addComponent(factorField))
                .addContainerGap())
        );
        generalPanelLayout.setVerticalGroup(
            generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(generalPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(numberLabel)
                    .addComponent(numberField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(templateSelectButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(productionNameLabel)
                    .addComponent(productionNameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(varianteLabel)
                    .addComponent(varianteField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(factorLabel)
                    .addComponent(factorField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(producedQuantityLabel)
                    .addComponent(producedQuantityField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(unitLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(productionCostField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(productionCostLabel)
                    .addComponent(currencyLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        contentPanel.add(generalPanel);

        productionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Produktion"));

        statusLabel.setText("Status:");

        statusValueLabel.setText("Nicht produziert");

        productionDateLabel.setText("Produktionsdatum:");

        productionDateValueLabel.setText("jLabel22");

        costLabel.setText("Kosten:");

        // Unit cost is read-only in the form; setObjToGui loads it from column 20, and the cost
        // list controller receives this field.
        unitCostField.setEditable(false);
        unitCostField.setText("jTextField13");

        currencyLabel2.setText("EUR");

        startProductionButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icon_werk_24.png"))); // NOI18N
        startProductionButton.setText("Produktion starten");
        startProductionButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                startProductionButtonActionPerformed(evt);
            }
        });

        commentArea.setColumns(20);
        // The comment area takes the look-and-feel's text-field font, unlike the description
        // area's fixed font.
        commentArea.setFont(javax.swing.UIManager.getFont("TextField.font"));
        commentArea.setRows(2);
        commentScroll.setViewportView(commentArea);

        commentLabel.setText("Kommentar:");

        javax.swing.GroupLayout productionPanelLayout = new javax.swing.GroupLayout(productionPanel);
        productionPanel.setLayout(productionPanelLayout);
        productionPanelLayout.setHorizontalGroup(
            productionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(productionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(productionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(costLabel)
                    .addComponent(productionDateLabel)
                    .addComponent(statusLabel)
                    .addComponent(commentLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(productionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(commentScroll)
                    .addGroup(productionPanelLayout.createSequentialGroup()
                        .addGroup(productionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(startProductionButton)
                            .addComponent(statusValueLabel)
                            .addComponent(productionDateValueLabel)
                            .addGroup(productionPanelLayout.createSequentialGroup()
                                .addComponent(unitCostField, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(currencyLabel2)))
                        .addGap(0, 117, Short.MAX_VALUE)))
                .addContainerGap())
        );
        productionPanelLayout.setVerticalGroup(
            productionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(productionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(productionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(statusLabel)
                    .addComponent(statusValueLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(productionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(productionDateLabel)
                    .addComponent(productionDateValueLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(productionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(costLabel)
                    .addComponent(unitCostField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(currencyLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(productionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(commentScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addGroup(productionPanelLayout.createSequentialGroup()
                        .addComponent(commentLabel)
                        .addGap(0, 37, Short.MAX_VALUE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(startProductionButton)
                .addContainerGap())
        );

        contentPanel.add(productionPanel);

        articlePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Produzierter Artikel"));

        articleNumberLabel.setText("Artikelnummer:");

        articleNameLabel.setText("Bezeichnung:");

        articleSelectButton.setText("auswählen...");
        articleSelectButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                articleSelectButtonActionPerformed(evt);
            }
        });

        // Article fields are read-only; they change through loadProducedArticle, loadFromTemplate
        // or setObjToGui.
        articleNumberField.setEditable(false);
        articleNumberField.setText("jTextField4");

        articleNameField.setEditable(false);
        articleNameField.setText("jTextField5");

        barcodeLabel.setText("Strichcode:");

        barcodeField.setEditable(false);
        barcodeField.setText("jTextField6");

        categoryLabel.setText("Kategorie:");

        subcategoryLabel.setText("Subkategorie:");

        categoryField.setEditable(false);
        categoryField.setText("jTextField7");

        subcategoryField.setEditable(false);
        subcategoryField.setText("jTextField8");

        quantityLabel.setText("Menge:");

        // Quantity stays editable; its edits reach feldeGeaendert as field number 4.
        quantityField.setText("jTextField9");

        articleFormatButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/format16.png"))); // NOI18N
        articleFormatButton.setPreferredSize(new java.awt.Dimension(22, 22));
        articleFormatButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                articleFormatButtonActionPerformed(evt);
            }
        });

        // These initial items are what the combo holds before the constructor fills it from table
        // 708.
        varianteCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout articlePanelLayout = new javax.swing.GroupLayout(articlePanel);
        articlePanel.setLayout(articlePanelLayout);
        articlePanelLayout.setHorizontalGroup(
            articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(articlePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(quantityLabel)
                    .addComponent(subcategoryLabel)
                    .addComponent(categoryLabel)
                    .addComponent(barcodeLabel)
                    .addComponent(articleNameLabel)
                    .addComponent(articleNumberLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(articlePanelLayout.createSequentialGroup()
                        .addComponent(quantityField, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(varianteCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(articleFormatButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(articlePanelLayout.createSequentialGroup()
                        .addComponent(articleNumberField, javax.swing.GroupLayout.DEFAULT_SIZE, 187, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(articleSelectButton))
                    .addComponent(articleNameField)
                    .addComponent(barcodeField)
                    .addComponent(categoryField)
                    .addComponent(subcategoryField))
                .addContainerGap())
        );
        articlePanelLayout.setVerticalGroup(
            articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(articlePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(articleNumberLabel)
                    .addComponent(articleSelectButton)
                    .addComponent(articleNumberField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(articleNameLabel)
                    .addComponent(articleNameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(barcodeLabel)
                    .addComponent(barcodeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(categoryLabel)
                    .addComponent(categoryField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(subcategoryLabel)
                    .addComponent(subcategoryField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(quantityLabel)
                    .addComponent(quantityField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(articleFormatButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(varianteCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        contentPanel.add(articlePanel);

        // Top-level layout: the three-column content row above, the tab pane below at a fixed
        // height of 431; the content row takes any extra height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(tabbedPane)
                    .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tabbedPane, javax.swing.GroupLayout.PREFERRED_SIZE, 431, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void componentAddButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_componentAddButtonActionPerformed
    }//GEN-LAST:event_componentAddButtonActionPerformed

    private void componentDeleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_componentDeleteButtonActionPerformed
    }//GEN-LAST:event_componentDeleteButtonActionPerformed

    private void componentEditButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_componentEditButtonActionPerformed
    }//GEN-LAST:event_componentEditButtonActionPerformed

    private void componentSettingsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_componentSettingsButtonActionPerformed
    }//GEN-LAST:event_componentSettingsButtonActionPerformed

    private void costAddButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_costAddButtonActionPerformed
    }//GEN-LAST:event_costAddButtonActionPerformed

    private void costDeleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_costDeleteButtonActionPerformed
    }//GEN-LAST:event_costDeleteButtonActionPerformed

    private void costEditButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_costEditButtonActionPerformed
    }//GEN-LAST:event_costEditButtonActionPerformed

    private void costSettingsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_costSettingsButtonActionPerformed
    }//GEN-LAST:event_costSettingsButtonActionPerformed

    /**
     * Opens the location picker with a StorageSelectedListener holding this panel; storageField
     * and storageArea are package-private, so classes in this package can write them.
     */
    private void storageSelectButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_storageSelectButtonActionPerformed
        // select the storage location
        LocationPickerDialog storageDialog = new LocationPickerDialog(controller, new StorageSelectedListener(this));
        storageDialog.setVisible(true);
    }//GEN-LAST:event_storageSelectButtonActionPerformed

    /**
     * Opens the template list as a selection dialog without detail panel, second filter, refresh,
     * print, export and PDF buttons; a TemplateSelectedListener holding this panel receives the
     * choice.
     */
    private void templateSelectButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_templateSelectButtonActionPerformed
        // open the template list as a selection dialog
        TemplateListPanel templateList = new TemplateListPanel(controller, false);
        PanelEinstellungListeConfig config = templateList.getConfig();
        config.setPanelDetailHide(true);
        config.setTabellenVariante(1);
        config.setFilter2Hide(true);
        config.setButtonRefreshHide(true);
        config.setButtonPrintHide(true);
        config.setButtonExportHide(true);
        config.setButtonPDFHide(true);
        // The dialog is 1000 pixels wide and 150 pixels shorter than the screen; on a screen 1080
        // pixels high that gives 930.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        config.setDialogSize(new Dimension(1000, screenSize.height - 150));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, templateList, null), new TemplateSelectedListener(this));
        dialog.setVisible(true);
    }//GEN-LAST:event_templateSelectButtonActionPerformed

    /**
     * Checks run in a fixed order, and the first failure shows one error and returns: article
     * chosen, factor converts, quantity converts, no component short in storage, no duplicate
     * component. Only then are the enter listener notified and the start dialog opened.
     */
    private void startProductionButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_startProductionButtonActionPerformed
        // a produced article is required
        if (articleRowId == -1) {
            controller.showFehler(controller.s("bitte_geben_sie_einen_produzierten_artikel_an."));
            return;
        }
        try {
            // The conversion serves only as a check; its result is discarded and only an exception
            // decides.
            TmBetrag.getGuiToTmbetrag(controller, factorField.getText());
        } catch (Exception ex) {
            controller.showFehler(controller.s("folgende_felder_sind_inkorrekt") + ": " + controller.s("faktor"));
            return;
        }
        try {
            TmBetrag.getGuiToTmbetrag(controller, quantityField.getText());
        } catch (Exception ex) {
            controller.showFehler(controller.s("folgende_felder_sind_inkorrekt") + ": " + controller.s("menge"));
            return;
        }
        // a positive value in column 12 of a component marks a shortage in storage
        for (DataboxZeile componentRow : controller.getData().getTabelle(1601, 0).getZeilen()) {
            // Only rows of this production count; a column-12 value greater than a new TmBetrag()
            // blocks the start. Example: 0,00 passes, 2,00 stops.
            if (componentRow.get(0).equals(productionId + "")
                    && TmBetrag.parseDbToTmbetrag_OhneException(componentRow.get(12)).istGroesse(new TmBetrag())) {
                controller.showFehler(controller.s("die_produktion_kann_nicht_gestartet_werden,_da_einige_bestandteile_im_lager_fehlen."));
                return;
            }
        }
        // the same component must not appear twice
        List<String> componentKeys = new ArrayList<>();
        // The key joins columns 1 and 8 with a hyphen: values "17" and "kg" give "17-kg", and a
        // second row with the same pair is reported. Rows that differ in either column are
        // allowed.
        for (DataboxZeile componentRow : controller.getData().getTabelle(1601, 0).getZeilen()) {
            if (componentRow.get(0).equals(productionId + "")) {
                String key = componentRow.get(1) + "-" + componentRow.get(8);
                for (String existingKey : componentKeys) {
                    if (existingKey.equals(key)) {
                        controller.showFehler(controller.s("doppelte_bestandteile_sind_nicht_zulaessig."));
                        return;
                    }
                }
                componentKeys.add(key);
            }
        }
        // updateListener(null) runs before the start dialog; enterListener is null until
        // setEnterKeyListener has been called.
        enterListener.updateListener(null);
        // The number is checked again without a message: a taken or blank number ends the handler
        // silently after the listener call, so the dialog opens only for a number
        // sindEingabenKorrekt would accept.
        if (!isNummerVergeben(numberField.getText()) && !numberField.getText().trim().isEmpty()) {
            // The start dialog receives only the controller and productionId, not this form.
            ProduktionDialog startDialog = new ProduktionDialog(controller, productionId);
            startDialog.setVisible(true);
        }
    }//GEN-LAST:event_startProductionButtonActionPerformed

    /**
     * Opens the article list as a selection dialog without detail panel, in table variant 1 and
     * sized like the template dialog; an ArticleSelectedListener holding this panel receives the
     * choice.
     */
    private void articleSelectButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_articleSelectButtonActionPerformed
        // select the article to be produced
        PanelEinstellungDetailArtikel articleList = new PanelEinstellungDetailArtikel(controller);
        PanelEinstellungListeConfig config = articleList.getConfig();
        config.setPanelDetailHide(true);
        config.setTabellenVariante(1);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        config.setDialogSize(new Dimension(1000, screenSize.height - 150));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, articleList, null), new ArticleSelectedListener(this));
        dialog.setVisible(true);
    }//GEN-LAST:event_articleSelectButtonActionPerformed

    /**
     * Opens the EinheitPanel list in a fixed 550 × 600 dialog; a VariantSelectedListener holding
     * this panel receives the choice, and varianteCombo is package-private so classes in this
     * package can set it.
     */
    private void articleFormatButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_articleFormatButtonActionPerformed
        // open the list behind the combo box as a selection dialog
        EinheitPanel variantList = new EinheitPanel(controller);
        PanelEinstellungListeConfig config = variantList.getConfig();
        config.setTabellenVariante(1);
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, variantList, null), new VariantSelectedListener(this));
        dialog.setVisible(true);
    }//GEN-LAST:event_articleFormatButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel articleNameLabel;
    private javax.swing.JTextField articleNameField;
    private javax.swing.JLabel articleNumberLabel;
    private javax.swing.JTextField articleNumberField;
    private javax.swing.JPanel articlePanel;
    private javax.swing.JButton articleFormatButton;
    private javax.swing.JButton articleSelectButton;
    private javax.swing.JLabel barcodeLabel;
    private javax.swing.JTextField barcodeField;
    private javax.swing.JLabel categoryLabel;
    private javax.swing.JTextField categoryField;
    private javax.swing.JTextArea commentArea;
    private javax.swing.JLabel commentLabel;
    private javax.swing.JScrollPane commentScroll;
    private javax.swing.ButtonGroup buttonGroup;
    private javax.swing.JPanel contentPanel;
    private javax.swing.JLabel costLabel;
    private javax.swing.JButton componentAddButton;
    private javax.swing.JButton componentDeleteButton;
    private javax.swing.JButton componentEditButton;
    private javax.swing.JButton componentSettingsButton;
    private javax.swing.JLabel componentSumLabel;
    private javax.swing.JTable componentTable;
    private javax.swing.JPanel componentsPanel;
    private javax.swing.JScrollPane componentsScroll;
    private javax.swing.JLabel costSumLabel;
    private javax.swing.JLabel currencyLabel;
    private javax.swing.JLabel currencyLabel2;
    private javax.swing.JLabel quantityLabel;
    /**
     * quantityField, like factorField, varianteCombo, numberField, storageArea and storageField,
     * has no access modifier, so other classes in dorlano.produktion can reach it directly.
     */
    javax.swing.JTextField quantityField;
    private javax.swing.JTextArea descriptionArea;
    private javax.swing.JPanel descriptionPanel;
    private javax.swing.JScrollPane descriptionScroll;
    private javax.swing.JLabel factorLabel;
    javax.swing.JTextField factorField;
    private javax.swing.JPanel costsPanel;
    private javax.swing.JScrollPane costsScroll;
    private javax.swing.JTextField varianteField;
    javax.swing.JComboBox<String> varianteCombo;
    private javax.swing.JLabel varianteLabel;
    private javax.swing.JButton costAddButton;
    private javax.swing.JButton costDeleteButton;
    private javax.swing.JButton costEditButton;
    private javax.swing.JButton costSettingsButton;
    private javax.swing.JTable costTable;
    private javax.swing.JPanel featuresPanel;
    private javax.swing.JPanel featuresTabPanel;
    private javax.swing.JPanel generalPanel;
    private javax.swing.JLabel subcategoryLabel;
    private javax.swing.JTextField subcategoryField;
    private javax.swing.JLabel numberLabel;
    javax.swing.JTextField numberField;
    private javax.swing.JLabel productionCostLabel;
    private javax.swing.JTextField productionCostField;
    private javax.swing.JLabel productionDateLabel;
    private javax.swing.JLabel productionDateValueLabel;
    private javax.swing.JLabel producedQuantityLabel;
    private javax.swing.JTextField producedQuantityField;
    private javax.swing.JLabel unitLabel;
    private javax.swing.JLabel productionNameLabel;
    private javax.swing.JTextField productionNameField;
    private javax.swing.JPanel productionPanel;
    private javax.swing.JButton startProductionButton;
    private javax.swing.JLabel statusLabel;
    private javax.swing.JLabel statusValueLabel;
    private javax.swing.JScrollPane storageScroll;
    javax.swing.JTextArea storageArea;
    private javax.swing.JPanel storagePanel;
    javax.swing.JTextField storageField;
    private javax.swing.JButton storageSelectButton;
    private javax.swing.JButton templateSelectButton;
    private javax.swing.JTabbedPane tabbedPane;
    private javax.swing.JTextField unitCostField;
    // End of variables declaration//GEN-END:variables
}
