/*
 * Edits one record of table 780: loadRow copies a DataboxZeile into fields and combos, checkInput
 * validates them, and saveToRow writes them back at the same fixed column indexes. For a null row
 * it proposes the next free number from a stored counter and keeps it in lastNumber, which
 * saveToRow writes back to that setting. The created and updated timestamps are shared between
 * loadRow and saveToRow, and the created one also identifies the edited row in the uniqueness
 * check. The group and status buttons open dictionary dialogs whose listeners push a selection
 * back into the combos.
 */
package dorlano.supplier;


import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.Databox_Combobox_Anrede;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

public final class CustomerGeneralPanel extends JPanel {

   /**
    * Number proposed by loadRow for a new record; it stays 0 until then, and saveToRow updates the
    * counter setting only when it is non-zero. Nothing in this class resets it after a later
    * loadRow of an existing row.
    */
   private int lastNumber;

   /**
    * Static and shared by every instance; each constructor overwrites it with the localized tab
    * caption.
    */
   public static String generalTitle = "";
   /**
    * Package-private so the group and status dictionary listeners in this package can reach it
    * through their panel reference.
    */
   Controller controller;

   private boolean initialized = false;

   /**
    * initComponents must run first because every widget touched below is created there. The
    * placeholder texts it sets are then replaced with localized captions and cleared fields.
    */
   public CustomerGeneralPanel(Controller controller) {
       initComponents();
       this.controller = controller;
       generalTitle = controller.s("allgemein");
       ((TitledBorder)stammdatenPanel.getBorder()).setTitle(controller.s("stammdaten"));
       ((TitledBorder)contactPersonPanel.getBorder()).setTitle(controller.s("ansprechpartner"));

       customerNameLabel.setText(controller.s("kundenname")+":");
       anredeLabel.setText(controller.s("anrede")+":");
       name1Label.setText(controller.s("name1")+":");
       firstNameLabel.setText(controller.s("name2")+":");
       extraNameLabel.setText(controller.s("name3")+":");

       taxNumberLabel.setText(controller.s("steuernummer")+":");
       groupLabel.setText(controller.s("kundengruppe")+":");
       statusLabel.setText(controller.s("status")+":");
       numberLabel.setText(controller.s("nummer")+":");
       createdLabel.setText(controller.s("createdt")+":");
       updatedLabel.setText(controller.s("geaendert")+":");
       commentLabel.setText(controller.s("kommentar")+":");
       groupButton.setText(controller.s("auswaehlen..."));
       statusButton.setText(controller.s("auswaehlen..."));
       
       
        // Felder leeren
        numberField.setText("");
        name1Field.setText("");
        firstNameField.setText("");
        extraNameField.setText("");
        customerNameField.setText("");
        taxNumberField.setText("");
        // Both combos are filled from dictionary tables with 2 as the last argument, the same
        // column index the update listeners later read from the chosen dictionary row.
        Databox_Combobox.fillComboAusDatabox(controller, groupCombo, 793, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 794, 0, 2);
        commentArea.setText("");
        Databox_Combobox_Anrede.initComboAnrede(controller, anredeCombo);

        // Until a row is loaded, both timestamps hold the construction time, so a record saved
        // straight away gets identical created and updated values in columns 0 and 2.
        createdTimestamp = TmTimestamp.getCurTimeStamp();
        updatedTimestamp = createdTimestamp;
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTimestamp));
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTimestamp));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTimestamp));
        updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTimestamp));
        initialized = true;
    }

    /**
     * A null row means a new record: it gets a proposed number and blank timestamp labels, while
     * createdTimestamp and updatedTimestamp keep the values they already hold (construction time
     * on a fresh panel). A non-null row is copied field by field from its fixed columns.
     */
    public final void loadRow(DataboxZeile zeile) {

        if (zeile == null) {
            // A missing prefix setting counts as no prefix.
            String prefix = controller.getEinstellung("num.praefix.780");
            if (prefix == null) {
                prefix = "";
            }
            // Starts one past the stored counter and skips numbers already in use. With prefix L
            // and a stored counter of 41 it tries L42, and if a row already has L42 it moves on to
            // L43. Passing "" as the timestamp excludes no row unless that row's column 0 is also
            // empty.
            lastNumber = controller.getEinstellungInt("num.nummer.780")+1;
            while (isNumberTaken(prefix + lastNumber, "")) {
                lastNumber ++;
            }
            numberField.setText(prefix + lastNumber);
        }
        
        // The caption labels are blanked along with the date and time values, so a new record
        // shows no created or updated lines at all.
        if (zeile == null) {
            // neuer Eintrag
            createdLabel.setText("");
            updatedLabel.setText("");
            createdDateLabel.setText("");
            createdTimeLabel.setText("");
            updatedDateLabel.setText("");
            updatedTimeLabel.setText("");
            return;
        }
        // An empty timestamp column leaves the current value in place instead of blanking it.
        if (!zeile.get(0).isEmpty()) {
            createdTimestamp = zeile.get(0);
        }
        if (!zeile.get(2).isEmpty()) {
            updatedTimestamp = zeile.get(2);
        }
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTimestamp));
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTimestamp));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTimestamp));
        updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTimestamp));

        // Column mapping shared with saveToRow: 4 number, 5 salutation, 6 to 8 the three name
        // parts, 9 display name, 10 tax number, 12 group, 13 status, 14 comment. Columns 1, 3 and
        // 11 are not touched by this panel.
        numberField.setText(zeile.get(4));
        TmUtils.setComboItem(zeile.get(5),anredeCombo);
        name1Field.setText(zeile.get(6));
        firstNameField.setText(zeile.get(7));
        extraNameField.setText(zeile.get(8));
        customerNameField.setText(zeile.get(9));
        taxNumberField.setText(zeile.get(10));
        TmUtils.setComboItem(zeile.get(12), groupCombo);
        TmUtils.setComboItem(zeile.get(13), statusCombo);
        commentArea.setText(zeile.get(14));
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTimestamp));
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTimestamp));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTimestamp));
        updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTimestamp));
    }

    public final void saveToRow(DataboxZeile zeile) {

        // Persists the generated number as the new counter, so with lastNumber 42 the setting
        // becomes "42" and the next new record starts its search at 43. This happens before any
        // field is written, whether or not the number field was edited.
        if (lastNumber != 0) {
            controller.setEinstellung("num.nummer.780", ""+lastNumber);
        }
        zeile.set(0, createdTimestamp);
        // An empty column 2 gives the row an updated time equal to its created time. Otherwise the
        // updated time becomes the current moment.
        if (zeile.get(2).isEmpty()) {
            zeile.set(2, createdTimestamp);
        }
        else {
            zeile.set(2, TmTimestamp.getCurTimeStamp());
        }
        // The salutation combo is editable, so this lookup save runs before its value is read into
        // column 5.
        Databox_Combobox_Anrede.saveComboAnredeToLookup(controller, anredeCombo);
        zeile.set(4, numberField.getText());
        zeile.set(5, TmUtils.getComboValue(anredeCombo));
        zeile.set(6, name1Field.getText());
        zeile.set(7, firstNameField.getText());
        zeile.set(8, extraNameField.getText());
        zeile.set(9, customerNameField.getText());
        zeile.set(10, taxNumberField.getText());
        zeile.set(12, TmUtils.getComboValue(groupCombo));
        zeile.set(13, TmUtils.getComboValue(statusCombo));
        zeile.set(14, commentArea.getText());
    }

    /**
     * Returns true only when the number is unique and both required fields are filled. The
     * uniqueness check runs first and returns at once with its own error dialog, so empty-field
     * messages are not shown in the same call.
     */
    public final boolean checkInput() {

        FehlerMeldungController fehlerMeldungController = new FehlerMeldungController(controller);
        // Passing createdTimestamp keeps the row being edited, identified by its created
        // timestamp, out of the clash search.
        if (isNumberTaken(numberField.getText(), createdTimestamp)) {
            JOptionPane.showMessageDialog(null, controller.s("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus."), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // Number and customer name are the only required fields, and a field counts as blank when
        // it is empty after trimming. Their errors are collected and shown together below.
        if (numberField.getText().trim().isEmpty()) {
            fehlerMeldungController.addFehlerLeeresFeld(controller.s("nummer"));
        }
        // optionale Felder werden nicht geprueft
        if (anredeCombo.getSelectedItem().toString().isEmpty()) {
        }
        if (name1Field.getText().trim().isEmpty()) {
        }
        if (firstNameField.getText().trim().isEmpty()) {
        }
        if (extraNameField.getText().trim().isEmpty()) {
        }
        if (customerNameField.getText().trim().isEmpty()) {
            fehlerMeldungController.addFehlerLeeresFeld(controller.s("kundenname"));
        }
        if (taxNumberField.getText().trim().isEmpty()) {
        }
        if (groupCombo.getSelectedItem().toString().isEmpty()) {
        }
        if (statusCombo.getSelectedItem().toString().isEmpty()) {
        }
        if (commentArea.getText().trim().isEmpty()) {
        }
        
        if (fehlerMeldungController.istFehlerhaft()) {
            fehlerMeldungController.showFehlermeldung();
            return false;
        }
        return true;
    }

    /**
     * Scans every row of table 780 and reports a clash when column 4 equals number exactly
     * (case-sensitive, no trimming) and column 0 differs from timestamp. Example: a row with
     * number L42 and created stamp T1 is a clash in checkInput only when the edited record's
     * created stamp is not T1.
     */
    private boolean isNumberTaken(String number, String timestamp) {
        
        for (DataboxZeile zeile : controller.getData().getTabelle(780, 0).getZeilen()) {
            
            if (zeile.get(4).equals(number) && ! zeile.get(0).equals(timestamp)) {
                return true;
            }
        }
        return false;
    }

    private JButton groupButton;
    private JButton statusButton;
    /**
     * Package-private so GroupUpdateListener can set the selection.
     */
    JComboBox groupCombo;
    private JComboBox anredeCombo;
    /**
     * Package-private so StatusUpdateListener can set the selection.
     */
    JComboBox statusCombo;
    private JLabel name1Label;

    private JLabel createdTimeLabel;
    private JLabel updatedLabel;
    private JLabel updatedDateLabel;
    private JLabel updatedTimeLabel;
    private JLabel commentLabel;
    private JLabel customerNameLabel;
    private JLabel statusLabel;
    private JLabel firstNameLabel;
    private JLabel extraNameLabel;
    private JLabel taxNumberLabel;
    private JLabel groupLabel;
    private JLabel numberLabel;
    private JLabel anredeLabel;
    private JLabel createdLabel;
    private JLabel createdDateLabel;
    private JPanel stammdatenPanel;
    private JPanel contactPersonPanel;
    private JScrollPane commentScroll;
    private JTextArea commentArea;
    private JTextField name1Field;
    private JTextField firstNameField;
    private JTextField extraNameField;
    private JTextField taxNumberField;
    private JTextField numberField;
    private JTextField customerNameField;

    /**
     * Created and updated timestamps of the record on screen, read from and written to columns 0
     * and 2. createdTimestamp also serves as the record's identity in isNumberTaken.
     */
    private String createdTimestamp;
    private String updatedTimestamp;

    /**
     * Builds the widgets with placeholder texts and German captions that the constructor and
     * loadRow overwrite. It lays them out as two titled sections stacked vertically.
     */
    private void initComponents() {
        stammdatenPanel = new JPanel();
        taxNumberLabel = new JLabel();
        taxNumberField = new JTextField();
        groupLabel = new JLabel();
        numberLabel = new JLabel();
        numberField = new JTextField();
        createdLabel = new JLabel();
        createdDateLabel = new JLabel();
        createdTimeLabel = new JLabel();
        updatedLabel = new JLabel();
        updatedDateLabel = new JLabel();
        updatedTimeLabel = new JLabel();
        customerNameLabel = new JLabel();
        customerNameField = new JTextField();
        groupCombo = new JComboBox();
        groupButton = new JButton();
        statusCombo = new JComboBox();
        statusButton = new JButton();
        statusLabel = new JLabel();
        contactPersonPanel = new JPanel();
        extraNameLabel = new JLabel();
        extraNameField = new JTextField();
        firstNameField = new JTextField();
        firstNameLabel = new JLabel();
        name1Label = new JLabel();
        name1Field = new JTextField();
        anredeCombo = new JComboBox();
        anredeLabel = new JLabel();
        commentLabel = new JLabel();
        commentScroll = new JScrollPane();
        commentArea = new JTextArea();

        // The constructor casts this border to TitledBorder to replace its title, so it must
        // remain a titled border; the same holds for contactPersonPanel.
        stammdatenPanel.setBorder(BorderFactory.createTitledBorder("Stammdaten"));

        taxNumberLabel.setText("Steuernummer:");

        taxNumberField.setText("jTextField4");

        groupLabel.setText("Lieferantengruppe:");

        numberLabel.setText("Nummer:");

        numberField.setText("jTextField6");

        createdLabel.setText("createdt:");

        createdDateLabel.setText("jLabel9");

        createdTimeLabel.setText("jLabel10");

        updatedLabel.setText("updatedt:");

        updatedDateLabel.setText("jLabel12");

        updatedTimeLabel.setText("jLabel13");

        customerNameLabel.setText("Lieferantenname:");

        customerNameField.setText("jTextField7");

        groupCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        groupButton.setText("jButton1");
        // Both buttons open dictionary dialogs that write a chosen entry back into groupCombo or
        // statusCombo.
        groupButton.addActionListener(new GroupDictListener(this));

        statusCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        statusButton.setText("jButton2");
        statusButton.addActionListener(new StatusDictListener(this));

        statusLabel.setText("Status:");

        // Two columns: captions right-aligned, inputs left-aligned and stretched. The group and
        // status combos fill the width with their buttons at the right edge, while the number
        // field keeps a fixed width of 152 pixels.
        GroupLayout stammdatenLayout = new GroupLayout(stammdatenPanel);
        stammdatenPanel.setLayout(stammdatenLayout);
        stammdatenLayout.setHorizontalGroup(
            stammdatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(stammdatenLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(updatedLabel)
                    .addComponent(groupLabel)
                    .addComponent(customerNameLabel)
                    .addComponent(createdLabel)
                    .addComponent(numberLabel)
                    .addComponent(taxNumberLabel)
                    .addComponent(statusLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(customerNameField)
                    .addComponent(taxNumberField)
                    .addGroup(stammdatenLayout.createSequentialGroup()
                        .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(numberField, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                            .addGroup(stammdatenLayout.createSequentialGroup()
                                .addComponent(createdDateLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(createdTimeLabel))
                            .addGroup(stammdatenLayout.createSequentialGroup()
                                .addComponent(updatedDateLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(updatedTimeLabel)))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, stammdatenLayout.createSequentialGroup()
                        .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(statusCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(groupCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(groupButton, GroupLayout.Alignment.TRAILING)
                            .addComponent(statusButton, GroupLayout.Alignment.TRAILING))))
                .addContainerGap())
        );
        // One baseline-aligned row per caption in this top-to-bottom order, with spare height
        // going to the bottom gap.
        stammdatenLayout.setVerticalGroup(
            stammdatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, stammdatenLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(customerNameLabel)
                    .addComponent(customerNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(numberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(numberLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(taxNumberLabel)
                    .addComponent(taxNumberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(groupLabel)
                    .addComponent(groupCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(groupButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(statusButton)
                    .addComponent(statusLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(createdDateLabel)
                    .addComponent(createdTimeLabel)
                    .addComponent(createdLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(updatedTimeLabel)
                    .addComponent(updatedDateLabel)
                    .addComponent(updatedLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        contactPersonPanel.setBorder(BorderFactory.createTitledBorder("Ansprechpartner"));

        extraNameLabel.setText("Zusatzname:");

        extraNameField.setText("jTextField3");

        firstNameField.setText("jTextField2");

        firstNameLabel.setText("Vorname:");

        name1Label.setText("Name:");

        name1Field.setText("jTextField1");

        // Editable, so a salutation outside the list can be typed in.
        anredeCombo.setEditable(true);
        anredeCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        
        anredeLabel.setText("Anrede:");

        commentLabel.setText("Kommentar:");

        commentArea.setColumns(20);
        // Uses the text-field font so the comment matches the other inputs; lines wrap at the
        // visible width inside the scroll pane.
        commentArea.setFont(UIManager.getFont("TextField.font"));
        commentArea.setLineWrap(true);
        commentArea.setRows(5);
        commentScroll.setViewportView(commentArea);

        // Captions sit right-aligned beside their inputs. The salutation combo is fixed at 200
        // pixels with a flexible gap after it, and the comment scroll pane spans the full width.
        GroupLayout contactLayout = new GroupLayout(contactPersonPanel);
        contactPersonPanel.setLayout(contactLayout);
        contactLayout.setHorizontalGroup(
            contactLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contactLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(contactLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(commentLabel)
                    .addComponent(anredeLabel)
                    .addGroup(contactLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(extraNameLabel)
                        .addComponent(firstNameLabel, GroupLayout.Alignment.TRAILING)
                        .addComponent(name1Label, GroupLayout.Alignment.TRAILING)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(contactLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(name1Field)
                    .addComponent(firstNameField)
                    .addComponent(extraNameField)
                    .addGroup(contactLayout.createSequentialGroup()
                        .addComponent(anredeCombo, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 253, Short.MAX_VALUE))
                    .addComponent(commentScroll))
                .addGap(19, 19, 19))
        );
        // The comment scroll pane is at least its default size, prefers 100 pixels and absorbs any
        // extra height.
        contactLayout.setVerticalGroup(
            contactLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contactLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(contactLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(anredeLabel)
                    .addComponent(anredeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(contactLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(name1Label)
                    .addComponent(name1Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(contactLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(firstNameLabel)
                    .addComponent(firstNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(contactLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(extraNameLabel)
                    .addComponent(extraNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(contactLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(contactLayout.createSequentialGroup()
                        .addComponent(commentLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(commentScroll, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                .addContainerGap())
        );

        // The master-data section keeps its preferred height at the top, and the contact section
        // below stretches to fill the remaining space. Both sections span the full width.
        GroupLayout panelLayout = new GroupLayout(this);
        setLayout(panelLayout);
        panelLayout.setHorizontalGroup(
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(contactPersonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(stammdatenPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        panelLayout.setVerticalGroup(
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(stammdatenPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(contactPersonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
        );
    }
}
