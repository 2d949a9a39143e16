/*
 * Modal dialog that shows, for one order, the article to be produced and the component rows to be
 * taken from stock, and lets the user start production. The constructor builds and packs the
 * widgets, binds Escape, centres the window, swaps placeholder texts for localized ones and fills
 * both tables through ProduktionsTabellenFactory and BestandteilLagerTabelle. The listener classes
 * read its package-visible fields (controller, auftragId, modellTeile, bestandteilTable,
 * datumField, the two row buttons), which are the state shared between dialog and listeners.
 * Selecting one component row enables the split and storage-location buttons; the start button
 * books the stock movements.
 */
package dorlano.produktion;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmDatum;

public final class ProduktionDialog extends JDialog
{
	private boolean initialized = false;
	/**
	 * Supplies the parent window, localized texts and the data store; read by every listener
	 * through this package-visible field.
	 */
	Controller controller;
	/**
	 * Id of the order shown; used to look up the order row and read by ProduktionStartListener.
	 */
	int auftragId;

	private int tabellenId = 1609;
	private int tabellenIndex = 0;
	private PanelEinstellungListe_Filter_BenDef filterPanel;
	/**
	 * Model of the article table; stays null if building it threw.
	 */
	private TabellenModell modell;
	private int zeilenTabellenId = 10023;
	private int zeilenTabellenIndex = 0;
	private PanelEinstellungListe_Filter_BenDef filterPanelTeile;
	/**
	 * Model behind bestandteilTable; the split and storage-location listeners map a selected view
	 * row to its data row through it, and the refresh listeners redraw rows with it. Stays null if
	 * building it threw.
	 */
	TabellenModell modellTeile;
	
    
	/**
	 * Order matters: initComponents must run first because it creates every widget and packs the
	 * window, and the centring below uses the packed width and height.
	 */
	public ProduktionDialog(final Controller controller, final int auftragId)
	{
		super(controller.getGui(),true);
		
		initComponents();

		this.controller = controller;
		this.auftragId = auftragId;
		
		// Escape hides the dialog while focus is anywhere in its window; the close box instead
		// disposes it, as set by DISPOSE_ON_CLOSE in initComponents.
		final KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0);
		ActionListener listener = new DialogSchliessenListener(this);
		this.getRootPane().registerKeyboardAction(listener,escape,JComponent.WHEN_IN_FOCUSED_WINDOW);

		// Dialogposition auswählen
		final Toolkit tk = Toolkit.getDefaultToolkit();
		// Centres the dialog on the screen: with a 1920×1080 screen and a packed size of 1000×600,
		// x = (1920 − 1000) / 2 = 460 and y = (1080 − 600) / 2 = 240.
		final Dimension scrSize = tk.getScreenSize();
		final int h = this.getHeight();
		final int w = this.getWidth();
		final int x = (scrSize.width - w)/2;
		final int y = (scrSize.height - h)/2;
		this.setLocation(x, y);

		//Text schreiben
		setTitle(this.controller.s("produktion_starten"));
		this.datumLabel.setText(this.controller.s("produktionsdatum")+":");
		// The production date field starts with the current date in display form;
		// ProduktionStartListener converts and validates it when the start button is pressed.
		this.datumField.setText(TmDatum.getCurDatum(this.controller));
		((TitledBorder)this.produktPanel.getBorder()).setTitle(this.controller.s("produzierter_artikel_wird_im_lager_gutgeschrieben."));
		((TitledBorder)this.bestandteilPanel.getBorder()).setTitle(this.controller.s("bestandteile_werden_im_lager_entsprechend_reduziert."));
		this.startButton.setText(this.controller.s("produktion_starten"));
		this.lagerplatzButton.setText(this.controller.s("lagerplatz_aendern"));
		this.teilenButton.setText(this.controller.s("teilen"));
		this.startButton.requestFocus();
		
		this.teileEinstellungenButton.setVisible(false);

		//ListSelectionListener hinzufügen
		this.bestandteilTable.getSelectionModel().addListSelectionListener(new TabellenAuswahlListener(this));	
		
		// Tabellen erstellen
		try
		{
			// Fills the article table; on any exception a generic error is shown and construction
			// continues, leaving modell null.
			this.modell = ProduktionsTabellenFactory.erstelleTabellenModell(controller,
																			this.tabellenId,
																			this.tabellenIndex,
																			this.auftragId,
																			this.artikelTable,
																			null,
																			null);
		}
		catch(Exception x1)
		{
			controller.showUnerwartetenFehler();
		}
		
		try
		{
			// Fills the components table and hands over the hidden settings button and the info
			// label; on failure the same generic error is shown and modellTeile stays null.
			this.modellTeile = BestandteilLagerTabelle.buildTable(	controller,
																	this.zeilenTabellenId,
																	this.zeilenTabellenIndex,
																	this.auftragId,
																	this.bestandteilTable,
																	this.teileEinstellungenButton,
																	this.infoLabel);
		}
		catch(Exception x1)
		{
			controller.showUnerwartetenFehler();
		}
		
		
		this.initialized = true;
	}
    
    /**
     * Creates and lays out every widget with placeholder texts and four-by-four empty table
     * models, which the constructor later replaces. It also wires the start, split and
     * storage-location buttons to their listeners and ends with pack(), which fixes the size used
     * for centring.
     */
    @SuppressWarnings("unchecked")
    private void initComponents()//GEN-BEGIN:initComponents
    {
        startButton = new javax.swing.JButton();
        datumLabel = new javax.swing.JLabel();
        datumField = new javax.swing.JTextField();
        produktPanel = new javax.swing.JPanel();
        produktScroll = new javax.swing.JScrollPane();
        artikelTable = new javax.swing.JTable();
        bestandteilPanel = new javax.swing.JPanel();
        bestandteilScroll = new javax.swing.JScrollPane();
        bestandteilTable = new javax.swing.JTable();
        infoLabel = new javax.swing.JLabel();
        teilenButton = new javax.swing.JButton();
        lagerplatzButton = new javax.swing.JButton();
        teileEinstellungenButton = new javax.swing.JButton();

        // Closing through the window frame disposes the dialog, while Escape and a finished
        // production only hide it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        startButton.setIcon(new ImageIcon(getClass().getResource("/icon_werk_24.png")));
        startButton.setText("Produktion starten");
        // The listener only keeps a reference to this dialog; it reads datumField, controller and
        // auftragId when clicked, by which time the constructor has set them.
        startButton.addActionListener(new ProduktionStartListener(this));

        datumLabel.setText("Produktionsdatum:");

        datumField.setText("jTextField1");

        produktPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Produzierter Artikel wird im Lager gutgeschrieben."));
        artikelTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][]
            {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String []
            {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));

        artikelTable.setRowHeight(20);
        produktScroll.setViewportView(artikelTable);

        javax.swing.GroupLayout produktPanelLayout = new javax.swing.GroupLayout(produktPanel);
        produktPanel.setLayout(produktPanelLayout);
        // The article scroll pane prefers 951 pixels in width and may grow, but is held at 81
        // pixels in height, with any extra height going to the gap above it.
        produktPanelLayout.setHorizontalGroup(
            produktPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(produktPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(produktScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 951, Short.MAX_VALUE)
                .addContainerGap())
        );
        produktPanelLayout.setVerticalGroup(
            produktPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(produktPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(produktScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        bestandteilPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Bestandteile werden im Lager entsprechend reduziert."));
        bestandteilTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][]
            {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String []
            {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));

        bestandteilTable.setRowHeight(20);
        // Single selection means the listeners' check for exactly one selected row is true
        // whenever any row is selected.
        bestandteilTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        bestandteilScroll.setViewportView(bestandteilTable);

        infoLabel.setText("jLabel2");

        teilenButton.setText("Teilen");
        // Both row buttons start disabled; TabellenAuswahlListener enables them once exactly one
        // component row is selected.
        teilenButton.setEnabled(false);
        teilenButton.addActionListener(new TeilenListener(this));

        lagerplatzButton.setText("Lagerplatz ändern");
        lagerplatzButton.setEnabled(false);
        lagerplatzButton.addActionListener(new LagerplatzListener(this));

        javax.swing.GroupLayout bestandteilPanelLayout = new javax.swing.GroupLayout(bestandteilPanel);
        bestandteilPanel.setLayout(bestandteilPanelLayout);
        // The components panel stacks the right-aligned button row on top, the scroll pane in the
        // middle and the info label at the bottom; the scroll pane takes any extra height above
        // its preferred 247 pixels.
        bestandteilPanelLayout.setHorizontalGroup(
            bestandteilPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(bestandteilPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(bestandteilPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(bestandteilScroll)
                    .addGroup(bestandteilPanelLayout.createSequentialGroup()
                        .addComponent(infoLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, bestandteilPanelLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(lagerplatzButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(teilenButton)))
                .addContainerGap())
        );
        bestandteilPanelLayout.setVerticalGroup(
            bestandteilPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(bestandteilPanelLayout.createSequentialGroup()
                .addGroup(bestandteilPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(teilenButton)
                    .addComponent(lagerplatzButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bestandteilScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 247, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(infoLabel)
                .addContainerGap())
        );

        teileEinstellungenButton.setText("Einst-tab2");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Main layout: date row, article panel at its preferred height, components panel taking
        // all remaining height, an 18-pixel gap, then a row with the hidden settings button on the
        // left and the start button pushed to the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(teileEinstellungenButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(startButton))
                    .addComponent(produktPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(datumLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(datumField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(bestandteilPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(datumLabel)
                    .addComponent(datumField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(produktPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bestandteilPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(startButton)
                    .addComponent(teileEinstellungenButton))
                .addContainerGap())
        );
        // Sizes the dialog to its preferred layout; the constructor centres the window using this
        // size.
        pack();
    }//GEN-END:initComponents
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTable artikelTable;
    private javax.swing.JPanel bestandteilPanel;
    private javax.swing.JScrollPane bestandteilScroll;
    /**
     * Package-visible so the selection, split and storage-location listeners can read the current
     * selection.
     */
    javax.swing.JTable bestandteilTable;
    javax.swing.JTextField datumField;
    private javax.swing.JLabel datumLabel;
    private javax.swing.JLabel infoLabel;
    /**
     * lagerplatzButton and teilenButton are package-visible so TabellenAuswahlListener can enable
     * them.
     */
    javax.swing.JButton lagerplatzButton;
    private javax.swing.JPanel produktPanel;
    private javax.swing.JScrollPane produktScroll;
    private javax.swing.JButton startButton;
    private javax.swing.JButton teileEinstellungenButton;
    JButton teilenButton;
    // End of variables declaration//GEN-END:variables
    
}
