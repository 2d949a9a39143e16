/*
 * Swing form for choosing an article and entering a quantity with a unit, plugged into the
 * settings-list dialog framework through InterfacePanel_Edit. The constructor builds the
 * components, sets translated labels, clears the article fields and preselects a preferred unit
 * from data table 708. The framework then calls setObjToGui to show a row (or null for a new
 * entry), sindEingabenKorrekt to validate and setGuiToObj to write columns 0 to 8 back. The two
 * "auswählen..." buttons open list dialogs whose selection is copied in through fillFromZeile or
 * straight into the unit combo. The artikelId field is shared by these paths: -1 means no article
 * is chosen yet.
 */
package dorlano.produktion;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;
import dorlano.einstellungen.panels2.EinheitPanel;
import dorlano.abgaenge.orders.PanelEinstellungDetailArtikel;

/**
 * Holds the form state in the fields below and keeps no reference to the row being edited, so each
 * write-back goes through setGuiToObj.
 */
public final class ArtikelEingabePanel extends JPanel implements InterfacePanel_Edit {

	/**
	 * Supplies the translated texts via s(key) and the data tables read in the constructor.
	 */
	Controller controller;
	private DataboxZeile currentZeile;
	/**
	 * Stays false until the constructor has filled every field, and is reported to the framework
	 * by isFormInitialisiert.
	 */
	private	boolean formReady = false;
	/**
	 * Set once in the constructor and written into column 0 of every row by setGuiToObj.
	 */
	private int parentId;
	/**
	 * -1 means no article selected, which sindEingabenKorrekt reports as an empty article field;
	 * set from column 1 by setObjToGui or from the row id by fillFromZeile.
	 */
	private int artikelId;

	/**
	 * initComponents must run first, because setUseTxt and the field resets below dereference
	 * components that exist only after it.
	 */
	public ArtikelEingabePanel(Controller controller, int parentId, DataboxZeile obj) {
		initComponents();
		this.controller = controller;
		this.parentId = parentId;
		this.currentZeile = null;

		setUseTxt();

			// Replaces the placeholder texts that initComponents put into the read-only fields and
			// marks the form as having no article.
			this.artikelId = -1;
			this.bezeichnungField.setText("");
			this.artikelnummerField.setText("");
			this.strichcodeField.setText("");
			this.kategorieField.setText("");
			this.subkategorieField.setText("");
			
			// A new entry starts with quantity 1, which setObjToGui later overwrites when an
			// existing row is shown.
			this.anzahlField.setText("1");
			
			// After the combo is filled from table 708, the loop selects the column-6 value of the
			// first row whose column 4 equals "J"; break stops at that first match, and if no row
			// matches, the combo keeps the selection left by fillComboAusDatabox.
			Databox_Combobox.fillComboAusDatabox(controller, anzahlCombo, 708, 0, 6);
			for ( DataboxZeile z : controller.getData().getTabelle(708, 1).getZeilen() ) {
				// nehme bevorzugte Einheit
				if ( z.get(4).equals("J") ) {
					TmUtils.setComboItem(z.get(6), anzahlCombo);
					break;
				}
			}

		// Set last so the framework never sees the form as ready while fields still hold
		// placeholders.
		this.formReady = true;
	}

	/**
	 * Overwrites the hard-coded German captions from initComponents with translated ones and gives
	 * the read-only article fields the panel background so they read as display values.
	 */
	private void setUseTxt() {
		((TitledBorder)artikelPanel.getBorder()).setTitle(controller.s("artikel"));
		artikelnummerLabel.setText(controller.s("artikelnummer")+":");
		bezeichnungLabel.setText(controller.s("artikelbezeichnung")+":");
		strichcodeLabel.setText(controller.s("strichcode")+":");
		kategorieLabel.setText(controller.s("kategorie")+":");
		subkategorieLabel.setText(controller.s("subkategorie")+":");
		
		anzahlLabel.setText(controller.s("anzahl")+":");
		
		
		// Both selection buttons use the same translation key, so their captions are always
		// identical.
		listeButton.setText(controller.s("auswaehlen..."));
		detailButton.setText(controller.s("auswaehlen..."));
		artikelnummerField.setBackground(getBackground());
		bezeichnungField.setBackground(getBackground());
		strichcodeField.setBackground(getBackground());
		kategorieField.setBackground(getBackground());
		subkategorieField.setBackground(getBackground());

		
	}
	
	/**
	 * Translated titles the framework uses for the edit case and, below, for the add case.
	 */
	public String getPanelTitelEdit() {
		return controller.s("aendern");
	}

	public String getPanelTitelNew() {
		return controller.s("hinzufuegen");
	}
	
	

    //-------------------------------- GUI Methoden --------------------------------
    public void setObjToGui(DataboxZeile obj) {
    	// A null row means a new entry: the constructor defaults stay and only the quantity field
    	// gets focus with its text selected.
    	if ( obj == null ) {
			this.anzahlField.selectAll();
			this.anzahlField.requestFocus();
    		return;
    	}
    	// Column 1 holds the article id; pars falls back to -1, so an unparseable id counts as no
    	// article chosen.
    	this.artikelId = TmUtils.pars(obj.get(1), -1);
		this.bezeichnungField.setText(obj.get(2));
		this.artikelnummerField.setText(obj.get(3));
		this.strichcodeField.setText(obj.get(4));
		this.kategorieField.setText(obj.get(5));
		this.subkategorieField.setText(obj.get(6));
		// Column 7 stores the quantity in database format and is converted to the GUI format for
		// display; column 8 holds the unit value picked in the combo.
		this.anzahlField.setText(TmBetrag.dbToGui(this.controller, obj.get(7)));
		TmUtils.setComboItem(obj.get(8), anzahlCombo);
		// Selecting before focusing lets the user overwrite the quantity by typing straight away.
		this.anzahlField.selectAll();
		this.anzahlField.requestFocus();
    }
    /**
     * Writes the same column layout that setObjToGui reads, plus the parent id in column 0; ids
     * become decimal strings, so artikelId 42 gives "42" and no article gives "-1".
     */
    public void setGuiToObj(DataboxZeile obj) {
    	obj.set(0, ""+this.parentId);
    	obj.set(1, ""+this.artikelId);
    	obj.set(2, this.bezeichnungField.getText());
    	obj.set(3, this.artikelnummerField.getText());
    	obj.set(4, this.strichcodeField.getText());
    	obj.set(5, this.kategorieField.getText());
    	obj.set(6, this.subkategorieField.getText());
    	
    	// Uses the non-throwing parser on the trimmed text; invalid input is meant to be caught
    	// earlier by sindEingabenKorrekt, so validation should run before this write-back.
    	obj.set(7, TmBetrag.parseGuiToTmbetrag_OhneException(controller, anzahlField.getText().trim()).getTmbetragToDb());
    	obj.set(8, TmUtils.getComboValue(anzahlCombo));
    }

    public void  feldeGeaendert(int feldnummer) {}
    /**
     * Collects every problem in one FehlerMeldungController before showing anything, so a missing
     * article and a bad quantity are reported together in one message.
     */
    public boolean  sindEingabenKorrekt() {
		FehlerMeldungController tfe = new FehlerMeldungController(controller);
		if ( this.artikelId == -1 ) tfe.addFehlerLeeresFeld(controller.s("artikel"));
		if ( this.anzahlField.getText().trim().isEmpty() ) tfe.addFehlerLeeresFeld(controller.s("anzahl"));

		try {
			// The parsed value is discarded; only whether the throwing parser rejects the trimmed
			// text matters here.
			TmBetrag.getGuiToTmbetrag(this.controller, this.anzahlField.getText().trim());
		} catch (Exception e) {
			tfe.addFehlerInkorrektesFeld(controller.s("anzahl"));
		}

		// On any collected error the message is shown and false tells the framework not to accept
		// the input.
		if ( tfe.istFehlerhaft() ) {
			tfe.showFehlermeldung();
			return false;
		}
		return true;
	}

    public JPanel getPanel(){
		return this;
    }
    /**
     * Tab hooks: Escape asks for confirmation using the translated title and message below, while
     * the other hooks return fixed values or do nothing.
     */
    public boolean tabEscFragen() {return true;}
    public String tabFrageTitle() {return controller.s("bestaetigung");}
    public String tabFrageMess() {return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");}
    public boolean tabEscClickSave() {return true;}
    public void tabEscClickCancel() {}
    public boolean isFormInitialisiert() {return this.formReady;}
    public void tabClose(int index) {}
    public DataboxZeile getObj() {return null;}
	
	/**
	 * Only the quantity field gets the Enter listener; the article fields are read-only and get
	 * none.
	 */
	public void setEnterKeyListener(IListener l) {
		TmListeners.initEnterListener(l, anzahlField);
	}
	
	/**
	 * Reads a row from the article list, whose column layout differs from this panel's rows: 4
	 * description, 7 category, 8 subcategory, 10 unit, 11 article number, 13 barcode, id from
	 * getId. The quantity text is left unchanged, so a value already typed survives picking
	 * another article.
	 */
	public void fillFromZeile(DataboxZeile zeile) {
		this.artikelId = zeile.getId();
		this.artikelnummerField.setText(zeile.get(11));
		this.bezeichnungField.setText(zeile.get(4));
		this.strichcodeField.setText(zeile.get(13));
		this.kategorieField.setText(zeile.get(7));
		this.subkategorieField.setText(zeile.get(8));
		TmUtils.setComboItem(zeile.get(10), anzahlCombo);
		this.anzahlField.selectAll();
		this.anzahlField.requestFocus();
	}

    /**
     * Opens the unit list in a 550 by 600 dialog with table variant 1 and no detail panel; the
     * chosen row's column 6 becomes the combo selection, the same column the constructor uses for
     * the preferred unit.
     */
    private void detailButtonActionPerformed(ActionEvent evt) {
        final EinheitPanel p = new EinheitPanel(this.controller);
        PanelEinstellungListeConfig config = p.getConfig();
        config.setTabellenVariante(1);
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict d = new DialogEinstellungenDict(this.controller, new PE_TAB(this.controller, p, null), new IListener() {
			public void updateListener(Object obj) {
				DataboxZeile zeile = (DataboxZeile) obj;
				TmUtils.setComboItem(zeile.get(6), anzahlCombo);
			}
        });
        d.setVisible(true);
    }

    /**
     * Opens the article list in a dialog 1000 pixels wide and 150 pixels shorter than the screen,
     * e.g. 930 pixels on a 1080-pixel-high screen; a selected row is passed to fillFromZeile.
     */
    private void listeButtonActionPerformed(ActionEvent evt) {
    	PanelEinstellungDetailArtikel artikelListe = new PanelEinstellungDetailArtikel(this.controller);
    	
        PanelEinstellungListeConfig config = artikelListe.getConfig();
        config.setPanelDetailHide(true);
        config.setTabellenVariante(1);
        java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        config.setDialogSize(new Dimension(1000, dim.height-150));

        DialogEinstellungenDict d = new DialogEinstellungenDict(this.controller, new PE_TAB(this.controller, artikelListe, null), new IListener() {
			public void updateListener(Object obj) {
				DataboxZeile zeile = (DataboxZeile) obj;
				fillFromZeile(zeile);
			}
        });
        d.setVisible(true);
    }

    /**
     * Components created in initComponents; anzahlCombo alone has package visibility.
     */
    private JPanel anzahlPanel;
    private JTextField anzahlField;
    private JLabel anzahlLabel;
    JComboBox anzahlCombo;
    private JButton detailButton;
    private JPanel artikelPanel;
    private JLabel artikelnummerLabel;
    private JLabel bezeichnungLabel;
    private JButton listeButton;
    private JTextField artikelnummerField;
    private JTextField bezeichnungField;
    private JLabel strichcodeLabel;
    private JTextField strichcodeField;
    private JLabel kategorieLabel;
    private JLabel subkategorieLabel;
    private JTextField kategorieField;
    private JTextField subkategorieField;

    /**
     * Builds two titled sub-panels stacked vertically with GroupLayout: the article panel with
     * right-aligned labels beside read-only fields, and the quantity panel in one row. Texts set
     * here are placeholders that the constructor and setUseTxt overwrite.
     */
    private void initComponents() {

        anzahlPanel = new JPanel();
        anzahlField = new JTextField();
        anzahlLabel = new JLabel();
        anzahlCombo = new JComboBox();
        detailButton = new JButton();
        artikelPanel = new JPanel();
        artikelnummerLabel = new JLabel();
        bezeichnungLabel = new JLabel();
        listeButton = new JButton();
        artikelnummerField = new JTextField();
        bezeichnungField = new JTextField();
        strichcodeLabel = new JLabel();
        strichcodeField = new JTextField();
        kategorieLabel = new JLabel();
        subkategorieLabel = new JLabel();
        kategorieField = new JTextField();
        subkategorieField = new JTextField();

        anzahlPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));

        anzahlField.setText("jTextField1");

        anzahlLabel.setText("Anzahl:");

        anzahlCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        detailButton.setText("auswählen...");
        detailButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                detailButtonActionPerformed(evt);
            }
        });

        // Quantity row: label, a fixed 86-pixel quantity field, the unit combo at preferred width
        // 137 that takes up any extra width, then the unit button.
        javax.swing.GroupLayout layout1 = new javax.swing.GroupLayout(anzahlPanel);
        anzahlPanel.setLayout(layout1);
        layout1.setHorizontalGroup(
            layout1.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout1.createSequentialGroup()
                .addContainerGap()
                .addComponent(anzahlLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(anzahlField, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(anzahlCombo, 0, 137, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(detailButton)
                .addContainerGap())
        );
        layout1.setVerticalGroup(
            layout1.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout1.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout1.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(anzahlLabel)
                    .addComponent(anzahlField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(anzahlCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(detailButton))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        artikelPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Artikel"));

        artikelnummerLabel.setText("Artikelnummer:");

        bezeichnungLabel.setText("Bezeichnung:");

        listeButton.setText("auswählen...");
        listeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                listeButtonActionPerformed(evt);
            }
        });

        // The article fields can't be edited; their values come only from setObjToGui or
        // fillFromZeile.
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

        // Labels share one right-aligned column, the fields share the next; the list button sits
        // only beside the article-number field.
        javax.swing.GroupLayout layout2 = new javax.swing.GroupLayout(artikelPanel);
        artikelPanel.setLayout(layout2);
        layout2.setHorizontalGroup(
            layout2.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout2.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout2.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(subkategorieLabel)
                    .addComponent(kategorieLabel)
                    .addComponent(strichcodeLabel)
                    .addComponent(bezeichnungLabel)
                    .addComponent(artikelnummerLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout2.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout2.createSequentialGroup()
                        .addComponent(artikelnummerField)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(listeButton))
                    .addComponent(bezeichnungField)
                    .addComponent(strichcodeField)
                    .addComponent(kategorieField)
                    .addComponent(subkategorieField))
                .addContainerGap())
        );
        // Five baseline-aligned label/field rows, with a bottom gap of preferred size 26 that can
        // grow.
        layout2.setVerticalGroup(
            layout2.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout2.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout2.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(artikelnummerLabel)
                    .addComponent(listeButton)
                    .addComponent(artikelnummerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout2.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bezeichnungLabel)
                    .addComponent(bezeichnungField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout2.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(strichcodeLabel)
                    .addComponent(strichcodeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout2.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kategorieLabel)
                    .addComponent(kategorieField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout2.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(subkategorieLabel)
                    .addComponent(subkategorieField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(26, Short.MAX_VALUE))
        );

        // Both sub-panels stretch to the full width; vertically they keep preferred height and any
        // spare space goes below them.
        javax.swing.GroupLayout layout3 = new javax.swing.GroupLayout(this);
        this.setLayout(layout3);
        layout3.setHorizontalGroup(
            layout3.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout3.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout3.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(artikelPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(anzahlPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout3.setVerticalGroup(
            layout3.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout3.createSequentialGroup()
                .addContainerGap()
                .addComponent(artikelPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(anzahlPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
}
