/*
 * Swing panel that edits the payment columns of a DataboxZeile row: paid or unpaid status with two
 * dates, a money account, a payment method and bank details. The constructor builds and lays out
 * the widgets, then initView localizes the texts, fills the three combos from tables 10012, 10009
 * and 10010, preselects each table's flagged entry and, when a row is given, loads that row's
 * columns over those defaults. saveToRow writes the same columns back, and isValidInput checks the
 * two date fields. The combo handlers look up the chosen entry's table row and pass it to
 * selectMoneyAccount, selectPaymentMethod or selectBankAccount. Those are the same methods
 * MoneyAccountListener and PaymentMethodListener call with a row picked in a dialog. Each select
 * method sets its combo while the listening flag is off, then copies dependent columns into the
 * text fields.
 */
package dorlano.abgaenge.orders;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import dorlano.einstellungen.panels.GeldkontenDetailPanel;
import dorlano.gui.einstellungen.dokumente.BankAccountSettingsPanel;
import dorlano.gui.einstellungen.bestellungen.ZahlungsartPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

public final class PaymentDataPanel extends JPanel
{
   /**
    * Static, so every PaymentDataPanel instance shares one value, and each new panel's initView
    * overwrites it with the ctr.s text for "zahlungsdaten".
    */
   public static String title;
  Controller ctr;
  private InterfacePanel_Edit editPanel;
  
  /**
   * Row whose columns initView loads when it is non-null; saveToRow writes to whichever row it is
   * handed, which need not be this one.
   */
  private DataboxZeile row;
  
  private String contextId;
  
  private int variant;

   private int selectedIndex = -1;
  
   /**
    * Gate for the three combo item handlers. It is false from construction until initView reaches
    * its end, and each select method turns it off while it sets its combo, so the handler ignores
    * that change made by code. Each select method leaves it true on return, whatever its value was
    * before.
    */
   boolean listening = false;
   
   private ButtonGroup PaymentStatusRadioButtonGroup;
   private JButton MoneyAccount_SelectButton;
   private JButton PaymentMethod_SelectButton;
   private JButton BankAccount_SelectButton;
   JComboBox MoneyAccount_Combo;
   JComboBox PaymentMethod_Combo;
   JComboBox BankAccount_Combo;
   private JLabel Bankdata_DesignationLabel;
   private JLabel Bankdata_AccountHolderLabel;
   private JLabel Bankdata_IbanLabel;
   private JLabel Bankdata_BicLabel;
   private JLabel Bankdata_BankNameLabel;
   private JLabel Bankdata_PurposeLabel;
   private JPanel MoneyAccount_Panel;
   private JPanel PaymentMethod_Panel;
   private JPanel PaymentStatus_Panel;
   private JPanel Bankdata_Panel;
   private JRadioButton PaymentStatus_PaidRadioButton;
   private JRadioButton PaymentStatus_NotPaidRadioButton;
   JTextField Bankdata_AccountHolderField;
   JTextField PaymentStatus_paidDateField;
   JTextField BankData_IbanField;
   JTextField PaymentStatus_TargetDateField;
   JTextField BankData_BicField;
   JTextField Bankdata_BankNameField;
   JTextField Bankdata_PurposeField;
   JTextField MoneyAccount_field;

  /**
   * Every widget and layout is built before the arguments are stored, and initView runs last
   * because it dereferences ctr and reads row and editPanel. The button, label, radio and border
   * texts and all eight text-field texts set here are overwritten by initView.
   */
  public PaymentDataPanel(final Controller ctr, final InterfacePanel_Edit editPanel,
      final DataboxZeile row, final int variant, final String contextId)
  {
    PaymentStatusRadioButtonGroup = new ButtonGroup();
    PaymentStatus_Panel = new JPanel();
    PaymentStatus_PaidRadioButton = new JRadioButton();
    PaymentStatus_NotPaidRadioButton = new JRadioButton();
    PaymentStatus_paidDateField = new JTextField();
    PaymentStatus_TargetDateField = new JTextField();
    MoneyAccount_Panel = new JPanel();
    MoneyAccount_Combo = new JComboBox<String>();
    MoneyAccount_SelectButton = new JButton();
    MoneyAccount_field = new JTextField();
    PaymentMethod_Panel = new JPanel();
    PaymentMethod_Combo = new JComboBox<String>();
    PaymentMethod_SelectButton = new JButton();
    Bankdata_Panel = new JPanel();
    Bankdata_DesignationLabel = new JLabel();
    BankAccount_Combo = new JComboBox<String>();
    BankAccount_SelectButton = new JButton();
    Bankdata_AccountHolderLabel = new JLabel();
    Bankdata_AccountHolderField = new JTextField();
    Bankdata_IbanLabel = new JLabel();
    BankData_IbanField = new JTextField();
    Bankdata_BicLabel = new JLabel();
    BankData_BicField = new JTextField();
    Bankdata_BankNameLabel = new JLabel();
    Bankdata_BankNameField = new JTextField();
    Bankdata_PurposeLabel = new JLabel();
    Bankdata_PurposeField = new JTextField();

    // ComponentShownListener delivers this panel's shown events to formComponentShown, which is
    // empty, so showing the panel changes nothing.
    this.addComponentListener(new ComponentShownListener(this));

    PaymentStatus_Panel.setBorder(BorderFactory.createTitledBorder("Zahlungsstatus"));

    // The ButtonGroup makes the two radios exclusive. Because Paid is selected here and again in
    // initView, exactly one radio is selected from the start, and saveToRow relies on that to
    // write column 9.
    PaymentStatusRadioButtonGroup.add(PaymentStatus_PaidRadioButton);
    PaymentStatus_PaidRadioButton.setSelected(true);
    PaymentStatus_PaidRadioButton.setText("Bezahlt am:");
    PaymentStatus_PaidRadioButton.addActionListener(new PaidRadioActionListener(this));

    PaymentStatusRadioButtonGroup.add(PaymentStatus_NotPaidRadioButton);
    PaymentStatus_NotPaidRadioButton.setText("Nicht bezahlt, zu zahlen bis:");
    PaymentStatus_NotPaidRadioButton
        .addActionListener(new UnpaidRadioActionListener(this));

    // initView overwrites this with the current date, or with the loaded row's column 11.
    PaymentStatus_paidDateField.setText("jTextField2");

    PaymentStatus_TargetDateField.setText("jTextField4");

    // Two rows, each a radio followed by a date field fixed at 100 pixels. The trailing gap,
    // preferred 198 and unbounded, takes any extra width, so the date fields never grow.
    final GroupLayout layout = new GroupLayout(PaymentStatus_Panel);
    PaymentStatus_Panel.setLayout(layout);
    layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                   .addGroup(layout.createSequentialGroup()
                                   .addContainerGap()
                                   .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                   .addGroup(layout.createSequentialGroup()
                                                                   .addComponent(PaymentStatus_PaidRadioButton)
                                                                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                   .addComponent(PaymentStatus_paidDateField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                                                   .addGroup(layout.createSequentialGroup()
                                                                   .addComponent(PaymentStatus_NotPaidRadioButton)
                                                                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                   .addComponent(PaymentStatus_TargetDateField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
                                   .addContainerGap(198, Short.MAX_VALUE))
    );
    // Each radio sits on the same baseline as its date field, with a related gap between the two
    // rows.
    layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                   .addGroup(layout.createSequentialGroup()
                                   .addContainerGap()
                                   .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                   .addComponent(PaymentStatus_PaidRadioButton)
                                                   .addComponent(PaymentStatus_paidDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                   .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                   .addComponent(PaymentStatus_NotPaidRadioButton)
                                                   .addComponent(PaymentStatus_TargetDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                   .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    MoneyAccount_Panel.setBorder(BorderFactory.createTitledBorder("Geldkonto"));

    MoneyAccount_Combo
        .setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    MoneyAccount_Combo.addItemListener(new MoneyAccountItemListener(this));

    MoneyAccount_SelectButton.setText("ausw\u00e4hlen...");
    MoneyAccount_SelectButton.addActionListener(new MoneyAccountButtonListener(this));

    // Read-only display, filled from column 7 of the chosen money-account row or from the loaded
    // row's column 61, and written back to column 61 by saveToRow.
    MoneyAccount_field.setEditable(false);
    MoneyAccount_field.setText("jTextField8");

    // The read-only field is fixed at 89 pixels, the combo takes all remaining width, and the
    // select button keeps its preferred size.
    final GroupLayout layout1 = new GroupLayout(MoneyAccount_Panel);
    MoneyAccount_Panel.setLayout(layout1);
    layout1.setHorizontalGroup(
            layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout1.createSequentialGroup()
                                    .addContainerGap()
                                    .addComponent(MoneyAccount_field, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(MoneyAccount_Combo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(MoneyAccount_SelectButton)
                                    .addContainerGap())
    );
    layout1.setVerticalGroup(
            layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout1.createSequentialGroup()
                                    .addContainerGap()
                                    .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                    .addComponent(MoneyAccount_Combo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                    .addComponent(MoneyAccount_SelectButton)
                                                    .addComponent(MoneyAccount_field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // Holds only the combo and its select button; a payment-method choice fills no other field.
    PaymentMethod_Panel.setBorder(BorderFactory.createTitledBorder("Zahlungsmethode"));

    PaymentMethod_Combo
        .setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    PaymentMethod_Combo.addItemListener(new PaymentMethodItemListener(this));

    PaymentMethod_SelectButton.setText("ausw\u00e4hlen...");
    PaymentMethod_SelectButton.addActionListener(new PaymentMethodButtonListener(this));

    final GroupLayout layout2 = new GroupLayout(PaymentMethod_Panel);
    PaymentMethod_Panel.setLayout(layout2);
    // The combo stretches and the select button stays at its preferred width, the same arrangement
    // as the money-account row without the read-only field.
    layout2.setHorizontalGroup(
            layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout2.createSequentialGroup()
                                    .addContainerGap()
                                    .addComponent(PaymentMethod_Combo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(PaymentMethod_SelectButton)
                                    .addContainerGap())
    );
    layout2.setVerticalGroup(
            layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout2.createSequentialGroup()
                                    .addContainerGap()
                                    .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                    .addComponent(PaymentMethod_Combo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                    .addComponent(PaymentMethod_SelectButton))
                                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    Bankdata_Panel.setBorder(BorderFactory.createTitledBorder("Bankdaten"));

    Bankdata_DesignationLabel.setText("Bezeichnung:");

    BankAccount_Combo
        .setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    BankAccount_Combo.addItemListener(new BankAccountItemListener(this));

    BankAccount_SelectButton.setText("ausw\u00e4hlen...");
    BankAccount_SelectButton.addActionListener(new BankAccountButtonListener(this));

    Bankdata_AccountHolderLabel.setText("Kontoinhaber:");

    Bankdata_AccountHolderField.setText("jTextField1");

    Bankdata_IbanLabel.setText("IBAN:");

    BankData_IbanField.setText("jTextField3");

    Bankdata_BicLabel.setText("BIC:");

    BankData_BicField.setText("jTextField5");

    Bankdata_BankNameLabel.setText("Bankname:");

    Bankdata_BankNameField.setText("jTextField6");

    Bankdata_PurposeLabel.setText("Verwendungszweck:");

    Bankdata_PurposeField.setText("jTextField7");

    // Two columns. The labels are right-aligned so their colons line up, and the combo with its
    // button and the five text fields share the stretchable right column, set off from the labels
    // by an unrelated gap.
    final GroupLayout layout3 = new GroupLayout(Bankdata_Panel);
    Bankdata_Panel.setLayout(layout3);
    layout3.setHorizontalGroup(
            layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                   .addGroup(layout3.createSequentialGroup()
                                   .addContainerGap()
                                   .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                   .addComponent(Bankdata_PurposeLabel)
                                                   .addComponent(Bankdata_BankNameLabel)
                                                   .addComponent(Bankdata_BicLabel)
                                                   .addComponent(Bankdata_IbanLabel)
                                                   .addComponent(Bankdata_AccountHolderLabel)
                                                   .addComponent(Bankdata_DesignationLabel))
                                   .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                   .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                   .addGroup(layout3.createSequentialGroup()
                                                                   .addComponent(BankAccount_Combo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                   .addComponent(BankAccount_SelectButton))
                                                   .addComponent(Bankdata_AccountHolderField)
                                                   .addComponent(BankData_IbanField)
                                                   .addComponent(BankData_BicField)
                                                   .addComponent(Bankdata_BankNameField)
                                                   .addComponent(Bankdata_PurposeField))
                                   .addContainerGap())
    );
    // One baseline-aligned row per label and its widget, top to bottom: designation, holder, IBAN,
    // BIC, bank name, purpose.
    layout3.setVerticalGroup(
            layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                   .addGroup(layout3.createSequentialGroup()
                                   .addContainerGap()
                                   .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                   .addComponent(Bankdata_DesignationLabel)
                                                   .addComponent(BankAccount_Combo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                   .addComponent(BankAccount_SelectButton))
                                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                   .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                   .addComponent(Bankdata_AccountHolderLabel)
                                                   .addComponent(Bankdata_AccountHolderField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                   .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                   .addComponent(Bankdata_IbanLabel)
                                                   .addComponent(BankData_IbanField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                   .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                   .addComponent(Bankdata_BicLabel)
                                                   .addComponent(BankData_BicField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                   .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                   .addComponent(Bankdata_BankNameLabel)
                                                   .addComponent(Bankdata_BankNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                   .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                   .addComponent(Bankdata_PurposeLabel)
                                                   .addComponent(Bankdata_PurposeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                   .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // The parallel group is created non-resizable, so its width is the widest panel's preferred
    // width. Because each panel's maximum is Short.MAX_VALUE, all four stretch to that shared
    // width. The trailing gap, preferred 331, takes any width beyond that.
    final GroupLayout layout4 = new GroupLayout(this);
    this.setLayout(layout4);
    layout4.setHorizontalGroup(
            layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout4.createSequentialGroup()
                                    .addContainerGap()
                                    .addGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                    .addComponent(PaymentStatus_Panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                    .addComponent(MoneyAccount_Panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                    .addComponent(PaymentMethod_Panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                    .addComponent(Bankdata_Panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addContainerGap(331, Short.MAX_VALUE))
    );
    // Panels stack at their preferred heights; the bottom gap, preferred 31 and unbounded, takes
    // spare height.
    layout4.setVerticalGroup(
            layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout4.createSequentialGroup()
                                    .addContainerGap()
                                    .addComponent(PaymentStatus_Panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(MoneyAccount_Panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(PaymentMethod_Panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(Bankdata_Panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addContainerGap(31, Short.MAX_VALUE))
    );

    // Assigned only after all widgets exist, and before initView, which dereferences ctr and uses
    // row and editPanel.
    this.ctr = ctr;
    this.editPanel = editPanel;
    this.row = row;

    this.variant = variant;
    this.contextId = contextId;

    initView();
  }

  /**
   * Called from the constructor. It localizes texts, resets the fields, fills and preselects the
   * three combos, loads the row if one was given, then registers the edit listeners and sets
   * listening. The order matters: row values come after preselection so they override it, and the
   * edit listeners are attached after every value is loaded.
   */
  private void initView()
  {
    title = ctr.s("zahlungsdaten");

    MoneyAccount_SelectButton.setText(ctr.s("auswaehlen..."));
    PaymentMethod_SelectButton.setText(ctr.s("auswaehlen..."));
    BankAccount_SelectButton.setText(ctr.s("auswaehlen..."));

    ((TitledBorder) PaymentStatus_Panel.getBorder()).setTitle(ctr.s("zahlungsstatus"));
    PaymentStatus_PaidRadioButton.setText(ctr.s("bezahlt_am") + ":");
    PaymentStatus_NotPaidRadioButton
        .setText(ctr.s("nicht_bezahlt,_zu_zahlen_bis") + ":");

    ((TitledBorder) MoneyAccount_Panel.getBorder()).setTitle(ctr.s("geldkonto"));
    ((TitledBorder) PaymentMethod_Panel.getBorder()).setTitle(ctr
        .s("zahlungsmethode"));
    ((TitledBorder) Bankdata_Panel.getBorder()).setTitle(ctr.s("bankdaten"));
    Bankdata_DesignationLabel.setText(ctr.s("bezeichnung") + ":");
    Bankdata_AccountHolderLabel.setText(ctr.s("kontoinhaber") + ":");
    Bankdata_IbanLabel.setText(ctr.s("iban") + ":");
    Bankdata_BicLabel.setText(ctr.s("bic") + ":");
    Bankdata_BankNameLabel.setText(ctr.s("bankname") + ":");
    Bankdata_PurposeLabel.setText(ctr.s("verwendungszweck") + ":");

    // Gives the read-only field the panel's own background so it blends with the panel.
    MoneyAccount_field.setBackground(getBackground());

    // Default status; the row load below switches to Not paid only when column 9 is "N".
    PaymentStatus_PaidRadioButton.setSelected(true);
    
    PaymentStatus_TargetDateField.setText("");
    Bankdata_AccountHolderField.setText("");
    BankData_IbanField.setText("");
    BankData_BicField.setText("");
    Bankdata_BankNameField.setText("");
    MoneyAccount_field.setText("");
    
    // A new row starts with today's date from TmDatum.getCurDatum as the paid date; a given row
    // replaces it with its column 11.
    PaymentStatus_paidDateField.setText(TmDatum.getCurDatum(ctr));

    // preselect the first entry flagged "J" in column 4 of each table
    Databox_Combobox.fillComboAusDatabox(ctr, PaymentMethod_Combo, 10009, 1, 5);
    // If no row in the table carries the flag, no select method runs, and the combo keeps whatever
    // selection the fill left.
    List<DataboxZeile> z = ctr.getData().getTabelle(10009, 1).getZeilen();
    for (DataboxZeile zeile : z)
      if (zeile.get(4).equals("J"))
      {
        // selectPaymentMethod sets listening to true on return. From here on, the remaining fills
        // and setComboItem calls in initView run with the combo handlers active.
        selectPaymentMethod(zeile);
        break;
      }

    Databox_Combobox.fillComboAusDatabox(ctr, BankAccount_Combo, 10010, 1, 5);
    z = ctr.getData().getTabelle(10010, 1).getZeilen();
    for (DataboxZeile zeile : z)
      if (zeile.get(4).equals("J"))
      {
        // Besides the combo, this copies the flagged bank account's columns 6 to 9 into holder,
        // IBAN, BIC and bank name.
        selectBankAccount(zeile);
        break;
      }

    Databox_Combobox.fillComboAusDatabox(ctr, MoneyAccount_Combo, 10012, 1, 5);
    z = ctr.getData().getTabelle(10012, 1).getZeilen();
    for (DataboxZeile zeile : z)
      if (zeile.get(4).equals("J"))
      {
        // Besides the combo, this shows the flagged money account's column 7 in the read-only
        // field.
        selectMoneyAccount(zeile);
        break;
      }

    // The purpose field starts empty for a new row; selectBankAccount never writes it.
    Bankdata_PurposeField.setText("");

    // For an existing row, its saved values replace the defaults and preselections above.
    if (row != null)
    {
      if (row != null)
      {
        // Column 9 holds "J" for paid or "N" for unpaid; any other value keeps the Paid default
        // set earlier.
        if (row.get(9).equals("J"))
          PaymentStatus_PaidRadioButton.setSelected(true);
        if (row.get(9).equals("N"))
          PaymentStatus_NotPaidRadioButton.setSelected(true);
        
        // Columns 10 and 11 pass through TmDatum.dbToGui here and through TmDatum.guiToDb_onheNull
        // in saveToRow.
        PaymentStatus_TargetDateField.setText(TmDatum.dbToGui(ctr, row
            .get(10)));
        PaymentStatus_paidDateField.setText(TmDatum.dbToGui(ctr, row
            .get(11)));
        // Each combo is set before the text fields that depend on it. A handler fired by the combo
        // change may clear and refill those fields from the table, but the row's own values
        // written afterwards still win; purpose and column 61 are likewise written after the
        // combos that clear them.
        TmUtils.setComboItem(row.get(47), 
                             PaymentMethod_Combo);
        TmUtils.setComboItem(row.get(49), 
                             BankAccount_Combo);
        Bankdata_AccountHolderField.setText(row
            .get(50));
        BankData_IbanField.setText(row.get(51));
        BankData_BicField.setText(row.get(52));
        Bankdata_BankNameField.setText(row.get(53));
        TmUtils.setComboItem(row.get(62), 
                             MoneyAccount_Combo);
        Bankdata_PurposeField.setText(row.get(65));
        MoneyAccount_field.setText(row
            .get(61));
      }
    }

    // Registered only after every widget holds its loaded value, so none of the setText,
    // setSelected or setComboItem calls above happen while these listeners exist. The read-only
    // MoneyAccount_field is the one text field not registered.
    TmListeners.initListener(this.editPanel, PaymentStatus_PaidRadioButton, 0);
    TmListeners.initListener(this.editPanel, PaymentStatus_NotPaidRadioButton, 0);
    TmListeners.initListener(this.editPanel, PaymentStatus_TargetDateField, 0);
    TmListeners.initListener(this.editPanel, PaymentStatus_paidDateField, 0);

    TmListeners.initListener(this.editPanel, PaymentMethod_Combo, 0);
    TmListeners.initListener(this.editPanel, BankAccount_Combo, 0);
    TmListeners.initListener(this.editPanel, Bankdata_AccountHolderField, 0);
    TmListeners.initListener(this.editPanel, BankData_IbanField, 0);
    TmListeners.initListener(this.editPanel, BankData_BicField, 0);
    TmListeners.initListener(this.editPanel, Bankdata_BankNameField, 0);
    TmListeners.initListener(this.editPanel, MoneyAccount_Combo, 0);    
    TmListeners.initListener(this.editPanel, Bankdata_PurposeField, 0);
    
    // Makes the combo handlers active even when no table had a flagged row and no select method
    // ran.
    listening = true;
  }

  /**
   * Reverses initView's row load and writes the same columns: 9 status "J" or "N", 10 target date,
   * 11 paid date, 47, 49 and 62 the payment-method, bank-account and money-account combo values,
   * 50 to 53 holder, IBAN, BIC and bank name, 61 the read-only money-account text, 65 purpose. A
   * column index changed in one method has to be changed in the other. No validation happens here.
   */
  public final void saveToRow(final DataboxZeile row)
  {
    // The ButtonGroup keeps exactly one radio selected, so exactly one of these two branches
    // writes column 9.
    if (PaymentStatus_PaidRadioButton.isSelected())
      row.set(9, "J");
    if (PaymentStatus_NotPaidRadioButton.isSelected())
      row.set(9, "N");
    // Both dates are converted, including the empty paid date the Not paid handler leaves behind.
    row.set(10, TmDatum.guiToDb_onheNull(ctr,
        PaymentStatus_TargetDateField.getText()));
    row.set(11, TmDatum.guiToDb_onheNull(ctr,
        PaymentStatus_paidDateField.getText()));
    // Stores TmUtils.getComboValue for each combo, the same value the handlers compare against
    // column 5 of their lookup table and initView passes back to setComboItem.
    row.set(47, TmUtils.getComboValue(PaymentMethod_Combo));
    row.set(49, TmUtils.getComboValue(BankAccount_Combo));
    row.set(50, Bankdata_AccountHolderField.getText());
    row.set(51, BankData_IbanField.getText());
    row.set(52, BankData_BicField.getText());
    row.set(53, Bankdata_BankNameField.getText());
    row.set(62, TmUtils.getComboValue(MoneyAccount_Combo));
    row.set(65, Bankdata_PurposeField.getText());
    row.set(61, MoneyAccount_field.getText());
  }

  /**
   * Collects date errors in a FehlerMeldungController. When istFehlerhaft reports an error, it
   * shows the collected message and returns false; otherwise it returns true. Neither the widgets
   * nor any row are changed.
   */
  public final boolean isValidInput()
  {
    FehlerMeldungController fmc = new FehlerMeldungController(ctr);
    
    // Both date fields are checked whichever radio is selected.
    fmc.checkGuiDatum(PaymentStatus_paidDateField);
    fmc.checkGuiDatum(PaymentStatus_TargetDateField);
    
    // empty fields are not reported as errors
    PaymentStatus_TargetDateField.getText().trim().isEmpty();
    PaymentStatus_paidDateField.getText().trim().isEmpty();
    PaymentMethod_Combo.getSelectedItem().toString().isEmpty();
    BankAccount_Combo.getSelectedItem().toString().isEmpty();
    Bankdata_AccountHolderField.getText().trim().isEmpty();
    BankData_IbanField.getText().trim().isEmpty();
    BankData_BicField.getText().trim().isEmpty();
    Bankdata_BankNameField.getText().trim().isEmpty();
    MoneyAccount_Combo.getSelectedItem().toString().isEmpty();
    Bankdata_PurposeField.getText().trim().isEmpty();
    
    if (fmc.istFehlerhaft())
    {
      fmc.showFehlermeldung();
      return false;
    }
    return true;
  }

  /**
   * Selects the combo entry matching the row's column 5 while listening is off, so
   * paymentMethodComboItemStateChanged does not search the table again. initView's preselection,
   * the combo handler and PaymentMethodListener call it.
   */
  final void selectPaymentMethod(DataboxZeile row)
  {
    listening = false;
    TmUtils.setComboItem(row.get(5),PaymentMethod_Combo);
    listening = true;
  }

  
  
  /**
   * Sets the combo to the row's column 5 the same way as selectPaymentMethod, then copies columns
   * 6, 7, 8 and 9 into holder, IBAN, BIC and bank name. For example, a row with column 5 "A" and
   * column 7 "X" selects "A" and puts "X" in the IBAN field. The purpose field is not touched.
   */
  final void selectBankAccount(DataboxZeile row)
  {
    listening = false;
    TmUtils.setComboItem(row.get(5), BankAccount_Combo);
    listening = true;
    Bankdata_AccountHolderField.setText(row.get(6));
    BankData_IbanField.setText(row.get(7));
    BankData_BicField.setText(row.get(8));
    Bankdata_BankNameField.setText(row.get(9));
  }

  /**
   * Sets the combo to column 5 with listening off, then shows column 7 in the read-only field;
   * column 6 is not read.
   */
  final void selectMoneyAccount(DataboxZeile row)
  {
    listening = false;
    TmUtils.setComboItem(row.get(5), MoneyAccount_Combo);
    listening = true;
    MoneyAccount_field.setText(row.get(7));
  }

  /**
   * Empty body, so the shown events ComponentShownListener forwards have no effect.
   */
  void formComponentShown(ComponentEvent event)
  {
  }

  /**
   * Only moves focus; the target date keeps its text.
   */
  void paidRadioButtonActionPerformed(ActionEvent event)
  {
    PaymentStatus_paidDateField.requestFocus();
  }

  /**
   * Clearing the paid date means saveToRow stores an empty paid date for an unpaid row; the target
   * date is kept.
   */
  void notPaidRadioButtonActionPerformed(ActionEvent event)
  {
    PaymentStatus_paidDateField.setText("");
    PaymentStatus_TargetDateField.requestFocus();
  }

  /**
   * With listening on, it clears the read-only field, then hands the first row of table 10012
   * whose column 5 equals the combo value to selectMoneyAccount. For example, choosing "B" when no
   * row has "B" in column 5 leaves the field empty. The setComboItem inside selectMoneyAccount
   * runs with listening off, so this handler does not re-enter.
   */
  void moneyAccountComboItemStateChanged(ItemEvent event)
  {
    if (listening)
    {
      MoneyAccount_field.setText("");
      String comboValue = TmUtils.getComboValue(MoneyAccount_Combo);
      List<DataboxZeile> z = ctr.getData().getTabelle(10012, 1).getZeilen();
      for (DataboxZeile zeile : z)
        if (zeile.get(5).equals(comboValue))
        {
          selectMoneyAccount(zeile);
          return;
        }
    }
  }

  /**
   * Opens a DialogEinstellungenDict over a GeldkontenDetailPanel with its detail part hidden,
   * table variant 1 and a size of 550 by 600. The MoneyAccountListener handed to the dialog passes
   * a DataboxZeile given to its updateListener into selectMoneyAccount.
   */
  void moneyAccountSelectButtonActionPerformed(ActionEvent event)
  {
    GeldkontenDetailPanel settingsPanel = new GeldkontenDetailPanel(ctr);
    // The cast throws ClassCastException unless GeldkontenDetailPanel implements
    // InterfacePanelEinstellungen_Detail.
    PanelEinstellungListeConfig config = ((InterfacePanelEinstellungen_Detail) settingsPanel).getConfig();
    config.setPanelDetailHide(true);
    config.setTabellenVariante(1);
    config.setDialogSize(new Dimension(550, 600));
    DialogEinstellungenDict dialog = new DialogEinstellungenDict(ctr,
        new PE_TAB(ctr, settingsPanel, null), new MoneyAccountListener(this));
    dialog.setVisible(true);
  }

  /**
   * Same lookup as the money-account handler, on table 10009, but there is no dependent field to
   * clear or fill; selectPaymentMethod only reselects the combo.
   */
  void paymentMethodComboItemStateChanged(ItemEvent event)
  {
    if (listening)
    {
      String comboValue = TmUtils.getComboValue(PaymentMethod_Combo);
      List<DataboxZeile> z = ctr.getData().getTabelle(10009, 1).getZeilen();
      for (DataboxZeile zeile : z)
        if (zeile.get(5).equals(comboValue))
        {
          selectPaymentMethod(zeile);
          return;
        }
    }
  }

  /**
   * Same dialog setup as the money-account button, over a ZahlungsartPanel. PaymentMethodListener
   * passes a row given to its updateListener into selectPaymentMethod.
   */
  void paymentMethodSelectButtonActionPerformed(ActionEvent event)
  {
    ZahlungsartPanel settingsPanel = new ZahlungsartPanel(ctr);
    PanelEinstellungListeConfig config = ((InterfacePanelEinstellungen_Detail) settingsPanel).getConfig();
    config.setPanelDetailHide(true);
    config.setTabellenVariante(1);
    config.setDialogSize(new Dimension(550, 600));
    DialogEinstellungenDict dialog = new DialogEinstellungenDict(ctr,
        new PE_TAB(ctr, settingsPanel, null), new PaymentMethodListener(this));
    dialog.setVisible(true);
  }

  /**
   * With listening on, it clears all five bank text fields, purpose included, before searching
   * table 10010. selectBankAccount refills only four of them, so switching the bank account
   * empties the purpose field, and a value with no matching row leaves all five empty.
   */
  void bankAccountComboItemStateChanged(ItemEvent event)
  {
    if (listening)
    {
      Bankdata_AccountHolderField.setText("");
      BankData_IbanField.setText("");
      BankData_BicField.setText("");
      Bankdata_BankNameField.setText("");
      Bankdata_PurposeField.setText("");
      String comboValue = TmUtils.getComboValue(BankAccount_Combo);
      List<DataboxZeile> z = ctr.getData().getTabelle(10010, 1).getZeilen();
      for (DataboxZeile zeile : z)
        if (zeile.get(5).equals(comboValue))
        {
          selectBankAccount(zeile);
          return;
        }
    }
  }

  /**
   * Same dialog setup as the other select buttons, over a BankAccountSettingsPanel, with a
   * BankAccountListener handed to the dialog.
   */
  void bankAccountSelectButtonActionPerformed(ActionEvent event)
  {
    BankAccountSettingsPanel settingsPanel = new BankAccountSettingsPanel(ctr);
    PanelEinstellungListeConfig config = ((InterfacePanelEinstellungen_Detail) settingsPanel).getConfig();
    config.setPanelDetailHide(true);
    config.setTabellenVariante(1);
    config.setDialogSize(new Dimension(550, 600));
    DialogEinstellungenDict dialog = new DialogEinstellungenDict(ctr,
        new PE_TAB(ctr, settingsPanel, null), new BankAccountListener(this));
    dialog.setVisible(true);
  }

}
