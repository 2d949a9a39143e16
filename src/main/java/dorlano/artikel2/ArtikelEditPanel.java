/*
 * Swing form for one article line that belongs to a parent record: the user picks an article from
 * a list dialog, enters a quantity and chooses a unit. The constructor builds the widgets,
 * localizes the labels and preselects the unit whose flag column holds "J". setObjToGui and
 * setGuiToObj move data between a row and the form and share one column layout: 0 parent id, 1
 * article id, 2–6 article texts, 7 quantity, 8 unit. The article id stays -1 until a row is loaded
 * or picked, and sindEingabenKorrekt rejects that value. fillFromRow copies a row from the article
 * list, whose columns differ, and RowSelectListener and EditDialogListener call it.
 */
package dorlano.artikel2;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import dorlano.einstellungen.panels2.EinheitPanel;
import dorlano.abgaenge.orders.PanelEinstellungDetailArtikel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

public final class ArtikelEditPanel extends JPanel implements InterfacePanel_Edit
{
  private JLabel artikelnummerLabel;
  private JLabel bezeichnungLabel;
  private JLabel subkategorieLabel;
  private JLabel strichcodeLabel;
  private JLabel kategorieLabel;
  private JLabel anzahlLabel;
  private JTextField artikelnummerField;
  private JTextField bezeichnungField;
  private JTextField strichcodeField;
  private JTextField kategorieField;
  private JTextField subkategorieField;
  private JTextField anzahlField;
  private JButton artikelAuswahlButton;
  /**
   * Package-visible so EinheitAuswahlCallback can select the unit that was picked in the unit
   * dialog.
   */
  JComboBox einheitCombo;
  private JButton einheitAuswahlButton;
  private JPanel anzahlPanel;
  private JPanel artikelPanel;

  Controller controller;
  /**
   * False while the constructor runs, so isFormInitialisiert reports true only once construction
   * has finished.
   */
  private boolean formInitialised = false;
  /**
   * Written into column 0 of every row that setGuiToObj fills.
   */
  private int parentId;
  private DataboxZeile currentRow;
  /**
   * -1 means no article has been chosen yet; in that case sindEingabenKorrekt reports the article
   * as an empty field.
   */
  private int artikelId;

  /**
   * Builds an empty form for a new line: labels localized, article cleared, quantity 1 and the
   * flagged unit selected; setObjToGui or fillFromRow load data afterwards.
   */
  public ArtikelEditPanel(Controller controller, int parentId, DataboxZeile currentRow)
  {
    // Must run first, because every widget field is created there and the lines below dereference
    // them.
    initComponents();

    this.controller = controller;
    this.parentId = parentId;
    this.currentRow = null;

    // The form editor gave the border and labels fixed text; these lines replace it with the
    // controller's localized strings.
    TitledBorder border = (TitledBorder) artikelPanel.getBorder();
    border.setTitle(controller.s("artikel"));
    artikelnummerLabel.setText(controller.s("artikelnummer") + ":");
    bezeichnungLabel.setText(controller.s("artikelbezeichnung") + ":");
    strichcodeLabel.setText(controller.s("strichcode") + ":");
    kategorieLabel.setText(controller.s("kategorie") + ":");
    subkategorieLabel.setText(controller.s("subkategorie") + ":");
    anzahlLabel.setText(controller.s("anzahl") + ":");

    artikelAuswahlButton.setText(controller.s("auswaehlen..."));
    einheitAuswahlButton.setText(controller.s("auswaehlen..."));

    // The article fields are read-only, so they are painted in the panel background colour to mark
    // them as display-only.
    artikelnummerField.setBackground(this.getBackground());
    bezeichnungField.setBackground(this.getBackground());
    strichcodeField.setBackground(this.getBackground());
    kategorieField.setBackground(this.getBackground());
    subkategorieField.setBackground(this.getBackground());

    // Clears form-editor placeholders such as "jTextField4" and starts with no article chosen.
    this.artikelId = -1;
    bezeichnungField.setText("");
    artikelnummerField.setText("");
    strichcodeField.setText("");
    kategorieField.setText("");
    subkategorieField.setText("");

    // A new line defaults to a quantity of 1.
    anzahlField.setText("1");

    // Loads the unit choices from databox table 708; the loop below, like EinheitAuswahlCallback,
    // then selects an item by passing column 6 of a unit row to setComboItem.
    Databox_Combobox.fillComboAusDatabox(controller, einheitCombo, 708, 0, 6);

    // Eintrag mit Kennzeichen "J" vorauswählen
    for(DataboxZeile zeile : controller.getData().getTabelle(708, 1).getZeilen())
    {
      // The break means only the first row flagged "J" is selected; if no row is flagged, the
      // combo keeps whatever selection fillComboAusDatabox left.
      if(zeile.get(4).equals("J"))
      {

        TmUtils.setComboItem(zeile.get(6), einheitCombo);
        break;
      }
    }

    formInitialised = true;
  }

  @Override
  public String getPanelTitelEdit()
  {
    return controller.s("aendern");
  }

  @Override
  public String getPanelTitelNew()
  {
    return controller.s("hinzufuegen");
  }

  // EditPanel
  @Override
  public void setObjToGui(DataboxZeile zeile)
  {
    // A null row means there is nothing to load, so only the quantity field is focused, with its
    // text selected for overtyping.
    if(zeile == null)
    {
      anzahlField.selectAll();
      anzahlField.requestFocus();
      return;
    }

    // An id that cannot be parsed falls back to -1, so validation will then ask for an article.
    artikelId = TmUtils.pars(zeile.get(1), -1);

    bezeichnungField.setText(zeile.get(2));
    artikelnummerField.setText(zeile.get(3));
    strichcodeField.setText(zeile.get(4));
    kategorieField.setText(zeile.get(5));
    subkategorieField.setText(zeile.get(6));
    // The quantity is stored in database format and converted for display; setGuiToObj does the
    // reverse conversion.
    anzahlField.setText(TmBetrag.dbToGui(controller, zeile.get(7)));
    TmUtils.setComboItem(zeile.get(8), einheitCombo);

    anzahlField.selectAll();
    anzahlField.requestFocus();
  }

  // EditPanel
  @Override
  public void setGuiToObj(DataboxZeile zeile)
  {
    // Writes the same columns that setObjToGui reads, plus the parent id in column 0; if no
    // article was picked, column 1 gets "-1".
    zeile.set(0, "" + this.parentId);
    zeile.set(1, "" + artikelId);
    zeile.set(2, bezeichnungField.getText());
    zeile.set(3, artikelnummerField.getText());
    zeile.set(4, strichcodeField.getText());
    zeile.set(5, kategorieField.getText());
    zeile.set(6, subkategorieField.getText());
    // The non-throwing parser is used here; sindEingabenKorrekt runs the throwing parser on the
    // same trimmed text to reject bad quantities.
    zeile.set(7, TmBetrag.parseGuiToTmbetrag_OhneException(controller,
        anzahlField.getText().trim()).getTmbetragToDb());
    zeile.set(8, TmUtils.getComboValue(einheitCombo));
  }

  // EditPanel
  @Override
  public boolean sindEingabenKorrekt()
  {
    // Collects every problem first and shows them together in one message.
    FehlerMeldungController fehlerMeldung = new FehlerMeldungController(controller);

    // 1. Allgemeine nicht Null Überprüfung
    if(artikelId == -1)
    {
      fehlerMeldung.addFehlerLeeresFeld(controller.s("artikel"));
    }

    if(anzahlField.getText().trim().isEmpty())
    {
      fehlerMeldung.addFehlerLeeresFeld(controller.s("anzahl"));
    }

    // This check also runs when the field is empty, so an empty quantity can be reported both as
    // empty and as incorrect if the parser rejects empty text.
    try
    {
      TmBetrag.getGuiToTmbetrag(controller, anzahlField.getText().trim());
    }
    catch (Exception e)
    {
      fehlerMeldung.addFehlerInkorrektesFeld(controller.s("anzahl"));
    }

    // 2. Antwort auf korrekte Eingabe

    if(fehlerMeldung.istFehlerhaft())
    {
      fehlerMeldung.showFehlermeldung();
      return false;
    }
    else
      return true;
  }

  @Override
  public JPanel getPanel()
  {
    return this;
  }

  @Override
  public void tabClose(int i)
  {
  }

  @Override
  public DataboxZeile getObj()
  {
    return null;
  }

  @Override
  public boolean tabEscFragen()
  {
    return true;
  }

  @Override
  public String tabFrageTitle()
  {
    return controller.s("bestaetigung");
  }

  @Override
  public String tabFrageMess()
  {
    return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
  }

  @Override
  public boolean tabEscClickSave()
  {
    return true;
  }

  @Override
  public void tabEscClickCancel()
  {
  }

  @Override
  public void feldeGeaendert(int status)
  {
  }

  @Override
  public boolean isFormInitialisiert()
  {
    return formInitialised;
  }

  /**
   * Setter für Focus Listener.
   */
  @Override
  public void setEnterKeyListener(IListener listener)
  {
    // Only the quantity field gets the Enter listener; the read-only article fields and the unit
    // combo are not wired.
    TmListeners.initEnterListener(listener, anzahlField);
  }

  /**
   * Takes a row from the article list, whose columns differ from the edit row (name 4, category 7,
   * subcategory 8, unit 10, number 11, barcode 13), and reads the id from getId() instead of a
   * column. The quantity field is left untouched, so a quantity typed before the article was
   * picked is kept.
   */
  public void fillFromRow(DataboxZeile artikel)
  {
    artikelId = artikel.getId();
    artikelnummerField.setText(artikel.get(11));
    bezeichnungField.setText(artikel.get(4));
    strichcodeField.setText(artikel.get(13));
    kategorieField.setText(artikel.get(7));
    subkategorieField.setText(artikel.get(8));
    TmUtils.setComboItem(artikel.get(10), einheitCombo);

    anzahlField.selectAll();
    anzahlField.requestFocus();
  }

  /**
   * This method is called from within the constructor to initialize the form.
   * WARNING: Do NOT modify this code. The content of this method is always
   * regenerated by the Form Editor.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents()
  {

    anzahlPanel = new JPanel();
    anzahlField = new JTextField();
    anzahlLabel = new JLabel();
    einheitCombo = new JComboBox<>();
    einheitAuswahlButton = new JButton();
    artikelPanel = new JPanel();
    artikelnummerLabel = new JLabel();
    bezeichnungLabel = new JLabel();
    artikelAuswahlButton = new JButton();
    artikelnummerField = new JTextField();
    bezeichnungField = new JTextField();
    strichcodeLabel = new JLabel();
    strichcodeField = new JTextField();
    kategorieLabel = new JLabel();
    subkategorieLabel = new JLabel();
    kategorieField = new JTextField();
    subkategorieField = new JTextField();

    anzahlPanel.setBorder(BorderFactory.createTitledBorder(""));

    // The placeholder texts set in this method are overwritten by the constructor.
    anzahlField.setText("jTextField1");

    anzahlLabel.setText("Anzahl:");

    einheitCombo.setModel(new DefaultComboBoxModel<String>(new String[]
    { "Item 1", "Item 2", "Item 3", "Item 4" }));

    einheitAuswahlButton.setText("auswählen...");
    // Opens the unit list as a pick dialog with table variant 1, no detail panel and a size of
    // 550×600; the chosen row goes to EinheitAuswahlCallback, which selects it in einheitCombo.
    einheitAuswahlButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e)
      {

        EinheitPanel einheitPanel = new EinheitPanel(controller);

        PanelEinstellungListeConfig config =
            ((InterfacePanelEinstellungen_Detail) einheitPanel).getConfig();
        config.setTabellenVariante(1);
        config.setPanelDetailHide(true);

        config.setDialogSize(new Dimension(550, 600));

        PE_TAB tabell = new PE_TAB(controller, einheitPanel, null);

        DialogEinstellungenDict listDialog = new DialogEinstellungenDict(controller,
            tabell,
            new EinheitAuswahlCallback(ArtikelEditPanel.this));

        listDialog.setVisible(true);
      }
    });

    GroupLayout anzahlPanelLayout = new GroupLayout(anzahlPanel);
    anzahlPanel.setLayout(anzahlPanelLayout);
    // The quantity field is fixed at 86 pixels; the unit combo starts at 137 and takes any extra
    // width.
    anzahlPanelLayout.setHorizontalGroup(
        anzahlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(anzahlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(anzahlLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(anzahlField, GroupLayout.PREFERRED_SIZE, 86,
                    GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(einheitCombo, 0, 137, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(einheitAuswahlButton)
                .addContainerGap()));
    anzahlPanelLayout.setVerticalGroup(anzahlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(anzahlPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(anzahlPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(anzahlLabel)
                .addComponent(anzahlField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)
                .addComponent(einheitCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)
                .addComponent(einheitAuswahlButton))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

    artikelPanel.setBorder(BorderFactory.createTitledBorder("Artikel"));

    artikelnummerLabel.setText("Artikelnummer:");

    bezeichnungLabel.setText("Bezeichnung:");

    artikelAuswahlButton.setText("auswählen...");
    // Same pattern for articles, with a dialog 1000 wide and 150 pixels shorter than the screen; a
    // 1080-pixel-high screen gives 1000×930. The picked row reaches fillFromRow through
    // RowSelectListener.
    artikelAuswahlButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        PanelEinstellungDetailArtikel einstellungsPanel =
            new PanelEinstellungDetailArtikel(controller);

        PanelEinstellungListeConfig config = einstellungsPanel.getConfig();
        config.setPanelDetailHide(true);
        config.setTabellenVariante(1);

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        config.setDialogSize(new Dimension(1000, screenSize.height - 150));

        PE_TAB tabell = new PE_TAB(controller, einstellungsPanel, null);

        DialogEinstellungenDict listDialog = new DialogEinstellungenDict(controller,
            tabell,
            new RowSelectListener(ArtikelEditPanel.this));

        listDialog.setVisible(true);
      }
    });

    // The article fields change only through setObjToGui or fillFromRow, never through typing.
    artikelnummerField.setEditable(false);
    artikelnummerField.setText("jTextField4");

    bezeichnungField.setEditable(false);
    bezeichnungField.setText("jTextField5");

    strichcodeLabel.setText("Strichcode:");

    strichcodeField.setEditable(false);
    strichcodeField.setText("jTextField6");
  
    kategorieLabel.setText("Kategorie:");

    subkategorieLabel.setText("Subkategorie:");

    kategorieField.setEditable(false);
    kategorieField.setText("jTextField7");

    subkategorieField.setEditable(false);
    subkategorieField.setText("jTextField8");

    GroupLayout artikelPanelLayout = new GroupLayout(artikelPanel);
    artikelPanel.setLayout(artikelPanelLayout);
    // The labels share a right-aligned column and the fields a left-aligned one, with the pick
    // button beside the article number.
    artikelPanelLayout.setHorizontalGroup(
        artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(artikelPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(subkategorieLabel)
                    .addComponent(kategorieLabel)
                    .addComponent(strichcodeLabel)
                    .addComponent(bezeichnungLabel)
                    .addComponent(artikelnummerLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(artikelPanelLayout.createSequentialGroup()
                        .addComponent(artikelnummerField)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(artikelAuswahlButton))
                    .addComponent(bezeichnungField)
                    .addComponent(strichcodeField)
                    .addComponent(kategorieField)
                    .addComponent(subkategorieField))
                .addContainerGap()));
    artikelPanelLayout.setVerticalGroup(
        artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(artikelPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(artikelnummerLabel)
                    .addComponent(artikelAuswahlButton)
                    .addComponent(artikelnummerField, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(bezeichnungLabel)
                    .addComponent(bezeichnungField, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(strichcodeLabel)
                    .addComponent(strichcodeField, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(kategorieLabel)
                    .addComponent(kategorieField, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(subkategorieLabel)
                    .addComponent(subkategorieField, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(26, Short.MAX_VALUE)));

    // The article panel sits above the quantity panel; both stretch to full width, and spare
    // height goes to the gap below them.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(artikelPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE)
                    .addComponent(anzahlPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE))
                .addContainerGap()));
    layout.setVerticalGroup(
        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(artikelPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(anzahlPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
  }// </editor-fold>//GEN-END:initComponents

}
