/*
 * Builds a Swing form for editing one product row held in the databox: general data (number,
 * production name, variant, timestamps), a linked article picked from a selection dialog, quantity
 * with unit, cost and description, plus a table of component entries managed by
 * ArtikelVerwaltungPanel. The constructor localizes labels and fills defaults. The hosting edit
 * frame then calls setObjToGui with an existing row, or with null for a new entry, which derives a
 * fresh id and the next free number from the settings. sindEingabenKorrekt validates the input,
 * and setGuiToObj writes the fields back into columns 0, 2 and 4 to 16 and stores the number
 * counter. setObjToGui must run before setGuiToObj, because entryId and lastNummer are only
 * assigned there. The selection dialogs receive callback objects built with this panel, so results
 * flow back into its fields.
 */
package dorlano.artikel2;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import dorlano.abgaenge.orders.PanelEinstellungDetailArtikel;
import dorlano.einstellungen.panels2.EinheitPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;


/**
 * Implements InterfacePanel_Edit so a hosting tab can ask it for titles, escape handling,
 * initialization state and the edited row. The nested dialogs and action listeners work on this
 * instance through the package-visible static handlers below.
 */
public final class ProduktEditPanel extends javax.swing.JPanel implements InterfacePanel_Edit {

	/**
	 * Supplies localized strings through s, settings, databox tables and new DTO ids. It is
	 * package-visible so the static handlers can reach it as panel.controller.
	 */
	Controller controller;

	/**
	 * The row last given to the constructor or to setObjToGui. getObj returns it, so it is null
	 * after setObjToGui(null) for a new entry.
	 */
	private DataboxZeile dataRow;

	/**
	 * Both start as the construction time and are replaced from columns 0 and 2 only when those
	 * are non-empty. createdTs also identifies the edited row itself in nummerExists.
	 */
	private String createdTs, updatedTs;

	/**
	 * Kept so the same listener stays registered on every field that setEnterKeyListener wires up.
	 */
	private IListener enterListener;
	/**
	 * Static and shared by all instances. The first key holds an optional text put in front of
	 * generated numbers; the second holds the last counter that was issued.
	 */
	public static String praefixSettingKey = "num.praefix.1610", nummerSettingKey = "num.nummer.1610";
	/**
	 * Stays 0 unless setObjToGui received null. setGuiToObj writes it back to the counter setting
	 * only when it is non-zero, so editing an existing row leaves the setting as it was.
	 */
	private int lastNummer;

	/**
	 * Turns true only at the very end of the constructor, so isFormInitialisiert reports false
	 * while default values are still being filled in.
	 */
	private boolean initialisiert = false;
	/**
	 * Receives tabClose calls from this panel, so it must not be null when tabClose is used.
	 */
	private InterfaceOpenReiter tabHolder;
	/**
	 * Rebuilt on every setObjToGui call for the current entryId. It binds the component table, its
	 * four buttons and the count label.
	 */
	private ArtikelVerwaltungPanel bestandteileListe;
	/**
	 * The id that setGuiToObj stamps on the saved row: a new DTO id for a new entry, otherwise the
	 * loaded row's id.
	 */
	private int entryId;

	/**
	 * -1 means no article is linked. It is set by setRowDetails after a selection or parsed from
	 * column 11 when a row is loaded.
	 */
	private int artikelId = -1;

	/** Creates new form ProduktEditPanel */
	public ProduktEditPanel(Controller ctrl, InterfaceOpenReiter reiter, DataboxZeile row) {
		// Must come first, because every component used below is created inside initComponents;
		// touching one earlier would throw a NullPointerException.
		initComponents();
		controller = ctrl;
		tabHolder = reiter;

		dataRow = row;

		((TitledBorder) allgemeinPanel.getBorder()).setTitle(controller.s("allgemein"));
		// Each label gets its localized text plus a colon, replacing the German texts set by
		// initComponents.
		nummerLabel.setText(controller.s("nummer") +":");
		produktionsnameLabel.setText(controller.s("produktionsname") +":");
		varianteLabel.setText(controller.s("variante") +":");
		createdLabel.setText(controller.s("createdt") +":");
		updatedLabel.setText(controller.s("updatedt") +":");

		((TitledBorder) artikelPanel.getBorder()).setTitle(controller.s("artikel"));
		artikelnummerLabel.setText(controller.s("artikelnummer") +":");
		bezeichnungLabel.setText(controller.s("artikelbezeichnung") +":");
		strichcodeLabel.setText(controller.s("strichcode") +":");
		kategorieLabel.setText(controller.s("kategorie") +":");
		subkategorieLabel.setText(controller.s("subkategorie") +":");
		selectButton.setText(controller.s("auswaehlen...") );
		formatButton.setToolTipText(controller.s("auswaehlen...") );

		((TitledBorder) detailsPanel.getBorder()).setTitle(controller.s("details"));
		mengeLabel.setText(controller.s("anzahl") +":");
		kostenLabel.setText(controller.s("kosten") +":");
		beschreibungLabel.setText(controller.s("beschreibung") +":");
		// Shows the controller's currency symbol beside the cost field instead of the fixed "EUR"
		// from initComponents.
		waehrungLabel.setText( controller.getWaehrungszeichen() );

		((TitledBorder) bestandteilePanel.getBorder()).setTitle(controller.s("bestandteile"));


  		// A new entry shows creation and update time as the moment the form was built, until
  		// setObjToGui loads stored timestamps.
  		createdTs = TmTimestamp.getCurTimeStamp();
		updatedTs = createdTs;
  		createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTs));
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTs));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTs));
    	updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTs));

    	// The article fields are not editable and take the panel background so they read as
    	// display values; they change only through setRowDetails or a loaded row.
    	artikelnummerField.setBackground( getBackground() );
        bezeichnungField.setBackground( getBackground() );
        strichcodeField.setBackground( getBackground() );
        kategorieField.setBackground( getBackground() );
        subkategorieField.setBackground( getBackground() );


		// Clears the placeholder texts such as "jTextField1" that initComponents put into the
		// fields.
		nummerField.setText("");
		produktionsnameField.setText("");
		varianteField.setText("");
		// The default quantity is given in GUI format with a decimal comma; setGuiToObj converts
		// it to database format on save.
		mengeField.setText("1,00");
		// Replaces the placeholder items "Item 1" to "Item 4" with entries from databox table 708;
		// the loop below then picks the preset entry.
		Databox_Combobox.fillComboAusDatabox(controller, einheitCombo, 708, 0, 6);
		// voreingestellten eintrag (spalte 4 = "J") auswaehlen
		for (DataboxZeile okzeile : controller.getData().getTabelle(708, 1).getZeilen()) {
			// Only the first row marked "J" is used because of the break; its column 6 text is
			// selected. If no row is marked, the combo keeps whatever selection filling left it
			// with.
			if (okzeile.get(4).equals("J")) {
				TmUtils.setComboItem(okzeile.get(6), einheitCombo);
				break;
			}
		}
		beschreibungArea.setText("");
		TmTextArea.turnOffTabs(beschreibungArea);
		kostenField.setText("");

		// Resets the article link so a new form starts with no article; the empty article fields
		// below match that state.
		artikelId = -1;


		subkategorieField.setText("");
		artikelnummerField.setText("");
		strichcodeField.setText("");
		kategorieField.setText("");
		bezeichnungField.setText("");

		// Set last, after all defaults are in place, so code polling isFormInitialisiert does not
		// treat the constructor's own changes as user edits.
		initialisiert = true;
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	@SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup = new javax.swing.ButtonGroup();
        detailsPanel = new javax.swing.JPanel();
        kostenLabel = new javax.swing.JLabel();
        beschreibungLabel = new javax.swing.JLabel();
        kostenField = new javax.swing.JTextField();
        waehrungLabel = new javax.swing.JLabel();
        beschreibungScroll = new javax.swing.JScrollPane();
        beschreibungArea = new javax.swing.JTextArea();
        upperPanel = new javax.swing.JPanel();
        allgemeinPanel = new javax.swing.JPanel();
        nummerLabel = new javax.swing.JLabel();
        nummerField = new javax.swing.JTextField();
        produktionsnameLabel = new javax.swing.JLabel();
        varianteLabel = new javax.swing.JLabel();
        produktionsnameField = new javax.swing.JTextField();
        varianteField = new javax.swing.JTextField();
        createdDateLabel = new javax.swing.JLabel();
        createdTimeLabel = new javax.swing.JLabel();
        createdLabel = new javax.swing.JLabel();
        updatedLabel = new javax.swing.JLabel();
        updatedDateLabel = new javax.swing.JLabel();
        updatedTimeLabel = new javax.swing.JLabel();
        artikelPanel = new javax.swing.JPanel();
        artikelnummerLabel = new javax.swing.JLabel();
        bezeichnungLabel = new javax.swing.JLabel();
        selectButton = new javax.swing.JButton();
        artikelnummerField = new javax.swing.JTextField();
        bezeichnungField = new javax.swing.JTextField();
        strichcodeLabel = new javax.swing.JLabel();
        strichcodeField = new javax.swing.JTextField();
        kategorieLabel = new javax.swing.JLabel();
        subkategorieLabel = new javax.swing.JLabel();
        kategorieField = new javax.swing.JTextField();
        subkategorieField = new javax.swing.JTextField();
        mengeLabel = new javax.swing.JLabel();
        formatButton = new javax.swing.JButton();
        einheitCombo = new javax.swing.JComboBox<>();
        mengeField = new javax.swing.JTextField();
        bestandteilePanel = new javax.swing.JPanel();
        addButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        editButton = new javax.swing.JButton();
        countLabel = new javax.swing.JLabel();
        settingsButton = new javax.swing.JButton();
        bestandteileScroll = new javax.swing.JScrollPane();
        bestandteileTable = new javax.swing.JTable();

        // The border titles set here are later replaced by localized titles in the constructor
        // through the TitledBorder casts.
        detailsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Details"));

        kostenLabel.setText("Kosten:");

        beschreibungLabel.setText("Beschreibung:");

        kostenField.setText("jTextField10");

        waehrungLabel.setText("EUR");

        beschreibungArea.setColumns(20);
        beschreibungArea.setFont(javax.swing.UIManager.getFont("TextField.font"));
        // Long descriptions wrap at word-independent line ends inside the three-row area instead
        // of scrolling sideways.
        beschreibungArea.setLineWrap(true);
        beschreibungArea.setRows(3);
        beschreibungScroll.setViewportView(beschreibungArea);

        javax.swing.GroupLayout detailsPanelLayout = new javax.swing.GroupLayout(detailsPanel);
        detailsPanel.setLayout(detailsPanelLayout);
        detailsPanelLayout.setHorizontalGroup(
            detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(detailsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(beschreibungLabel)
                    .addComponent(kostenLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(detailsPanelLayout.createSequentialGroup()
                        .addComponent(kostenField, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(waehrungLabel)
                        .addGap(0, 597, Short.MAX_VALUE))
                    .addComponent(beschreibungScroll))
                .addContainerGap())
        );
        detailsPanelLayout.setVerticalGroup(
            detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(detailsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kostenLabel)
                    .addComponent(kostenField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(waehrungLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(detailsPanelLayout.createSequentialGroup()
                        .addComponent(beschreibungLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(beschreibungScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 66, Short.MAX_VALUE))
                .addContainerGap())
        );

        // One row with two columns, so the general panel and the article panel sit side by side at
        // equal width.
        upperPanel.setLayout(new java.awt.GridLayout(1, 2));

        allgemeinPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Allgemein"));

        nummerLabel.setText("Nummer:");

        nummerField.setText("jTextField1");

        produktionsnameLabel.setText("Produktionsname:");

        varianteLabel.setText("Variante:");

        produktionsnameField.setText("jTextField2");

        varianteField.setText("jTextField3");

        createdDateLabel.setText("jLabel9");

        createdTimeLabel.setText("jLabel10");

        createdLabel.setText("createdt:");

        updatedLabel.setText("updatedt:");

        updatedDateLabel.setText("jLabel12");

        updatedTimeLabel.setText("jLabel13");

        javax.swing.GroupLayout allgemeinPanelLayout = new javax.swing.GroupLayout(allgemeinPanel);
        allgemeinPanel.setLayout(allgemeinPanelLayout);
        allgemeinPanelLayout.setHorizontalGroup(
            allgemeinPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(allgemeinPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(allgemeinPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(updatedLabel)
                    .addComponent(varianteLabel)
                    .addComponent(produktionsnameLabel)
                    .addComponent(nummerLabel)
                    .addComponent(createdLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(allgemeinPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(produktionsnameField)
                    .addComponent(varianteField)
                    .addGroup(allgemeinPanelLayout.createSequentialGroup()
                        .addGroup(allgemeinPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(allgemeinPanelLayout.createSequentialGroup()
                                .addComponent(createdDateLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(createdTimeLabel))
                            .addComponent(nummerField, javax.swing.GroupLayout.PREFERRED_SIZE, 87, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(allgemeinPanelLayout.createSequentialGroup()
                                .addComponent(updatedDateLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(updatedTimeLabel)))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        allgemeinPanelLayout.setVerticalGroup(
            allgemeinPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, allgemeinPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(allgemeinPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nummerLabel)
                    .addComponent(nummerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(allgemeinPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(produktionsnameLabel)
                    .addComponent(produktionsnameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(allgemeinPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(varianteLabel)
                    .addComponent(varianteField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(allgemeinPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(createdDateLabel)
                    .addComponent(createdTimeLabel)
                    .addComponent(createdLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(allgemeinPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(allgemeinPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(updatedTimeLabel)
                        .addComponent(updatedDateLabel))
                    .addComponent(updatedLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Added first, so the general panel takes the left cell of the grid.
        upperPanel.add(allgemeinPanel);

        artikelPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Artikel"));

        artikelnummerLabel.setText("Artikelnummer:");

        bezeichnungLabel.setText("Bezeichnung:");

        selectButton.setText("auswählen...");
        // Each button gets a listener object built with this panel, which lets the listener reach
        // the panel's state from outside.
        selectButton.addActionListener(new ArtikelAuswahlAction(this));

        // Article data can't be typed in; it comes only from the selection dialog or a loaded row.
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

        mengeLabel.setText("Menge:");

        // The icon is loaded from the classpath root, so the image file must be packaged alongside
        // the classes.
        formatButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/format16.png"))); // NOI18N
        formatButton.setPreferredSize(new java.awt.Dimension(22, 22));
        formatButton.addActionListener(new FormatAction(this));

        // Placeholder items only; the constructor refills the combo from the databox.
        einheitCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        mengeField.setText("jTextField9");

        javax.swing.GroupLayout artikelPanelLayout = new javax.swing.GroupLayout(artikelPanel);
        artikelPanel.setLayout(artikelPanelLayout);
        artikelPanelLayout.setHorizontalGroup(
            artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(artikelPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(mengeLabel)
                    .addComponent(subkategorieLabel)
                    .addComponent(kategorieLabel)
                    .addComponent(strichcodeLabel)
                    .addComponent(bezeichnungLabel)
                    .addComponent(artikelnummerLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(artikelPanelLayout.createSequentialGroup()
                        .addComponent(artikelnummerField, javax.swing.GroupLayout.DEFAULT_SIZE, 187, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(selectButton))
                    .addComponent(bezeichnungField)
                    .addComponent(strichcodeField)
                    .addComponent(kategorieField)
                    .addComponent(subkategorieField)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, artikelPanelLayout.createSequentialGroup()
                        .addComponent(mengeField)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(einheitCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(formatButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        artikelPanelLayout.setVerticalGroup(
            artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(artikelPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(artikelnummerLabel)
                    .addComponent(selectButton)
                    .addComponent(artikelnummerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bezeichnungLabel)
                    .addComponent(bezeichnungField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(strichcodeLabel)
                    .addComponent(strichcodeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kategorieLabel)
                    .addComponent(kategorieField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(subkategorieLabel)
                    .addComponent(subkategorieField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(mengeLabel)
                    .addComponent(formatButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(einheitCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(mengeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Added second, so the article panel takes the right cell of the grid.
        upperPanel.add(artikelPanel);

        bestandteilePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Bestandsteile"));

        addButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/add 24-24.png"))); // NOI18N
        addButton.setToolTipText("");
        addButton.setName(""); // NOI18N
        addButton.addActionListener(new AddAction(this));

        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/delete_24-24.png"))); // NOI18N
        deleteButton.setToolTipText("");
        deleteButton.addActionListener(new DeleteAction(this));

        editButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Edit 24-24.png"))); // NOI18N
        editButton.setToolTipText("");
        editButton.addActionListener(new EditAction(this));

        // Start value for the component count; the label is handed to
        // bestandteileListe.initTabelle in setObjToGui.
        countLabel.setText("[0]");

        settingsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/einst24.png"))); // NOI18N
        settingsButton.setToolTipText("");
        settingsButton.addActionListener(new SettingsAction(this));

        // Placeholder model with four empty rows; the real table content is set up by
        // ArtikelVerwaltungPanel.initTabelle.
        bestandteileTable.setModel(new javax.swing.table.DefaultTableModel(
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
        bestandteileScroll.setViewportView(bestandteileTable);

        javax.swing.GroupLayout bestandteilePanelLayout = new javax.swing.GroupLayout(bestandteilePanel);
        bestandteilePanel.setLayout(bestandteilePanelLayout);
        bestandteilePanelLayout.setHorizontalGroup(
            bestandteilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(bestandteilePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(bestandteilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(bestandteileScroll)
                    .addGroup(bestandteilePanelLayout.createSequentialGroup()
                        .addComponent(addButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(editButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(countLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(settingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        bestandteilePanelLayout.setVerticalGroup(
            bestandteilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, bestandteilePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(bestandteilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(addButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(editButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(settingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(countLabel, javax.swing.GroupLayout.Alignment.TRAILING))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(bestandteileScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE))
        );

        // Stacks the upper panel at a fixed height of 251, then details, then components. Only the
        // component panel stretches vertically (maximum Short.MAX_VALUE), so extra window height
        // goes to the component table.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(detailsPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(upperPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 873, Short.MAX_VALUE)
                    .addComponent(bestandteilePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(upperPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 251, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(detailsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bestandteilePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    @Override
    public String getPanelTitelEdit() {
        // Title shown by the host when an existing row is being changed.
        return controller.s("aendern");
    }
    @Override
    public String getPanelTitelNew() {
        // Title shown by the host when a new row is being created.
        return controller.s("anlegen");
    }

    /**
     * setzt objekt-daten auf die gui.
     */
    @Override
    public void setObjToGui(DataboxZeile row) {
        // Remembered even when null, so getObj reflects whether a new entry is being edited.
        dataRow = row;

        // null means a new entry: only the number and the component list are set up, and all other
        // fields keep the constructor defaults.
        if (row == null) {
            // A fresh DTO from the controller supplies the id that the new row and its component
            // list will share.
            entryId = controller.newDto().getId();
            String praefix = controller.getEinstellung(praefixSettingKey);
            // A missing prefix becomes the empty string, so concatenation gives "42" and not
            // "null42".
            if (praefix == null)	praefix = "";
            // Starts one past the stored counter. Example: with the setting at 41 and prefix "P",
            // the candidate is "P42"; if a row in table 1610 already has "P42" in column 4, the
            // loop tries "P43", and so on.
            lastNummer = controller.getEinstellungInt(nummerSettingKey)+1;
            while (nummerExists(praefix + lastNummer)) {
            	lastNummer++;
            }
            nummerField.setText(praefix+lastNummer);
            // The component list is bound to the new entryId before anything is saved, so
            // components added now belong to the new row's id.
            bestandteileListe = new ArtikelVerwaltungPanel(controller, entryId);
            bestandteileListe.initTabelle(bestandteileTable, addButton, deleteButton, editButton, settingsButton, countLabel);
            // Returns early so none of the column reads below run on a null row.
            return;
        }

        // An existing row keeps its id, which also keys its component list.
        entryId = row.getId();
        bestandteileListe = new ArtikelVerwaltungPanel(controller, entryId);
        bestandteileListe.initTabelle(bestandteileTable, addButton, deleteButton, editButton, settingsButton, countLabel);

        // Empty columns 0 or 2 leave the construction-time timestamps in place, so the labels
        // never show an empty date.
        if (!row.get(0).isEmpty())		createdTs = 	row.get(0);
        if (!row.get(2).isEmpty())		updatedTs = row.get(2);
  		createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTs));
		createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTs));
		updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTs));
    	updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTs));


        // Column layout of a product row: 4 number, 5 production name, 6 variant, 7 quantity, 8
        // unit, 9 description, 10 cost, 11 article id, 12 to 16 copied article data; setGuiToObj
        // writes the same layout.
        nummerField.setText(row.get(4));
        produktionsnameField.setText(row.get(5));
        varianteField.setText(row.get(6));
        // The quantity is stored in database format and converted here to GUI format; setGuiToObj
        // does the reverse.
        mengeField.setText(TmBetrag.dbToGui(controller, row.get(7)));
        TmUtils.setComboItem(row.get(8), einheitCombo);
        beschreibungArea.setText(row.get(9));
        kostenField.setText(row.get(10));
        // A non-numeric or empty column 11 falls back to -1, the "no article" value.
        artikelId = TmUtils.pars(row.get(11), -1);

        // The article data is shown from the product row's own copies in columns 12 to 16, not
        // re-read from the article table.
        bezeichnungField.setText(row.get(12));
        artikelnummerField.setText(row.get(13));
        strichcodeField.setText(row.get(14));
        kategorieField.setText(row.get(15));
        subkategorieField.setText(row.get(16));
	}

	/**
	 * liest die gui-elemente aus und fuellt das objekt damit.
	 */
    @Override
	public void setGuiToObj(DataboxZeile zeile) {
        // Only a new entry has a non-zero lastNummer, so only then is the counter setting
        // advanced. Example: after issuing "P43", the setting becomes 43 and the next new entry
        // starts checking at 44.
        if (lastNummer != 0)
		controller.setEinstellung( nummerSettingKey, lastNummer+"");

        // The id comes from setObjToGui, not from the target row, so the row always ends up with
        // the id used for its components.
        zeile.setId(entryId);
        // Column 0 always receives the creation timestamp held by this panel, which for a loaded
        // row is its stored value.
        zeile.set( 0, createdTs );
        // The choice depends on the target row's own column 2, so a row with an empty column 2
        // gets created equal to updated, and any later save stamps the current time.
        if (zeile.get(2).isEmpty())
        	zeile.set( 2, createdTs );	// wenn noch keines gesetzt -> created
        else
        	zeile.set( 2, TmTimestamp.getCurTimeStamp() );// updated beim save

        zeile.set(4, nummerField.getText());
        zeile.set(5, produktionsnameField.getText());
        zeile.set(6, varianteField.getText());
        // Converts the GUI quantity text back to database format, the reverse of the conversion in
        // setObjToGui.
        zeile.set(7, TmBetrag.parseGuiToTmbetrag_OhneException(controller, mengeField.getText()).getTmbetragToDb());
        // Stores the selected combo value; setComboItem uses this same text when the row is loaded
        // again.
        zeile.set(8, TmUtils.getComboValue(einheitCombo));
        zeile.set(9, beschreibungArea.getText());
        zeile.set(10, kostenField.getText());
        // Stored as text; "-1" marks a product without a linked article.
        zeile.set(11, artikelId+"");

        // Columns 12 to 16 receive the displayed article data, so the product row keeps its own
        // copy of it.
        zeile.set( 12, bezeichnungField.getText() );
        zeile.set( 13, artikelnummerField.getText() );
        zeile.set( 14, strichcodeField.getText() );
        zeile.set( 15, kategorieField.getText() );
        zeile.set( 16, subkategorieField.getText() );
    }

    @Override
    public boolean sindEingabenKorrekt() {
		// Collects field errors so they can be shown together in one message at the end.
		FehlerMeldungController fehlermeldung = new FehlerMeldungController(controller);

		// nummer schon vergeben?
		if (nummerExists(nummerField.getText())) {
			JOptionPane.showMessageDialog(null, controller.s("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus."), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
			return false;
		}

		// Adds an empty-field error but keeps checking, so the user sees all problems at once.
		if (nummerField.getText().trim().isEmpty()) {
		    fehlermeldung.addFehlerLeeresFeld(controller.s("nummer"));
		}

		// An empty cost is accepted; only non-empty text must parse, and any exception from
		// parsing counts as an incorrect cost field.
		if (!kostenField.getText().trim().isEmpty())
		try {
			TmBetrag.getDbToTmbetrag(kostenField.getText().trim());
		} catch (Exception e) {
			fehlermeldung.addFehlerInkorrektesFeld(controller.s("kosten"));
		}


		nummerField.getText().trim().isEmpty();
		produktionsnameField.getText().trim().isEmpty();
		varianteField.getText().trim().isEmpty();
		mengeField.getText().trim().isEmpty();
		String.valueOf(einheitCombo.getSelectedItem()).isEmpty();
		beschreibungArea.getText().trim().isEmpty();
		kostenField.getText().trim().isEmpty();


		// Any collected error shows one combined message and rejects the input.
		if (fehlermeldung.istFehlerhaft()) {
			fehlermeldung.showFehlermeldung();
			return false;
		}

		return true;
    }


    /**
     * Scans all rows of databox table 1610 and compares column 4 with nr. A row whose column 0
     * equals createdTs is skipped so the edited row does not clash with itself; a new entry
     * carries the construction-time stamp in createdTs.
     */
    private boolean nummerExists(String nr) {
		for (DataboxZeile zeile: controller.getData().getTabelle(1610, 0).getZeilen()) {
			if (zeile.get(4).equals(nr) && !zeile.get(0).equals(createdTs))	return true;
		}
		return false;
	}

	@Override
	public JPanel getPanel() {
		return this;
	}

	@Override
	public boolean tabEscFragen() {
		return false;
	}

	@Override
	public String tabFrageTitle() {
		// Fixed German text, not passed through controller.s like the other labels.
		return "Bestätigung";
	}

	@Override
	public String tabFrageMess() {
		return "Speichern?";
	}

	@Override
	public boolean tabEscClickSave() {
		// Reported to the host as the answer for the escape save question.
		return true;
	}

	@Override
	public void tabEscClickCancel() {
	}

	@Override
	public void feldeGeaendert(int key) {
		if (key == 1) {
			if (tabHolder != null)
				{}
		}
	}

	@Override
	public boolean isFormInitialisiert() {
		return initialisiert;
	}

	@Override
	public void tabClose(int index) {
		// Passes the close request to the tab holder given in the constructor; a null holder would
		// throw here.
		tabHolder.tabClose(index);
	}

	@Override
	public DataboxZeile getObj() {
		// Returns the row from the last setObjToGui call, which is null for a new entry.
		return dataRow;
	}

	/**
	 * setzt die listener fuer das enter druecken auf das enterListener-objekt.
	 */
	public void setEnterKeyListener(IListener enterlistener) {
		// Kept in the field so the same listener object is used for all fields below.
		enterListener = enterlistener;
		// Enter is wired only to the editable single-line fields; the read-only article fields and
		// the description area are left out.
		TmListeners.initEnterListener(enterListener, nummerField);
		TmListeners.initEnterListener(enterListener, produktionsnameField);
		TmListeners.initEnterListener(enterListener, varianteField);
		TmListeners.initEnterListener(enterListener, mengeField);

		TmListeners.initEnterListener(enterListener, kostenField);
	}

	/**
	 * uebernimmt die artikeldaten aus der zeile in die gui.
	 * @param row
	 */
	public void setRowDetails(DataboxZeile row) {
		// The article's own id becomes the link that setGuiToObj stores in column 11.
		artikelId = row.getId();


		// The source is an article row with a different layout: 11 article number, 4 description,
		// 13 barcode, 7 and 8 categories, 10 unit. setGuiToObj later stores these at columns 12 to
		// 16 of the product row.
		artikelnummerField.setText(row.get(11));
		bezeichnungField.setText(row.get(4));
		strichcodeField.setText(row.get(13));
		kategorieField.setText(row.get(7));
		subkategorieField.setText(row.get(8));
		// Selecting an article also replaces the unit chosen so far with the article's unit.
		TmUtils.setComboItem(row.get(10), einheitCombo);
	}

	// oeffnet die artikelliste zur auswahl eines artikels
	static void selectButtonActionPerformed(ProduktEditPanel panel, ActionEvent evt) {
		// Static so that listener objects only need the panel reference; the article list is shown
		// in table variant 1 with its detail panel hidden.
		PanelEinstellungDetailArtikel liste = new PanelEinstellungDetailArtikel(panel.controller);
		PanelEinstellungListeConfig config = liste.getConfig();
		config.setPanelDetailHide(true);
		config.setTabellenVariante(1);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The dialog is 1000 pixels wide and 150 pixels shorter than the screen; on a
		// 1080-pixel-high screen that makes it 930 high.
		config.setDialogSize(new Dimension(1000, screenSize.height - 150));
		// ArtikelAuswahlCallback is built with this panel so the selected article can be passed
		// back into its fields.
		new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, liste, null), new ArtikelAuswahlCallback(panel)).setVisible(true);
	}

	// oeffnet die liste zur auswahl des formats
	static void formatButtonActionPerformed(ProduktEditPanel panel, ActionEvent evt) {
		EinheitPanel liste = new EinheitPanel(panel.controller);
		// EinheitPanel is used through InterfacePanelEinstellungen_Detail to get its list
		// configuration, which gets the same table variant and hidden detail as the article list.
		PanelEinstellungListeConfig config = ((InterfacePanelEinstellungen_Detail) liste).getConfig();
		config.setTabellenVariante(1);
		config.setPanelDetailHide(true);
		// A fixed dialog size, unlike the article dialog, which follows the screen height.
		config.setDialogSize(new Dimension(550, 600));
		// FormatAuswahlCallback is given this panel so the chosen unit can be applied to its
		// fields.
		new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, liste, null), new FormatAuswahlCallback(panel)).setVisible(true);
	}

	static void addButtonActionPerformed(ProduktEditPanel panel, ActionEvent evt) {
	}

	static void deleteButtonActionPerformed(ProduktEditPanel panel, ActionEvent evt) {
	}

	static void editButtonActionPerformed(ProduktEditPanel panel, ActionEvent evt) {
	}

	static void settingsButtonActionPerformed(ProduktEditPanel panel, ActionEvent evt) {
	}


	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.ButtonGroup buttonGroup;
	private javax.swing.JButton selectButton;
	private javax.swing.JButton formatButton;
	/**
	 * Package-visible, unlike the other components, so classes in dorlano.artikel2 can reach the
	 * unit combo directly.
	 */
	javax.swing.JComboBox<String> einheitCombo;
	private javax.swing.JButton deleteButton;
	private javax.swing.JButton editButton;
	private javax.swing.JButton settingsButton;
	private javax.swing.JButton addButton;
	/**
	 * Passed to bestandteileListe.initTabelle together with the table and the four buttons beneath
	 * it.
	 */
	private javax.swing.JLabel countLabel;
	private javax.swing.JTable bestandteileTable;
	private javax.swing.JLabel nummerLabel;
	private javax.swing.JLabel createdTimeLabel;
	private javax.swing.JLabel updatedLabel;
	private javax.swing.JLabel updatedDateLabel;
	private javax.swing.JLabel updatedTimeLabel;
	private javax.swing.JLabel subkategorieLabel;
	private javax.swing.JLabel mengeLabel;
	private javax.swing.JLabel kostenLabel;
	private javax.swing.JLabel beschreibungLabel;
	private javax.swing.JLabel waehrungLabel;
	private javax.swing.JLabel produktionsnameLabel;
	private javax.swing.JLabel varianteLabel;
	private javax.swing.JLabel artikelnummerLabel;
	private javax.swing.JLabel bezeichnungLabel;
	private javax.swing.JLabel strichcodeLabel;
	private javax.swing.JLabel kategorieLabel;
	private javax.swing.JLabel createdLabel;
	private javax.swing.JLabel createdDateLabel;
	private javax.swing.JPanel allgemeinPanel;
	private javax.swing.JPanel bestandteilePanel;
	private javax.swing.JPanel artikelPanel;
	private javax.swing.JPanel detailsPanel;
	private javax.swing.JPanel upperPanel;
	private javax.swing.JScrollPane beschreibungScroll;
	private javax.swing.JScrollPane bestandteileScroll;
	private javax.swing.JTextArea beschreibungArea;
	/**
	 * Holds the generated or loaded number; the user may change it, and sindEingabenKorrekt checks
	 * it for emptiness and for duplicates.
	 */
	private javax.swing.JTextField nummerField;
	private javax.swing.JTextField kostenField;
	private javax.swing.JTextField produktionsnameField;
	private javax.swing.JTextField varianteField;
	private javax.swing.JTextField artikelnummerField;
	private javax.swing.JTextField bezeichnungField;
	private javax.swing.JTextField strichcodeField;
	private javax.swing.JTextField kategorieField;
	private javax.swing.JTextField subkategorieField;
	/**
	 * Edited in GUI number format; setGuiToObj converts its text to database format.
	 */
	private javax.swing.JTextField mengeField;
	// End of variables declaration//GEN-END:variables

}
