/*
 * Shows one stock movement row read-only in three titled groups: general data, quantities and
 * storage places. The constructor builds the generated layout and replaces the placeholder
 * captions with strings from the controller. It then gives the read-only fields the panel
 * background, blanks them and hides the three open buttons, and only after that sets
 * formInitialized. setObjToGui later copies fixed column indices of a DataboxZeile into the fields
 * and keeps that row as the object returned by getObj. Nothing is written back, because
 * setGuiToObj is empty, and closing is handed to the InterfaceOpenReiter given at construction.
 */
package dorlano.lagerbewegung;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmZeit;

/**
 * Several InterfacePanel_Edit hooks below return constants or do nothing, which fits a panel whose
 * fields are all set non-editable.
 */
public final class BewegungEditPanel extends javax.swing.JPanel implements InterfacePanel_Edit {

    /**
     * Supplies the localized captions, the date, time and amount formatting settings, and the
     * error controller used during validation.
     */
    private Controller controller;
    /**
     * Holds the row last shown by setObjToGui. It is null from construction until the first such
     * call and is returned unchanged by getObj.
     */
    private DataboxZeile obj;
    /**
     * Both timestamps are filled in the constructor from TmTimestamp.getCurTimeStamp, and
     * initialTimestamp is copied from timestamp right after, so the two start equal.
     */
    private String timestamp;
    private String initialTimestamp;
    /**
     * Becomes true only as the constructor's last statement, so isFormInitialisiert reports false
     * until every label, field and button has been set up.
     */
    private boolean formInitialized = false;

    // <editor-fold defaultstate="collapsed" desc=" Generierter Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any property or layout call, because the GroupLayout
        // groups further down refer to all of them.
        generalPanel = new javax.swing.JPanel();
        dateLabel = new javax.swing.JLabel();
        articleNumberLabel = new javax.swing.JLabel();
        nameLabel = new javax.swing.JLabel();
        gevoLabel = new javax.swing.JLabel();
        deliveryLabel = new javax.swing.JLabel();
        orderLabel = new javax.swing.JLabel();
        createdDateLabel = new javax.swing.JLabel();
        createdTimeLabel = new javax.swing.JLabel();
        articleNumberField = new javax.swing.JTextField();
        nameField = new javax.swing.JTextField();
        gevoField = new javax.swing.JTextField();
        deliveryField = new javax.swing.JTextField();
        orderField = new javax.swing.JTextField();
        articleNumberOpenButton = new javax.swing.JButton();
        deliveryOpenButton = new javax.swing.JButton();
        orderOpenButton = new javax.swing.JButton();
        quantityPanel = new javax.swing.JPanel();
        quantityOldLabel = new javax.swing.JLabel();
        quantityNewLabel = new javax.swing.JLabel();
        quantityOldField = new javax.swing.JTextField();
        quantityNewField = new javax.swing.JTextField();
        unitLabelOld = new javax.swing.JLabel();
        unitLabelNew = new javax.swing.JLabel();
        differenceLabel = new javax.swing.JLabel();
        differenceField = new javax.swing.JTextField();
        storagePanel = new javax.swing.JPanel();
        oldStorageLabel = new javax.swing.JLabel();
        newStorageLabel = new javax.swing.JLabel();
        oldStorageField = new javax.swing.JTextField();
        newStorageField = new javax.swing.JTextField();
        oldStorageScroll = new javax.swing.JScrollPane();
        oldStorageNote = new javax.swing.JTextArea();
        newStorageScroll = new javax.swing.JScrollPane();
        newStorageNote = new javax.swing.JTextArea();

        // The border is created as a titled border, and the constructor depends on that when it
        // casts getBorder() to TitledBorder to set a localized title. The quantity and storage
        // groups work the same way, so changing the border type would make those casts fail.
        generalPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Allgemeine Daten"));

        dateLabel.setText("Datum:");

        articleNumberLabel.setText("Artikel Nummer:");

        nameLabel.setText("Name:");

        gevoLabel.setText("GeVo:");

        deliveryLabel.setText("Lieferung:");

        orderLabel.setText("Bestellung:");

        // These two placeholder captions are not cleared by the constructor; they change only when
        // setObjToGui writes the creation date and time from column 0.
        createdDateLabel.setText("jLabel9");

        createdTimeLabel.setText("jLabel10");

        // Every text field in this form is set non-editable, so the panel can only display a row;
        // the constructor blanks each placeholder text.
        articleNumberField.setEditable(false);
        articleNumberField.setText("jTextField1");

        nameField.setEditable(false);
        nameField.setText("jTextField2");

        gevoField.setEditable(false);
        gevoField.setText("jTextField3");

        deliveryField.setEditable(false);
        deliveryField.setText("jTextField4");

        orderField.setEditable(false);
        orderField.setText("jTextField5");

        // The three button captions are replaced by a localized string in the constructor, which
        // also hides the buttons.
        articleNumberOpenButton.setText("öffnen...");

        deliveryOpenButton.setText("öffnen...");

        orderOpenButton.setText("öffnen...");

        javax.swing.GroupLayout generalPanelLayout = new javax.swing.GroupLayout(generalPanel);
        generalPanel.setLayout(generalPanelLayout);
        // Horizontal layout: a right-aligned column of labels, an unrelated gap, then a column of
        // fields. The article number, delivery and order fields each have an open button to their
        // right, and the two creation labels share the first row.
        generalPanelLayout.setHorizontalGroup(
            generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(generalPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(orderLabel)
                    .addComponent(deliveryLabel)
                    .addComponent(gevoLabel)
                    .addComponent(nameLabel)
                    .addComponent(articleNumberLabel)
                    .addComponent(dateLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(nameField)
                    .addComponent(gevoField)
                    .addGroup(generalPanelLayout.createSequentialGroup()
                        .addComponent(createdDateLabel)
                        .addGap(18, 18, 18)
                        .addComponent(createdTimeLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(generalPanelLayout.createSequentialGroup()
                        .addComponent(articleNumberField)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(articleNumberOpenButton))
                    .addGroup(generalPanelLayout.createSequentialGroup()
                        .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(deliveryField)
                            .addComponent(orderField))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(deliveryOpenButton, javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(orderOpenButton, javax.swing.GroupLayout.Alignment.TRAILING))))
                .addContainerGap())
        );
        // Vertical layout: one baseline-aligned row per label, with the date row holding the two
        // creation labels. The closing gap may grow, so extra height ends up below the order row.
        generalPanelLayout.setVerticalGroup(
            generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(generalPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dateLabel)
                    .addComponent(createdDateLabel)
                    .addComponent(createdTimeLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(articleNumberLabel)
                    .addComponent(articleNumberField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(articleNumberOpenButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabel)
                    .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(gevoLabel)
                    .addComponent(gevoField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(deliveryLabel)
                    .addComponent(deliveryField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deliveryOpenButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(generalPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(orderLabel)
                    .addComponent(orderField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(orderOpenButton))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Groups the old quantity, the new quantity and the difference, each shown after
        // conversion by TmBetrag in setObjToGui.
        quantityPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Anzahl"));

        quantityOldLabel.setText("Anzahl alt:");

        quantityNewLabel.setText("Anzahl neu:");

        // Quantity fields are read-only like the rest and receive formatted amounts, not raw
        // column text.
        quantityOldField.setEditable(false);
        quantityOldField.setText("jTextField6");

        quantityNewField.setEditable(false);
        quantityNewField.setText("jTextField7");

        // The fixed unit caption is blanked in the constructor and later replaced by columns 12
        // and 14 of the shown row.
        unitLabelOld.setText("Stück");

        unitLabelNew.setText("Stück");

        differenceLabel.setText("Differenz:");

        differenceField.setEditable(false);
        differenceField.setText("jTextField9");

        javax.swing.GroupLayout quantityPanelLayout = new javax.swing.GroupLayout(quantityPanel);
        quantityPanel.setLayout(quantityPanelLayout);
        // Three columns: right-aligned labels, the three amount fields, and the two unit labels
        // next to the old and new quantity.
        quantityPanelLayout.setHorizontalGroup(
            quantityPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(quantityPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(quantityPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(differenceLabel)
                    .addComponent(quantityNewLabel)
                    .addComponent(quantityOldLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(quantityPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(quantityOldField)
                    .addComponent(quantityNewField)
                    .addComponent(differenceField))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(quantityPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(unitLabelNew)
                    .addComponent(unitLabelOld, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The quantity rows are stacked with the difference last. A flexible bottom gap keeps them
        // at the top of the group.
        quantityPanelLayout.setVerticalGroup(
            quantityPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(quantityPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(quantityPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(quantityOldLabel)
                    .addComponent(quantityOldField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(unitLabelOld))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(quantityPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(quantityNewLabel)
                    .addComponent(quantityNewField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(unitLabelNew))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(quantityPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(differenceLabel)
                    .addComponent(differenceField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        storagePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Lager"));

        oldStorageLabel.setText("Alter Lagerplatz:");

        newStorageLabel.setText("Neuer Lagerplatz:");

        oldStorageField.setEditable(false);
        oldStorageField.setText("jTextField8");

        newStorageField.setEditable(false);
        newStorageField.setText("jTextField10");

        // The notes are read-only text areas of 5 rows and 20 columns with line wrap, each inside
        // a scroll pane. They take the text field font so that they match the single-line fields
        // around them.
        oldStorageNote.setEditable(false);
        oldStorageNote.setColumns(20);
        oldStorageNote.setFont(javax.swing.UIManager.getFont("TextField.font"));
        oldStorageNote.setLineWrap(true);
        oldStorageNote.setRows(5);
        oldStorageScroll.setViewportView(oldStorageNote);

        newStorageNote.setEditable(false);
        newStorageNote.setColumns(20);
        newStorageNote.setFont(javax.swing.UIManager.getFont("TextField.font"));
        newStorageNote.setLineWrap(true);
        newStorageNote.setRows(5);
        newStorageScroll.setViewportView(newStorageNote);

        javax.swing.GroupLayout storagePanelLayout = new javax.swing.GroupLayout(storagePanel);
        storagePanel.setLayout(storagePanelLayout);
        // Fields and note scroll panes share one column. The scroll panes start at a preferred
        // width of 314 and may stretch without limit.
        storagePanelLayout.setHorizontalGroup(
            storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(storagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(newStorageLabel)
                    .addComponent(oldStorageLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(oldStorageScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 314, Short.MAX_VALUE)
                    .addComponent(newStorageScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 314, Short.MAX_VALUE)
                    .addComponent(oldStorageField)
                    .addComponent(newStorageField))
                .addContainerGap())
        );
        // Stacks the old place field, its note, the new place field and its note from top to
        // bottom, with labels only on the two field rows.
        storagePanelLayout.setVerticalGroup(
            storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(storagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(oldStorageLabel)
                    .addComponent(oldStorageField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(oldStorageScroll, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(storagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newStorageField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(newStorageLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(newStorageScroll, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The three group panels share one column and stretch to the full width of this panel.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(generalPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(quantityPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(storagePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The top gap may grow up to Short.MAX_VALUE while each group keeps its preferred height,
        // so spare vertical space collects above the groups and they sit toward the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(generalPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(quantityPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(storagePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private JPanel generalPanel;
    private JPanel quantityPanel;
    private JPanel storagePanel;
    private JLabel dateLabel;
    private JTextField articleNumberField;
    private JTextField orderField;
    private JTextField gevoField;
    private JTextField deliveryField;
    private JTextField nameField;
    private JTextField newStorageField;
    private JTextField quantityOldField;
    private JTextField quantityNewField;
    private JTextField differenceField;
    private JTextField oldStorageField;
    private JScrollPane oldStorageScroll;
    private JScrollPane newStorageScroll;
    private JTextArea oldStorageNote;
    private JTextArea newStorageNote;
    private JLabel nameLabel;
    private JLabel quantityNewLabel;
    private JLabel newStorageLabel;
    private JLabel gevoLabel;
    private JLabel articleNumberLabel;
    private JLabel quantityOldLabel;
    private JLabel differenceLabel;
    private JLabel unitLabelOld;
    private JLabel unitLabelNew;
    private JLabel oldStorageLabel;
    private JLabel orderLabel;
    private JLabel deliveryLabel;
    private JLabel createdDateLabel;
    private JLabel createdTimeLabel;

    /**
     * Receives the tabClose calls of this panel; it is set once in the constructor.
     */
    private InterfaceOpenReiter openReiter;
    private JButton articleNumberOpenButton;
    private JButton deliveryOpenButton;
    private JButton orderOpenButton;

    /**
     * Builds and localizes the form. Values appear only after setObjToGui is called.
     */
    public BewegungEditPanel(
            Controller controller,
            InterfaceOpenReiter openReiter,
            DataboxZeile zeile) {
        // initComponents must run first, because every statement below dereferences components
        // that it creates.
        initComponents();
        this.controller = controller;
        this.openReiter = openReiter;
        // obj starts as null, so getObj returns null until setObjToGui has been called.
        this.obj        = null;
        
        timestamp   = TmTimestamp.getCurTimeStamp();
        initialTimestamp = timestamp;
        
        ((TitledBorder) generalPanel.getBorder()).setTitle(controller.s("allgemein"));
        // Each caption is the controller string for a key with a colon appended. Group titles go
        // through the TitledBorder casts, which need the titled borders made in initComponents.
        dateLabel .setText(controller.s("createdt") + ":");
        articleNumberLabel.setText(controller.s("artikelnummer") + ":");
        nameLabel         .setText(controller.s("artikel") + ":");
        gevoLabel         .setText(controller.s("gevo") + ":");
        deliveryLabel     .setText(controller.s("lieferung") + ":");
        orderLabel        .setText(controller.s("bestellung") + ":");
        ((TitledBorder) quantityPanel.getBorder()).setTitle(controller.s("anzahl"));
        quantityOldLabel.setText(controller.s("anzahl_alt") + ":");
        quantityNewLabel.setText(controller.s("anzahl_neu") + ":");
        differenceLabel .setText(controller.s("differenz") + ":");
        ((TitledBorder) storagePanel.getBorder()).setTitle(controller.s("lager"));
        oldStorageLabel.setText(controller.s("alter_lagerplatz") + ":");
        newStorageLabel.setText(controller.s("neuer_lagerplatz") + ":");
        // Button
        articleNumberOpenButton .setText(controller.s("oeffnen..."));
        deliveryOpenButton.setText(controller.s("oeffnen..."));
        orderOpenButton .setText(controller.s("oeffnen..."));
        // initialisieren der Komponenten fuer nicht Edit
        articleNumberField.setBackground(getBackground());
        // Together with the article number field above, these calls give the read-only fields and
        // note areas the panel's own background, so they blend into the form instead of looking
        // like input boxes.
        nameField         .setBackground(getBackground());
        gevoField         .setBackground(getBackground());
        deliveryField     .setBackground(getBackground());
        orderField        .setBackground(getBackground());
        quantityOldField  .setBackground(getBackground());
        quantityNewField  .setBackground(getBackground());
        oldStorageField    .setBackground(getBackground());
        differenceField   .setBackground(getBackground());
        newStorageField    .setBackground(getBackground());
        oldStorageNote    .setBackground(getBackground());
        newStorageNote    .setBackground(getBackground());

        // Blanks the placeholder texts from initComponents, including both unit labels. The
        // creation date and time labels are left for setObjToGui.
        articleNumberField.setText("");
        nameField         .setText("");
        gevoField         .setText("");
        deliveryField     .setText("");
        orderField        .setText("");
        quantityOldField  .setText("");
        unitLabelOld      .setText("");
        quantityNewField  .setText("");
        unitLabelNew      .setText("");
        oldStorageField    .setText("");
        oldStorageNote    .setText("");
        newStorageField    .setText("");
        newStorageNote    .setText("");
        
        // The open buttons are hidden and get no listeners in this class, so the view offers no
        // way to open the article, delivery or order.
        articleNumberOpenButton .setVisible(false);
        deliveryOpenButton.setVisible(false);
        orderOpenButton .setVisible(false);
        formInitialized   = true;
    }

    @Override
    public String getPanelTitelEdit() {
        return controller.s("details");
    }

    @Override
    public String getPanelTitelNew() {
        // New mode reuses the edit title, so both modes show the heading looked up under the key
        // details.
        return getPanelTitelEdit();
    }

    /**
     * Stores the row as obj before reading it, then fills the view by fixed index. Column 0 is the
     * creation timestamp, 3 the article number, 4 the name, 6 GeVo, 8 the delivery and 10 the
     * order. Columns 11 and 13 are the old and new quantity with units from 12 and 14, 15 to 18
     * are the old and new place with their notes, and 21 is the difference. A null row throws at
     * the first get, after obj has already been replaced.
     */
    @Override
    public void setObjToGui(DataboxZeile zeile) {
        obj = zeile;
        // Column 0 is formatted twice: by TmDatum with the controller for the date label, and by
        // TmZeit with the controller's long time format for the time label.
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, zeile.get(0)));
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), zeile.get(0)));
        articleNumberField.setText(zeile.get(3));
        nameField         .setText(zeile.get(4));
        gevoField         .setText(zeile.get(6));
        deliveryField     .setText(zeile.get(8));
        orderField        .setText(zeile.get(10));
        // Only the two quantities and the difference pass through TmBetrag.dbToGui to reach the
        // controller's display format; the other columns are shown as stored.
        quantityOldField  .setText(TmBetrag.dbToGui(controller, zeile.get( 11)));
        differenceField   .setText(TmBetrag.dbToGui(controller, zeile.get(21)));
        unitLabelOld      .setText(zeile.get(12));
        quantityNewField  .setText(TmBetrag.dbToGui(controller, zeile.get(13)));
        unitLabelNew      .setText(zeile.get(14));
        oldStorageField    .setText(zeile.get(15));
        oldStorageNote    .setText(zeile.get(16));
        newStorageField    .setText(zeile.get(17));
        newStorageNote    .setText(zeile.get(18));
    }

    /**
     * Left empty: no field can be edited, so the row passed in is never changed.
     */
    @Override
    public void setGuiToObj(DataboxZeile zeile) {
        // nicht benötigt
    }

    /**
     * No Enter key listener is attached.
     */
    @Override
    public void setEnterKeyListener(IListener listener) {
        // nicht benötigt
    }

    @Override
    public boolean sindEingabenKorrekt() {
        // Validation rests entirely on a new FehlerMeldungController for this controller, and the
        // panel adds no field checks of its own. On a failure the message is shown first and then
        // false is returned.
        FehlerMeldungController fehler = new FehlerMeldungController(controller);
        if (fehler.istFehlerhaft()) {
            fehler.showFehlermeldung();
            return false;
        }
        return true;
    }

    @Override
    public JPanel getPanel() {
        return this;
    }

    @Override
    public boolean tabEscFragen() {
        // Answers false, so this panel requests no confirmation on Esc. The title and message
        // below are fixed German strings and are not looked up through the controller.
        return false;
    }

    @Override
    public String tabFrageTitle() {
        return "Bestätigung";
    }

    @Override
    public String tabFrageMess() {
        return "Speichern?";
    }

    @Override
    public boolean tabEscClickSave() {
        // Always answers true to the Esc save query.
        return true;
    }

    @Override
    public void tabEscClickCancel() {
        // nicht benötigt
    }

    @Override
    public void feldeGeaendert(int geaendert) {
        if (geaendert == 1) {
            InterfaceOpenReiter reiter = openReiter;
        }
    }

    @Override
    public boolean isFormInitialisiert() {
        return formInitialized;
    }

    /**
     * Passes the speichern value unchanged to the InterfaceOpenReiter from the constructor.
     */
    @Override
    public void tabClose(int speichern) {
        openReiter.tabClose(speichern);
    }

    @Override
    public DataboxZeile getObj() {
        return obj;
    }
}
