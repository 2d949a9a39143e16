/*
 * Builds the general tab of the supplier editor: master-data fields (number, name, tax number,
 * group, status, timestamps) and a contact block (salutation, three name fields, comment). For a
 * new record, fillFromRow proposes the next free supplier number; for an existing one, it copies
 * row columns 4 to 14 (except 11) into the fields. saveToRow writes them back in the same layout
 * and records the issued number in the settings. checkInput rejects a duplicate number and an
 * empty number or supplier name. numberInUse decides uniqueness against the rows of table 730,
 * with column 0 identifying the record being edited; two buttons open settings dialogs for the
 * group and status lookups.
 */
package dorlano.detailpanels;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.Databox_Combobox_Anrede;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

public final class SupplierGeneralPanel extends JPanel {
    
    /**
     * Package-visible; supplies texts, settings, data and formats, and must be set before setText
     * runs.
     */
    Controller controller;
    private boolean formInitialized = false;
    
    // GUI Elements
    private JButton btnSupplierGroup, btnStatus;
    private JLabel lblSupplierName, lblCreatedTime, lblUpdatedTime, lblComment, 
        lblName4, lblStatus, lblName1, lblUpdatedDate, lblCreatedDate, 
        lblSupplierStatus, lblUpdated, lblSupplierGroup, lblTaxNumber, lblName3, 
        lblNumber, lblSalutation, lblCreated;
    private JPanel pMasterData, pContact;
    private JScrollPane scrollPaneComment;
    private JTextArea txtComment;
    /**
     * Static, so all instances share it; it stays empty until the first constructor runs setText,
     * and each later construction assigns it again.
     */
    public static String generalTabTitle = "";
    /**
     * Package-visible group and status combos, filled in setText and read by TmUtils.getComboValue
     * in saveToRow.
     */
    JComboBox cmbSupplierGroup, cmbStatus;    
    private JComboBox cmbSalutation;
    private JTextField txtSupplierName;
    private JTextField tF_Firstname_2;
    private JTextField txtTaxNumber;
    private JTextField tF_Company2;
    private JTextField txtNummer;
    private JTextField tF_Lastname;


    // Data fields
    private int number;
    /**
     * Created and updated timestamps shown in the labels and written to columns 0 and 2; they
     * start at construction time and are replaced by non-empty row values.
     */
    private String createdTimestamp;
    private String updatedTimestamp;
    
    public SupplierGeneralPanel(Controller controller) {
        // initComponents must run first because setText casts the borders it creates to
        // TitledBorder and overwrites the texts it sets. The controller must be assigned before
        // setText, which looks up every caption through it.
        initComponents();
        this.controller = controller;
        setText();
        
        // Initialisiere Timestamps
        this.createdTimestamp = TmTimestamp.getCurTimeStamp();
        this.updatedTimestamp = createdTimestamp;
        
        // UI Setup
        this.lblCreatedDate.setText(
            TmDatum.getGuiDatumAusTS(this.controller, this.createdTimestamp));
        // The time part uses the controller's long time format, both here and in fillFromRow.
        this.lblCreatedTime.setText(
            TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), 
                this.createdTimestamp));
        this.lblUpdatedDate.setText(
            TmDatum.getGuiDatumAusTS(this.controller, this.updatedTimestamp));
        this.lblUpdatedTime.setText(
            TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), 
                this.updatedTimestamp));

        this.formInitialized = true;
    }
    
    private void setText() {
        // Assigned here so the editor can title its tab from this field once this panel is
        // constructed.
        generalTabTitle = controller.s("allgemein");
        ((TitledBorder) this.pMasterData.getBorder()).
            setTitle(this.controller.s("stammdaten"));
        ((TitledBorder) this.pContact.getBorder()).
            setTitle(this.controller.s("ansprechpartner"));
        
        this.lblSupplierName.setText(this.controller.s("lieferantenname") + ":");
        this.lblSalutation.setText(controller.s("anrede") + ":");
        this.lblName1.setText(this.controller.s("name1") + ":");
        this.lblName4.setText(this.controller.s("name2") + ":");
        this.lblName3.setText(this.controller.s("name3") + ":");
        this.lblTaxNumber.setText(this.controller.s("steuernummer") + ":");
        this.lblSupplierGroup.setText(this.controller.s("lieferantengruppe") + ":");
        this.lblSupplierStatus.setText(this.controller.s("status") + ":");
        this.lblNumber.setText(controller.s("nummer") + ":");
        this.lblCreated.setText(this.controller.s("createdt") + ":");
        this.lblUpdated.setText(this.controller.s("geaendert") + ":");
        this.lblComment.setText(this.controller.s("kommentar") + ":");   
        
        this.btnSupplierGroup.setText(this.controller.s("auswaehlen..."));
        this.btnStatus.setText(this.controller.s("auswaehlen..."));
        
        // Empties the text fields given initial texts in initComponents, so a newly built panel
        // starts blank.
        this.txtNummer.setText("");
        this.tF_Lastname.setText("");
        this.tF_Firstname_2.setText("");
        this.tF_Company2.setText("");
        this.txtSupplierName.setText("");
        this.txtTaxNumber.setText("");
        
        // The group and status combos are filled from the data using 743 and 744, the same values
        // the settings dialogs opened by the two buttons are built with.
        Databox_Combobox.fillComboAusDatabox(controller, this.cmbSupplierGroup, 743, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, this.cmbStatus, 744, 0, 2);
        this.txtComment.setText("");
        
        // The salutation combo has its own initializer; saveToRow calls the matching
        // saveComboAnredeToLookup before reading it.
        Databox_Combobox_Anrede.initComboAnrede(controller, this.cmbSalutation);
    }
    
    /**
     * Creates every component with an initial text and lays out the two titled sub-panels and this
     * panel with GroupLayout. setText later replaces the captions with texts looked up through the
     * controller.
     */
    private void initComponents() {
        this.pMasterData = new JPanel();
        this.lblTaxNumber = new JLabel();
        this.txtTaxNumber = new JTextField();
        this.lblSupplierGroup = new JLabel();
        this.lblNumber = new JLabel();
        this.txtNummer = new JTextField();
        this.lblCreated = new JLabel();
        this.lblCreatedDate = new JLabel();
        this.lblCreatedTime = new JLabel();
        this.lblUpdated = new JLabel();
        this.lblUpdatedDate = new JLabel();
        this.lblUpdatedTime = new JLabel();
        this.lblSupplierName = new JLabel();
        this.txtSupplierName = new JTextField();
        this.cmbSupplierGroup = new JComboBox<>();
        this.btnSupplierGroup = new JButton();
        this.cmbStatus = new JComboBox<>();
        this.btnStatus = new JButton();
        this.lblSupplierStatus = new JLabel();
        this.pContact = new JPanel();
        this.lblName3 = new JLabel();
        this.tF_Company2 = new JTextField();
        this.tF_Firstname_2 = new JTextField();
        this.lblName4 = new JLabel();
        this.lblName1 = new JLabel();
        this.tF_Lastname = new JTextField();
        this.cmbSalutation = new JComboBox<>();
        this.lblSalutation = new JLabel();
        this.lblComment = new JLabel();
        this.scrollPaneComment = new JScrollPane();
        this.txtComment = new JTextArea();

        // setText casts this border to TitledBorder to retitle it, so it has to remain a titled
        // border.
        this.pMasterData.setBorder(BorderFactory.createTitledBorder("Stammdaten"));

        this.lblTaxNumber.setText("Steuernummer:");

        this.txtTaxNumber.setText("jTextField4");

        this.lblSupplierGroup.setText("Lieferantengruppe:");

        this.lblNumber.setText("Nummer:");

        this.txtNummer.setText("jTextField6");

        this.lblCreated.setText("createdt:");

        this.lblCreatedDate.setText("jLabel9");

        this.lblCreatedTime.setText("jLabel10");

        this.lblUpdated.setText("updatedt:");

        this.lblUpdatedDate.setText("jLabel12");

        this.lblUpdatedTime.setText("jLabel13");

        this.lblSupplierName.setText("Lieferantenname:");

        this.txtSupplierName.setText("jTextField7");

    	cmbSupplierGroup.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        this.btnSupplierGroup.setText("jButton1");
        // Clicks go through inner listener classes to the private dialog openers at the end of the
        // class.
        this.btnSupplierGroup.addActionListener(new ActionForwarderG(this));
        
    	cmbStatus.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        this.btnStatus.setText("jButton2");
        this.btnStatus.addActionListener(new ActionForwarderH(this));
        this.lblSupplierStatus.setText("Status:");

        GroupLayout pMasterDataLayout = new GroupLayout(this.pMasterData);
        this.pMasterData.setLayout(pMasterDataLayout);
        // One trailing-aligned label column, then a field column. The number field is fixed at 152
        // pixels and the timestamp labels keep their own width, with a stretchable gap after them.
        // The combos stretch, and their buttons stay at the right edge.
        pMasterDataLayout.setHorizontalGroup(
            pMasterDataLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pMasterDataLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pMasterDataLayout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(lblUpdated)
                        .addComponent(lblSupplierGroup)
                        .addComponent(lblSupplierName)
                        .addComponent(lblCreated)
                        .addComponent(lblNumber)
                        .addComponent(lblTaxNumber)
                        .addComponent(lblSupplierStatus))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(pMasterDataLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(txtSupplierName)
                        .addComponent(txtTaxNumber)
                        .addGroup(pMasterDataLayout.createSequentialGroup()
                            .addGroup(pMasterDataLayout.createParallelGroup(Alignment.LEADING)
                                .addComponent(txtNummer, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                                .addGroup(pMasterDataLayout.createSequentialGroup()
                                    .addComponent(lblCreatedDate)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(lblCreatedTime))
                                .addGroup(pMasterDataLayout.createSequentialGroup()
                                    .addComponent(lblUpdatedDate)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(lblUpdatedTime)))
                            .addGap(0, 0, Short.MAX_VALUE))
                        .addGroup(Alignment.TRAILING, pMasterDataLayout.createSequentialGroup()
                            .addGroup(pMasterDataLayout.createParallelGroup(Alignment.TRAILING)
                                .addComponent(cmbStatus, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(cmbSupplierGroup, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(pMasterDataLayout.createParallelGroup(Alignment.LEADING)
                                .addComponent(btnSupplierGroup, Alignment.TRAILING)
                                .addComponent(btnStatus, Alignment.TRAILING))))
                    .addContainerGap())
        );
        // One baseline-aligned row per label and field, top to bottom: name, number, tax number,
        // group, status, created, updated; spare height goes below the last row.
        pMasterDataLayout.setVerticalGroup(
            pMasterDataLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, pMasterDataLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pMasterDataLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblSupplierName)
                        .addComponent(txtSupplierName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pMasterDataLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txtNummer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lblNumber))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pMasterDataLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblTaxNumber)
                        .addComponent(txtTaxNumber, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pMasterDataLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblSupplierGroup)
                        .addComponent(cmbSupplierGroup, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnSupplierGroup))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pMasterDataLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(cmbStatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnStatus)
                        .addComponent(lblSupplierStatus))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pMasterDataLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblCreatedDate)
                        .addComponent(lblCreatedTime)
                        .addComponent(lblCreated))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pMasterDataLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblUpdatedTime)
                        .addComponent(lblUpdatedDate)
                        .addComponent(lblUpdated))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Also retitled through a TitledBorder cast in setText.
        this.pContact.setBorder(BorderFactory.createTitledBorder("Ansprechpartner"));

        this.lblName3.setText("Zusatzname:");

        this.tF_Company2.setText("jTextField3");

        this.tF_Firstname_2.setText("jTextField2");

        this.lblName4.setText("Vorname:");

        this.lblName1.setText("Name:");

        this.tF_Lastname.setText("jTextField1");

        // Editable, so a salutation not in the list can be typed; saveToRow reads it through
        // TmUtils.getComboValue.
        this.cmbSalutation.setEditable(true);
        this.cmbSalutation.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        this.lblSalutation.setText("Anrede:");

        this.lblComment.setText("Kommentar:");

        this.txtComment.setColumns(20);
        // Takes the text field font so the multi-line comment matches the single-line fields.
        this.txtComment.setFont(UIManager.getFont("TextField.font"));
        this.txtComment.setLineWrap(true);
        this.txtComment.setRows(5);
        scrollPaneComment.setViewportView(txtComment);

        GroupLayout pContactLayout = new GroupLayout(this.pContact);
        this.pContact.setLayout(pContactLayout);
        // Labels right-aligned in one column, fields stretching in the next. The salutation combo
        // is fixed at 200 pixels, followed by a gap preferring 253 pixels. A fixed 19-pixel margin
        // sits on the right.
        pContactLayout.setHorizontalGroup(
            pContactLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pContactLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pContactLayout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(lblComment)
                        .addComponent(lblSalutation)
                        .addGroup(pContactLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(lblName3)
                            .addComponent(lblName4, GroupLayout.Alignment.TRAILING)
                            .addComponent(lblName1, GroupLayout.Alignment.TRAILING)))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(pContactLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(tF_Lastname)
                        .addComponent(tF_Firstname_2)
                        .addComponent(tF_Company2)
                        .addGroup(pContactLayout.createSequentialGroup()
                            .addComponent(cmbSalutation, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 253, Short.MAX_VALUE))
                        .addComponent(scrollPaneComment))
                    .addGap(19, 19, 19))
        );
        // The comment area takes the remaining height, preferring 100 pixels, while its label
        // stays at the top of that row.
        pContactLayout.setVerticalGroup(
            pContactLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pContactLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pContactLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblSalutation)
                        .addComponent(cmbSalutation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pContactLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblName1)
                        .addComponent(tF_Lastname, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pContactLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblName4)
                        .addComponent(tF_Firstname_2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pContactLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblName3)
                        .addComponent(tF_Company2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pContactLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pContactLayout.createSequentialGroup()
                            .addComponent(lblComment)
                            .addGap(0, 0, Short.MAX_VALUE))
                        .addComponent(scrollPaneComment, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                    .addContainerGap())
        );

        // Both sub-panels stretch across; the master-data panel keeps its preferred height and the
        // contact panel takes the rest.
        GroupLayout pGeneralLayout = new GroupLayout(this);
        this.setLayout(pGeneralLayout);
        pGeneralLayout.setHorizontalGroup(
            pGeneralLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, pGeneralLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pGeneralLayout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(pContact, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(pMasterData, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        pGeneralLayout.setVerticalGroup(
            pGeneralLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pGeneralLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(pMasterData, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(pContact, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );
    }
    
    /**
     * Scans every row of table 730 and reports a clash when column 4 equals the number exactly.
     * Rows whose column 0 equals the given timestamp are skipped, so the record being edited does
     * not clash with itself. With the empty string, as fillFromRow passes, only rows with an empty
     * column 0 are skipped.
     */
    private boolean numberInUse(String number, String customerCreatedTimestamp) {
        for (DataboxZeile dbz : controller.getData().getTabelle(730, 0).getZeilen()) {
            if (dbz.get(4).equals(number) && !dbz.get(0).equals(customerCreatedTimestamp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null sets the panel up for a new supplier: a number is proposed and the timestamp lines are
     * blanked. Otherwise the timestamps and columns 4 to 14 (except 11) are copied into the
     * fields.
     */
    public void fillFromRow(DataboxZeile row) {
        if (row == null) {
            // New supplier - generate new number
            String prefix = controller.getEinstellung("num.praefix.730");
            // A missing prefix setting counts as no prefix.
            if (prefix == null) prefix = "";
            // Starts one past the stored counter and steps up past taken values. Example: prefix
            // "L" and stored 41 try "L42"; if a row already holds "L42", "L43" is proposed.
            number = controller.getEinstellungInt("num.nummer.730") + 1;
            
            while (numberInUse(prefix + number, "")) {
                number++;
            }
            // The proposal lands in an editable field; checkInput later tests whatever text the
            // field holds.
            this.txtNummer.setText(prefix + number);
        }

        // Blanks the caption labels as well as the values, so a new supplier shows no created or
        // updated line at all.
        if (row == null) {
            // Clear the timestamp labels
            this.lblCreated.setText("");
            this.lblUpdated.setText("");
            this.lblCreatedDate.setText("");
            this.lblCreatedTime.setText("");
            this.lblUpdatedDate.setText("");
            this.lblUpdatedTime.setText("");
        } else {
            // Fill with existing data
            if (!row.get(0).isEmpty()) this.createdTimestamp = row.get(0);
            if (!row.get(2).isEmpty()) this.updatedTimestamp = row.get(2);
            
            this.lblCreatedDate.setText(
                TmDatum.getGuiDatumAusTS(controller, this.createdTimestamp));
            this.lblCreatedTime.setText(
                TmZeit.getGuiZeitAusTS(
                    controller.getFormatTmZeitLang(), this.createdTimestamp));
            this.lblUpdatedDate.setText(
                TmDatum.getGuiDatumAusTS(controller, this.updatedTimestamp));
            this.lblUpdatedTime.setText(
                TmZeit.getGuiZeitAusTS(
                    controller.getFormatTmZeitLang(), this.updatedTimestamp));
            
            // Column layout shared with saveToRow: 4 number, 5 salutation, 6 to 8 the three
            // contact name fields, 9 supplier name, 10 tax number, 12 group, 13 status, 14
            // comment.
            this.txtNummer.setText(row.get(4));
            // Combo selections are set by value through TmUtils.setComboItem.
            TmUtils.setComboItem(row.get(5), this.cmbSalutation);
            this.tF_Lastname.setText(row.get(6));
            this.tF_Firstname_2.setText(row.get(7));
            this.tF_Company2.setText(row.get(8));

            this.txtSupplierName.setText(row.get(9));
            this.txtTaxNumber.setText(row.get(10));
            TmUtils.setComboItem(row.get(12), this.cmbSupplierGroup);
            TmUtils.setComboItem(row.get(13), this.cmbStatus);
            this.txtComment.setText(row.get(14));
            
            // Update timestamps
            this.lblCreatedDate.setText(
                TmDatum.getGuiDatumAusTS(controller, this.createdTimestamp));
            this.lblCreatedTime.setText(
                TmZeit.getGuiZeitAusTS(
                    controller.getFormatTmZeitLang(), this.createdTimestamp));
            this.lblUpdatedDate.setText(
                TmDatum.getGuiDatumAusTS(controller, this.updatedTimestamp));
            this.lblUpdatedTime.setText(
                TmZeit.getGuiZeitAusTS(
                    controller.getFormatTmZeitLang(), this.updatedTimestamp));
        }
    }

    public void saveToRow(DataboxZeile row) {
        // Stores the counter so the next proposal starts after it. It stores the number field, not
        // the text in txtNummer: editing the proposed text does not move the counter. Example:
        // proposed 42, typed "L50", the stored counter is 42.
        if (number != 0) {
            controller.setEinstellung("num.nummer.730", String.valueOf(number));
        }

        row.set(0, this.createdTimestamp);
        // Column 2 takes the created time when empty and the current time otherwise. When the
        // editor's setGuiToObj has already filled column 2, the current time is written.
        if (row.get(2).isEmpty())
        {
            row.set(2, this.createdTimestamp);
        }
        else
        {
            row.set(2, TmTimestamp.getCurTimeStamp());
        }
        // Called before the salutation is read from the editable combo below.
        Databox_Combobox_Anrede.saveComboAnredeToLookup(
            this.controller, this.cmbSalutation);

        // Fields are written in the same column layout that fillFromRow reads; columns 1, 3 and 11
        // are not touched here.
        row.set(4, this.txtNummer.getText());
        row.set(5, TmUtils.getComboValue(this.cmbSalutation));
        row.set(6, this.tF_Lastname.getText());
        row.set(7, this.tF_Firstname_2.getText());
        row.set(8, this.tF_Company2.getText());
        row.set(9, this.txtSupplierName.getText());
        row.set(10, this.txtTaxNumber.getText());
        row.set(12, TmUtils.getComboValue(this.cmbSupplierGroup));
        row.set(13, TmUtils.getComboValue(this.cmbStatus));
        row.set(14, this.txtComment.getText());
    }
    
    /**
     * Returns false on the first blocking problem. A duplicate number is reported at once in its
     * own dialog, ahead of the other checks. Empty-field errors are collected in
     * FehlerMeldungController and shown together.
     */
    public boolean checkInput() {
        FehlerMeldungController fehlerController = 
            new FehlerMeldungController(controller);
        
        // Check if number is already in use
        if (numberInUse(this.txtNummer.getText(), this.createdTimestamp)) {
            // A null parent lets JOptionPane place the dialog over a default frame instead of this
            // panel.
            JOptionPane.showMessageDialog(
                null,
                controller.s("die_nummer_ist_bereits_vergeben._"
                + "bitte_waehlen_sie_eine_andere_nummer_aus."),
                controller.s("fehler"),
                JOptionPane.ERROR_MESSAGE);
            return false;
        }
        
        // This and the supplier-name check add errors; trimming makes whitespace-only input count
        // as empty.
        if(this.txtNummer.getText().trim().isEmpty()) {
            fehlerController.addFehlerLeeresFeld(
                controller.s("nummer"));
        }
        if(this.cmbSalutation.getSelectedItem().toString().isEmpty()) {
        }
        if(this.tF_Lastname.getText().trim().isEmpty()) {
        }
        if(this.tF_Firstname_2.getText().trim().isEmpty()) {
        }
        if(this.tF_Company2.getText().trim().isEmpty()) {
        }
        if(this.txtSupplierName.getText().trim().isEmpty())  {
            fehlerController.addFehlerLeeresFeld(controller.s("lieferantenname"));
        }
        if(this.txtTaxNumber.getText().trim().isEmpty()) {
        }
        if(this.cmbSupplierGroup.getSelectedItem().toString().isEmpty()) {
        }
        if(this.cmbStatus.getSelectedItem().toString().isEmpty()) {
        }
        if(this.txtComment.getText().trim().isEmpty()) {
        }        
        // If there are any errors, show them
        if (fehlerController.istFehlerhaft()) {
            fehlerController.showFehlermeldung();
            return false;
        }
        
        return true; // No errors found
    }    

    /**
     * Forwards clicks on the group button to openSupplierGroupSettings, holding the panel through
     * an explicit reference.
     */
    private class ActionForwarderG implements ActionListener
    {
        SupplierGeneralPanel parent;
        public ActionForwarderG(SupplierGeneralPanel p)
        {
            this.parent = p;
        }
        @Override
        public void actionPerformed(ActionEvent e)
        {
            this.parent.openSupplierGroupSettings(e);
        }
    }

    // Opens the settings dialog for the supplier group lookup
    private void openSupplierGroupSettings(ActionEvent e)
    {
        // Builds a lookup editor for 743, column 0, with the group caption and an icon path. It
        // hides the editor's detail panel and sizes the dialog to 550 by 600 before showing it,
        // with a listener built around this panel.
        PE_TAB_Dict_Combo_Detail settingsPanel = new PE_TAB_Dict_Combo_Detail(this.controller, this.controller.s("lieferantengruppe"), 743, 0, "16_16/status2_16.png");
        PanelEinstellungListeConfig config =
            ((InterfacePanelEinstellungen_Detail) settingsPanel).getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(
            this.controller,
            new PE_TAB(this.controller, settingsPanel, null),
            new GroupDialogListener(this));
        dialog.setVisible(true);
    }

    /**
     * Same forwarding as ActionForwarderG, for the status button.
     */
    private class ActionForwarderH implements ActionListener
    {
        SupplierGeneralPanel parent;
        public ActionForwarderH(SupplierGeneralPanel p)
        {
            this.parent = p;
        }
        @Override
        public void actionPerformed(ActionEvent e)
        {
            this.parent.openStatusSettings(e);
        }
    }

    // Opens the settings dialog for the supplier status lookup
    private void openStatusSettings(ActionEvent e)
    {
        // Same dialog setup as for the group, using 744, the status caption and a listener of its
        // own.
        PE_TAB_Dict_Combo_Detail settingsPanel = new PE_TAB_Dict_Combo_Detail(this.controller, this.controller.s("status"), 744, 0, "16_16/status2_16.png");
        PanelEinstellungListeConfig config =
            ((InterfacePanelEinstellungen_Detail) settingsPanel).getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(
            this.controller,
            new PE_TAB(this.controller, settingsPanel, null),
            new StatusDialogListener(this));
        dialog.setVisible(true);
    }
}
