/*
 * Modal dialog that edits one article position row: the constructor lays out article, price and
 * storage panels, fills them from defaults in the controller's data tables or from the given row,
 * then registers change listeners. Editing quantity or price recalculates the sum, and editing the
 * sum recalculates the price, through feldeGeaendert. The save button and Enter in the quantity or
 * price field run save, which validates, writes the columns into a new or the passed row and hands
 * it to the IListener before hiding. A storage picker writes storageId, storageField and
 * remarksArea back directly, which is why those members are package-private.
 */
package dorlano.article;

import java.awt.SystemColor;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Dialog for adding or editing an article position.
 * 
 */
public final class ItemEditDialog extends JDialog implements TmListenersInterface {
    /**
     * Package-private so StorageChooseListener can pass it to the location picker.
     */
    Controller controller;

    /**
     * Notified once per successful save with the written row.
     */
    private IListener listener;

    /**
     * Row being edited; null means save creates a new dto from controller.newDto instead. Edits
     * are written into this same object.
     */
    private DataboxZeile row;

    /**
     * Set from row in the constructor; in save it chooses between a fresh dto and the passed row.
     */
    private boolean isNew = true;

    /**
     * Becomes true only as the constructor's final step, after the fields are filled and change
     * listeners registered; reported by isFormInitialisiert.
     */
    private boolean initialized = false;

    /**
     * Written to column 0 on every save: the current time for new rows, otherwise column 0 of the
     * row when that is non-empty.
     */
    private String createdStamp;

    private String changedStamp;

    /**
     * Written to column 4 on save. For an existing row it is replaced by column 4 of the row, so
     * the constructor argument only counts for new entries.
     */
    private int articleId = -1;

    /**
     * Id of the chosen storage place, saved to column 11; stays -1 unless a default storage row,
     * the row being edited or the picker supplies one. Package-private because
     * StoragePlaceListener sets it.
     */
    int storageId = -1;

    /**
     * Article number shown in the read-only number field; edit mode replaces it with column 6 of
     * the row.
     */
    private String number = "";

    private String name = "";

    private javax.swing.ButtonGroup buttonGroup;

    private JButton cancelButton;

    private JButton saveButton;

    private JButton chooseButton;

    /**
     * Editable, so a unit typed by the user that is not yet in table 708 is added to the lookup on
     * save.
     */
    private JComboBox unitCombo;

    private JLabel numberLabel;

    private JLabel sumCurrencyLabel;

    private JLabel nameLabel;

    private JLabel quantityLabel;

    private JLabel priceLabel;

    private JLabel priceCurrencyLabel;

    private JLabel sumLabel;

    private JPanel pricePanel;

    private JPanel storagePanel;

    private JPanel articlePanel;

    private JScrollPane scrollPane;

    /**
     * Read-only display of the storage place description. Package-private so StoragePlaceListener
     * can set it.
     */
    JTextArea remarksArea;

    private JTextField quantityField;

    private JTextField numberField;

    private JTextField nameField;

    private JTextField priceField;

    /**
     * Read-only storage name, set from the default storage row, the edited row or the picker.
     * Package-private for StoragePlaceListener.
     */
    JTextField storageField;

    /**
     * Editable: typing a sum recalculates the price through change id 2.
     */
    private JTextField sumField;

    /**
     * Create the JDialog.
     * 
     * @param controller  controller of the application
     * @param listener    receives the saved row
     * @param row         row to edit, or null for a new entry
     * @param articleId   id of the article
     * @param number      of article
     * @param name        of article
     */
    public ItemEditDialog(Controller controller, IListener listener, DataboxZeile row, int articleId, String number, String name) {
        // Modal and owned by controller.getGui(), so setVisible(true) blocks the caller until the
        // dialog is hidden.
        super(controller.getGui(), true);

        this.controller = controller;
        this.listener = listener;
        this.row = row;
        this.articleId = articleId;
        this.number = number;
        this.name = name;

        // A non-null row switches to edit mode; the two branches differ only in the localized
        // title key.
        if( this.row != null ) {
            isNew = false;
            setTitle(controller.s("aendern"));
        }
        else {
            setTitle(controller.s("hinzufuegen"));
        }

        // init gui
        buttonGroup = new javax.swing.ButtonGroup();
        // Every component is created before the layout code, because the GroupLayout blocks below
        // reference each of them.
        cancelButton = new JButton();
        saveButton = new JButton();
        articlePanel = new JPanel();
        numberLabel = new JLabel();
        numberField = new JTextField();
        nameLabel = new JLabel();
        nameField = new JTextField();
        pricePanel = new JPanel();
        quantityLabel = new JLabel();
        quantityField = new JTextField();
        priceLabel = new JLabel();
        priceField = new JTextField();
        priceCurrencyLabel = new JLabel();
        unitCombo = new JComboBox();
        sumLabel = new JLabel();
        sumField = new JTextField();
        sumCurrencyLabel = new JLabel();
        storagePanel = new JPanel();
        storageField = new JTextField();
        chooseButton = new JButton();
        scrollPane = new JScrollPane();
        remarksArea = new JTextArea();

        // Closing through the window frame disposes the dialog, while cancel, Escape and a
        // successful save only hide it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        cancelButton.setIcon(new ImageIcon(getClass().getResource("/cancel_24.png"))); // NOI18N
        cancelButton.setText("Abbrechen");
        cancelButton.addActionListener(new ItemEditCancelListener(this));

        saveButton.setIcon(new ImageIcon(getClass().getResource("/save 24-24.png"))); // NOI18N
        saveButton.setText("Speichern");
        saveButton.addActionListener(new SaveListener(this));

        articlePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Artikel"));

        numberLabel.setText("Nummer:");

        // Article number and name are display-only; not focusable, so tabbing skips them.
        numberField.setEditable(false);
        // Placeholder texts set here are all replaced later in the constructor by defaults or row
        // values.
        numberField.setText("jTextField2");
        numberField.setFocusable(false);

        nameLabel.setText("Name:");

        nameField.setEditable(false);
        nameField.setText("jTextField3");
        nameField.setFocusable(false);

        // Labels sit right-aligned in one column and fields in the next; the number field has a
        // fixed preferred width of 86 with a gap after it.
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
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(nameField))
                .addContainerGap())
        );
        articlePanelLayout.setVerticalGroup(
            articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(articlePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(numberLabel)
                    .addComponent(numberField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabel)
                    .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pricePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Preis"));

        quantityLabel.setText("Anzahl:");

        quantityField.setText("jTextField1");
        // Enter in quantity or price saves directly; typed values are tracked separately by the
        // TmListeners registered at the end of the constructor.
        quantityField.addKeyListener(new QuantityKeyListener(this));

        priceLabel.setText("Preis:");

        priceField.setText("jTextField4");
        priceField.addKeyListener(new PriceKeyListener(this));

        // Hard-coded currency symbols and captions are overwritten by the localisation block
        // below.
        priceCurrencyLabel.setText("RUB");

        unitCombo.setEditable(true);

        sumLabel.setText("Summe:");

        sumField.setText("jTextField8");

        sumCurrencyLabel.setText("RUB");

        javax.swing.GroupLayout pricePanelLayout = new javax.swing.GroupLayout(pricePanel);
        pricePanel.setLayout(pricePanelLayout);
        // Three columns: labels, then the amount fields at preferred width 100 that can grow, then
        // the currency labels and the unit combo, which shares the quantity row.
        pricePanelLayout.setHorizontalGroup(
            pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pricePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(sumLabel)
                    .addComponent(priceLabel)
                    .addComponent(quantityLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(quantityField, javax.swing.GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                    .addComponent(priceField, javax.swing.GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                    .addComponent(sumField, javax.swing.GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(priceCurrencyLabel)
                    .addComponent(unitCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(sumCurrencyLabel))
                .addContainerGap(48, Short.MAX_VALUE))
        );
        pricePanelLayout.setVerticalGroup(
            pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pricePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(quantityLabel)
                    .addComponent(quantityField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(unitCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(priceLabel)
                    .addComponent(priceField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(priceCurrencyLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(sumLabel)
                    .addComponent(sumField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(sumCurrencyLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        storagePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Lagerplatz"));

        storageField.setEditable(false);
        storageField.setText("jTextField5");
        storageField.setFocusable(false);

        chooseButton.setText("ausw\u00e4hlen...");
        chooseButton.addActionListener(new StorageChooseListener(this));

        scrollPane.setBackground(SystemColor.controlShadow);

        // Remarks show the storage description and cannot be edited or focused; lines wrap within
        // 3 rows of 20 columns.
        remarksArea.setEditable(false);
        remarksArea.setBackground(SystemColor.control);
        remarksArea.setColumns(20);
        remarksArea.setFont(javax.swing.UIManager.getFont("TextField.font"));
        remarksArea.setLineWrap(true);
        remarksArea.setRows(3);
        remarksArea.setFocusable(false);
        scrollPane.setViewportView(remarksArea);

        javax.swing.GroupLayout storagePanelLayout = new javax.swing.GroupLayout(storagePanel);
        storagePanel.setLayout(storagePanelLayout);
        // Storage field and choose button share a row above the remarks scroll pane, which grows
        // vertically from a preferred height of 75.
        storagePanelLayout.setHorizontalGroup(
            storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, storagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(scrollPane)
                    .addGroup(storagePanelLayout.createSequentialGroup()
                        .addComponent(storageField)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(chooseButton)))
                .addContainerGap())
        );
        storagePanelLayout.setVerticalGroup(
            storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(storagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(storageField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(chooseButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 75, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Stacks the article, price and storage panels with save and cancel pushed to the right;
        // only the storage panel grows vertically.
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
                    .addComponent(storagePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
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
                .addComponent(storagePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(saveButton))
                .addContainerGap())
        );

        // pack must run before the centering below, which reads the packed size through getSize.
        pack();

        // defines behavior if ESC is pressed for dialog
        EscapeListener escapeListener = new EscapeListener(this);
        KeyStroke escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever child component holds the focus.
        this.getRootPane().registerKeyboardAction(escapeListener, escapeKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
        // center dialog on the screen
        java.awt.Toolkit t = java.awt.Toolkit.getDefaultToolkit();
        java.awt.Dimension scSize = t.getScreenSize();
        java.awt.Dimension ctSize = this.getSize();
        // Centers on the whole screen, not on the owner. Example: a 1920x1080 screen and a 400x500
        // dialog give location (760, 290).
        this.setLocation((scSize.width - ctSize.width) / 2, (scSize.height - ctSize.height) / 2);

        // initialise dialog
        createdStamp = TmTimestamp.getCurTimeStamp();
        // A new entry gets equal created and changed stamps; edit mode may replace both from the
        // row.
        changedStamp = createdStamp;

        // localisation
        // internationalization
        // (title)
        ((TitledBorder) articlePanel.getBorder()).setTitle(controller.s("artikel"));
        numberLabel.setText(controller.s("nummer") + ":");
        nameLabel.setText(controller.s("bezeichnung") + ":");
        ((TitledBorder) pricePanel.getBorder()).setTitle("");
        quantityLabel.setText(controller.s("anzahl") + ":");
        priceLabel.setText(controller.s("preis") + ":");
        sumLabel.setText(controller.s("summe") + ":");
        // Both currency labels take the controller's currency symbol.
        priceCurrencyLabel.setText(controller.getWaehrungszeichen());
        sumCurrencyLabel.setText(controller.getWaehrungszeichen());
        ((TitledBorder) storagePanel.getBorder()).setTitle(controller.s("lagerplatz"));
        chooseButton.setText(controller.s("auswaehlen..."));
        // (dialog)
        saveButton.setText(controller.s("speichern"));
        cancelButton.setText(controller.s("abbrechen"));

        // read-only fields take the dialog background
        numberField.setBackground(this.getBackground());
        nameField.setBackground(this.getBackground());
        storageField.setBackground(this.getBackground());
        remarksArea.setBackground(this.getBackground());

        // fill gui with default values
        nameField.setText(this.name);
        numberField.setText(this.number);

        // clear price fields and preselect the default unit
        sumField.setText("");
        priceField.setText("");
        quantityField.setText("");
        // Fills the unit combo from column 6 of table 708, 1; the loop then preselects the unit of
        // the first row whose column 4 is "J", and if no row is marked it preselects nothing here.
        Databox_Combobox.fillComboAusDatabox(controller, unitCombo, 708, 1, 6);
        for( DataboxZeile zeile : controller.getData().getTabelle(708, 1).getZeilen() ) {
            if( zeile.get(4).equals("J") ) {
                TmUtils.setComboItem(zeile.get(6), unitCombo);
                break;
            }
        }
        // Storage and remarks start empty; the default storage lookup below may fill the storage
        // name.
        storageField.setText("");
        remarksArea.setText("");

        // get default storage value from database if exists
        for( DataboxZeile zeile : controller.getData().getTabelle(761, 0).getZeilen() ) {
            // Only the first row with "-1" in column 0 is used; without one, storageId stays -1
            // and the storage field stays empty.
            if( zeile.get(0).equals("-1") ) {
                storageId = zeile.getId();
                storageField.setText(zeile.get(1));
                break;
            }
        }

        // load row data to gui if we are editing existing entry
        if( row != null ) {
            // An empty stamp column in the row keeps the fresh timestamp taken above.
            if( !row.get(0).isEmpty() ) createdStamp = row.get(0);
            if( !row.get(2).isEmpty() ) changedStamp = row.get(2);

            // Ids from columns 4 and 11 override the constructor's articleId and the default
            // storage, with -1 passed to TmUtils.pars as the fallback.
            this.articleId = TmUtils.pars(row.get(4), -1);
            storageId = TmUtils.pars(row.get(11), -1);

            // The column layout read here (5 name, 6 number, 7 sum, 8 price, 9 quantity, 10 unit,
            // 12 storage name, 13 remarks) must stay in step with the writes in save.
            nameField.setText(row.get(5));
            numberField.setText(row.get(6));
            // Amounts are stored in database format and converted for display with
            // TmBetrag.dbToGui.
            sumField.setText(TmBetrag.dbToGui(controller, row.get(7)));
            priceField.setText(TmBetrag.dbToGui(controller, row.get(8)));
            quantityField.setText(TmBetrag.dbToGui(controller, row.get(9)));
            TmUtils.setComboItem(row.get(10), unitCombo);
            storageField.setText(row.get(12));
            remarksArea.setText(row.get(13));
        }

        // initialise listeners
        TmListeners.initListener(this, quantityField, 1);
        TmListeners.initListener(this, priceField, 1);
        TmListeners.initListener(this, sumField, 2);

        // Set last, so isFormInitialisiert reports false throughout all the filling above.
        initialized = true;
    }

    /**
     * Tests data in gui for format and content. Shows specific error messages in
     * overlaying error window in case of failure.
     * 
     * @return true if validation was successful, otherwise false
     */
    private boolean validateInput() {
        // Collects every failure in one error object so that all messages appear together in a
        // single window.
        FehlerMeldungController error = new FehlerMeldungController(controller);

        // check for empty fields
        boolean nameIsValid = nameField.getText().trim().isEmpty() ? false : true;
        boolean numberIsValid = numberField.getText().trim().isEmpty() ? false : true;
        boolean sumIsValid = sumField.getText().trim().isEmpty() ? false : true;
        boolean priceIsValid = priceField.getText().trim().isEmpty() ? false : true;
        boolean quantityIsValid = quantityField.getText().trim().isEmpty() ? false : true;
        boolean unitIsValid = unitCombo.getSelectedItem().toString().isEmpty() ? false : true;
        boolean storageIsValid = storageField.getText().trim().isEmpty() ? false : true;
        boolean remarksIsValid = remarksArea.getText().trim().isEmpty() ? false : true;
        // Each empty amount field adds an empty-field error named with its localized caption.
        if( !sumIsValid ) {
            error.addFehlerLeeresFeld(controller.s("summe"));
        }
        if( !priceIsValid ) {
            error.addFehlerLeeresFeld(controller.s("preis"));
        }
        if( !quantityIsValid ) {
            error.addFehlerLeeresFeld(controller.s("anzahl"));
        }

        // test number fields for correct format
        try {
            // Quantity passes only when it parses and istGroesse against a freshly constructed
            // TmBetrag holds; a parse exception gives the same incorrect-field error.
            TmBetrag g = TmBetrag.getGuiToTmbetrag(controller, quantityField.getText());
            if( g.istGroesse(new TmBetrag()) ) {
            }
            else {
                error.addFehlerInkorrektesFeld(controller.s("anzahl"));
            }
        }
        catch(Exception e) {
            error.addFehlerInkorrektesFeld(controller.s("anzahl"));
        }

        try {
            // Price fails when it parses and istKleiner against a freshly constructed TmBetrag
            // holds, or when parsing throws.
            TmBetrag g = TmBetrag.getGuiToTmbetrag(controller, priceField.getText());
            if( g.istKleiner(new TmBetrag()) ) {
                error.addFehlerInkorrektesFeld(controller.s("preis"));
            }
        }
        catch(Exception e) {
            error.addFehlerInkorrektesFeld(controller.s("preis"));
        }

        // show fault message
        if( error.istFehlerhaft() ) {
            error.showFehlermeldung();
            return false;
        }

        return true;
    }

    /**
     * Saves gui data to a new or existing dto or record in the table.
     */
    final void save() {
        // data validation
        boolean dataOk = validateInput();
        // Failed validation leaves both the dialog and the row untouched.
        if( !dataOk ) return;

        DataboxZeile dto;
        // A new entry gets a fresh dto; in edit mode the passed row itself is modified before it
        // is handed to the listener.
        if( isNew ) {
            // start new line to table
            dto = controller.newDto();
        }
        else {
            dto = row;
        }

        // service fields
        // first: create new combo value if necessary
        Databox_Combobox.saveComboToDataboxLookup(controller, unitCombo, 708, 0, 6);

        // When column 2 is empty it takes the creation stamp, so a first save gives equal stamps;
        // a row that already has one gets the current time.
        dto.set(0, createdStamp);
        if( dto.get(2).isEmpty() ) {
            dto.set(2, createdStamp);
        }
        else {
            dto.set(2, TmTimestamp.getCurTimeStamp());
        }

        // other fields
        dto.set(4, articleId + "");
        dto.set(11, storageId + "");
        dto.set(5, nameField.getText());
        dto.set(6, numberField.getText());
        try {
            // The stored sum is recomputed from quantity times price, not read from the sum field.
            // Example: quantity 3 and price 2.50 store a sum of 7.50 whatever the sum field shows.
            TmBetrag menge = TmBetrag.getGuiToTmbetrag(controller, quantityField.getText());
            TmBetrag preis = TmBetrag.getGuiToTmbetrag(controller, priceField.getText());
            TmBetrag summe = menge.multiplizieren(preis);
            dto.set(9, menge.getTmbetragToDb());
            dto.set(8, preis.getTmbetragToDb());
            dto.set(7, summe.getTmbetragToDb());
        }
        catch(Exception e) {
            // On a conversion exception the controller's unexpected-error message is shown and the
            // remaining columns are still written.
            controller.showUnerwartetenFehler();
        }
        // Stores the combo value read through TmUtils.getComboValue; the lookup entry for a newly
        // typed unit was saved above.
        dto.set(10, TmUtils.getComboValue(unitCombo));
        dto.set(12, storageField.getText());
        dto.set(13, remarksArea.getText());

        // The listener receives the same object for new and edited rows; the dialog hides only
        // after the listener returns.
        listener.updateListener(dto);
        setVisible(false);
    }

    /**
     * Determines the completness of the form.
     * 
     * @return true if the form is completely initialised
     */
    @Override
    public final boolean isFormInitialisiert() {
        // Mirrors initialized: false while the constructor is still filling fields, true
        // afterwards.
        if( initialized ) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Called on change of quantityField, priceField and sumField.
     * 
     * @param fieldId  field which was edited
     */
    @Override
    public final void feldeGeaendert(int fieldId) {
        // Id 1 (quantity or price changed) recalculates the sum; example: quantity 3 and price
        // 2.50 give a sum of 7.50.
        if( fieldId == 1 ) {
            // changed quantity or price
            try {
                // Parse or arithmetic exceptions are swallowed, so while a field is empty or half
                // typed the sum keeps its last value.
                TmBetrag menge = TmBetrag.getGuiToTmbetrag(controller, quantityField.getText());
                TmBetrag preis = TmBetrag.getGuiToTmbetrag(controller, priceField.getText());
                TmBetrag summe = menge.multiplizieren(preis);
                sumField.setText(summe.getTmbetragToGui(controller));
            }
            catch(Exception e) {
            }
        }
        else if( fieldId == 2 ) {
            // changed sum
            try {
                // Id 2 (sum changed) derives the price by dividing sum by quantity; example: sum 9
                // and quantity 3 give a price of 3. Any exception leaves the price unchanged.
                TmBetrag menge = TmBetrag.getGuiToTmbetrag(controller, quantityField.getText());
                TmBetrag summe = TmBetrag.getGuiToTmbetrag(controller, sumField.getText());
                TmBetrag preis = summe.dividieren(menge);
                priceField.setText(preis.getTmbetragToGui(controller));
            }
            catch(Exception e) {
            }
        }
        else {
            // Only ids 1 and 2 are registered in the constructor; any other id throws.
            throw new UnsupportedOperationException("Not supported yet."); // NOI18N
        }
    }

}
