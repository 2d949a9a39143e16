/*
 * Modal Swing dialog that creates or edits one position: an article with amount, unit price, sum,
 * unit and storage location, held in a DataboxZeile whose columns 0 to 13 the constructor reads
 * and save writes. A null original row means a new position, for which the constructor opens an
 * article list dialog at once; the chosen article arrives in artikelGewaehlt, which then shows
 * this dialog. Storage locations come from table 761 as a tree linked by parent ids, which
 * buildPath turns into a readable path. Amount, price and sum are kept in step by feldeGeaendert,
 * and save validates the input, writes the row and hands it to the listener before hiding the
 * dialog.
 */
package dorlano.artikel.dialog;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import dorlano.abgaenge.orders.PanelEinstellungDetailArtikel;
import dorlano.delivery.locationpicker.LocationPickerDialog;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Passes itself to TmListeners.initListener as the TmListenersInterface for the amount, price and
 * sum fields.
 */
public final class PositionDialog extends JDialog implements TmListenersInterface
{				
	//nullbar
	private DataboxZeile originalRow;
	//nullbar
	private String number = "";
	//nullbar
	private String name = "";
	// FELDER 
	Controller controller;
	/**
	 * Receives the finished row from save through updateListener.
	 */
	private IListener listener;
	/**
	 * Becomes false when the constructor gets a non-null original row. It decides whether save
	 * fills a fresh row or writes into the original one, and whether the article picker opens at
	 * once.
	 */
	private boolean isNew = true;
	/**
	 * Set at the end of the constructor, after every field holds its starting value;
	 * isFormInitialisiert reports it.
	 */
	private boolean formInitialisiert = false;
	/**
	 * Starts as the current time and is replaced by column 0 of an edited row when that column is
	 * not empty; save writes it to column 0 on every save.
	 */
	private String createTimestamp;
	private String modifiedTimestamp;
	/**
	 * -1 means no article chosen yet, which validateInput rejects; any other value at the end of
	 * the constructor hides the pick button.
	 */
	int artikelId = -1;	//nullbar	
	/**
	 * The last list dialog opened by chooseArtikel, kept so artikelGewaehlt can hide it once an
	 * article is picked.
	 */
	DialogEinstellungenDict listDialog = null;
	/**
	 * Id of a storage-location row in table 761, written to column 11 on save.
	 */
	int lagerplatzId = -1;
	//end nullbar
	
	
	/**
	 * Creates new form PositionDialog
	 */
	public PositionDialog(Controller controller, IListener listener, DataboxZeile originalRow, int artikelId, String number, String name, int lagerplatzId)
	{				
        // Modal over the main window, so once the dialog is shown, setVisible(true) blocks its
        // caller until the dialog is hidden again.
        super(controller.getGui(), true);      
		this.controller = controller;
		this.listener = listener;
		this.originalRow = originalRow;
		this.artikelId = artikelId;
		this.number = number;		
		this.name = name;		
		
		// A non-null row selects edit mode; its columns overwrite the defaults set further down.
		if (this.originalRow != null)
		{
			isNew = false;
			setTitle(this.controller.s("aendern"));
		}
		else
			setTitle(this.controller.s("hinzufuegen"));
        
        // Must run before anything below touches the components, because it creates them, and
        // before centering, because its final pack gives the dialog its size.
        initComponents();
        
		//close on escape		
		Action close = new PositionDialog.CloseWindowListener(this);
		KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		// Escape anywhere in the window hides the dialog through CloseWindowListener, just like
		// the cancel button, so nothing is saved.
		getRootPane().registerKeyboardAction(close, escapeKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
			
		//auf mitte des bildschirms verschieben
		Dimension frameSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the dialog using its packed size: on a 1920×1080 screen a 500×400 dialog gets
		// its top-left corner at (710, 340).
		setLocation((frameSize.width - this.getWidth()) / 2, (frameSize.height - this.getHeight()) / 2);	
		//komma input controller
		
		TmListeners.initListener(this, amountField, 1);
		// The kind numbers 1 and 2 passed here are the values feldeGeaendert branches on: 1
		// derives the sum from amount and price, and 2 derives the price from sum and amount.
		TmListeners.initListener(this, priceField, 1);
		TmListeners.initListener(this, sumField, 2);
		
		//lagerplatz		
		if (lagerplatzId != -1) //wenn nicht -1 param mitgeschickt				
		{	
			// A caller-supplied id is stored only in this branch; when the argument is -1, the
			// else branch falls back to the root location.
			this.lagerplatzId = lagerplatzId;
			
			String curName = "";
			// Table 761 rows hold the parent id as text in column 0 and the display name in column
			// 1. If no row has this id, the name field is set to an empty string.
			for (DataboxZeile z : controller.getData().getTabelle(761, 0).getZeilen())
				if (z.getId() == lagerplatzId)
				{
					curName = z.get(1);
					break;
				}
				lagerplatzField.setText(curName);
			
			//Pfad ermitteln
			DataboxZeile root = null;
			// The root is the row whose parent column is "-1", and the displayed path starts with
			// its name.
			for (DataboxZeile z : controller.getData().getTabelle(761, 0).getZeilen())
			{
				if (z.get(0).equals("-1"))
				{
					root = z;
					break;
				}
			}
			// buildPath returns the chain below the root. For example, a root "Lager" with child
			// "Regal A" that holds "Fach 3" gives "Lager→Regal A→Fach 3". For the root itself it
			// returns "", so the path is just the root name.
			String path = root.get(1) + buildPath(root.getId(), lagerplatzId);
			lagerplatzTextArea.setText(path);
		}
		else
		{
			// With no location passed in, the first root row becomes the default location, and the
			// path area keeps no text.
			for (DataboxZeile z : controller.getData().getTabelle(761, 0).getZeilen())
				if (z.get(0).equals("-1"))
				{	
					this.lagerplatzId = z.getId();
					lagerplatzField.setText(z.get(1));
					break;
				}
		}			
		//lagerplatz ende		
		
		createTimestamp = TmTimestamp.getCurTimeStamp();
		modifiedTimestamp = createTimestamp;
		
		//s-bar
		((TitledBorder)artikelPanel.getBorder()).setTitle(controller.s("artikel"));
		numberLabel.setText(controller.s("nummer")+":");
		nameLabel.setText(controller.s("bezeichnung")+":");		
		((TitledBorder)pricePanel.getBorder()).setTitle("");		
		amountLabel.setText(controller.s("anzahl")+":");
		priceLabel.setText(controller.s("preis")+":");
		sumLabel.setText(controller.s("summe")+":");
		// The controller's currency symbol replaces the generated "RUB" text on both currency
		// labels.
		priceCurrencyLabel.setText(controller.getWaehrungszeichen());
		sumCurrencyLabel.setText(controller.getWaehrungszeichen());	
		((TitledBorder)lagerplatzPanel.getBorder()).setTitle(controller.s("lagerplatz"));
		pickLagerplatzButton.setText(controller.s("auswaehlen..."));
		pickArtikelButton.setText(controller.s("auswaehlen..."));	
		saveButton.setText(controller.s("speichern"));
		cancelButton.setText(controller.s("abbrechen"));
		// The read-only fields take the dialog background so they look like plain labels.
		numberField.setBackground(this.getBackground());
		nameField.setBackground(this.getBackground());
		lagerplatzField.setBackground(this.getBackground());
		lagerplatzTextArea.setBackground(this.getBackground());		
		//s-bar ende
		
		nameField.setText(name);
		numberField.setText(number);
		
		//grundeinstellungen ermitteln
		sumField.setText("");
		priceField.setText("");
		amountField.setText("");
		
		Databox_Combobox.fillComboAusDatabox(controller, einheitCombo,
				708, 1, 6);
		// Preselects the unit of the first table 708 row flagged "J" in column 4, using that row's
		// column 6 text. With no flagged row, the combo keeps whatever fillComboAusDatabox left
		// selected.
		for (DataboxZeile z : controller.getData().getTabelle(708, 1).getZeilen())
			if (z.get(4).equals("J"))
			{
				TmUtils.setComboItem(z.get(6), einheitCombo);
				break;
			}
		
		// Row layout shared with save: 0 created, 2 modified, 4 article id, 5 name, 6 number, 7
		// sum, 8 price, 9 amount, 10 unit, 11 location id, 12 location name, 13 location path.
		if (isNew == false && originalRow != null)
		{
			// An empty timestamp in an existing row leaves the current time set above in place.
			if (originalRow.get(0).isEmpty() == false)
				createTimestamp = originalRow.get(0);
			
			if (originalRow.get(2).isEmpty() == false)
				modifiedTimestamp = originalRow.get(2);
			
			// An edited row takes its article and location ids from columns 4 and 11, overriding
			// both the constructor arguments and the location lookup above.
			this.artikelId = TmUtils.pars(originalRow.get(4), -1);
			this.lagerplatzId = TmUtils.pars(originalRow.get(11), -1);
			
			nameField.setText(originalRow.get(5));
			numberField.setText(originalRow.get(6));
				
			// Amounts are stored in database format and converted for display by TmBetrag.dbToGui;
			// save converts them back with getTmbetragToDb.
			sumField.setText(TmBetrag.dbToGui(controller, originalRow.get(7)));
			priceField.setText(TmBetrag.dbToGui(controller, originalRow.get(8)));
			amountField.setText(TmBetrag.dbToGui(controller, originalRow.get(9)));
			TmUtils.setComboItem(originalRow.get(10), einheitCombo);
			
			// Location name and path are taken from the row as stored, not rebuilt from table 761.
			lagerplatzField.setText(originalRow.get(12));
			lagerplatzTextArea.setText(originalRow.get(13));
		}
		
		// When an article is already known, whether from the argument or from the edited row, the
		// pick button is hidden so the article cannot be changed.
		if (this.artikelId != -1)
			pickArtikelButton.setVisible(false);	
		// Set before chooseArtikel runs, so the flag is already true when an article selection
		// triggers feldeGeaendert.
		formInitialisiert = true;
					
		// New positions open the article list straight away; artikelGewaehlt shows this dialog
		// once an article is picked.
		if (isNew)
			chooseArtikel();
	}

	/**
	 * Opens the article list as a DialogEinstellungenDict with the detail panel hidden and table
	 * variant 1. It is 1000 pixels wide and 100 pixels shorter than the screen (980 on a
	 * 1080-pixel screen), and the choice is routed back through an ArtikelGewaehltListener built
	 * on this dialog. Called from the constructor for new positions and from the pick button.
	 */
	final void chooseArtikel()
	{
		PanelEinstellungDetailArtikel detailPanel = new PanelEinstellungDetailArtikel(controller);
    	PanelEinstellungListeConfig config = detailPanel.getConfig();
    	config.setPanelDetailHide(true);
    	config.setTabellenVariante(1);
        Dimension frameSize = Toolkit.getDefaultToolkit().getScreenSize();
    	config.setDialogSize(new Dimension(1000, frameSize.height - 100));
    	
    	// Stored in listDialog before it is shown, so artikelGewaehlt can close it afterwards.
    	listDialog = new DialogEinstellungenDict(controller,
    			new PE_TAB(controller, detailPanel, null), new ArtikelGewaehltListener(this));
    	listDialog.setVisible(true);		
	}
	
	//im Listendialog gewaehlten Artikel uebernehmen
	void artikelGewaehlt(DataboxZeile row)
	{
		// Article rows hold the number in column 11, the name in column 4 and the unit in column
		// 10; the row id becomes artikelId.
		numberField.setText(row.get(11));
		nameField.setText(row.get(4));
		artikelId = row.getId();
		TmUtils.setComboItem(row.get(10), einheitCombo);
		// Focus moves to the amount field with its text selected, so the first keystroke replaces
		// the text.
		amountField.requestFocus();
		amountField.selectAll();
		// Hides the list dialog if it is still open, then shows this dialog.
		if (listDialog != null && listDialog.isVisible())
			listDialog.setVisible(false);
		setVisible(true);
		// Recomputes the sum from the current amount and price. If they cannot be parsed,
		// feldeGeaendert swallows the exception and leaves the sum as it is.
		feldeGeaendert(1);
	}
	
	/**
	 * Depth-first search in table 761 for curId among the descendants of parentId. It returns
	 * "→name" for each step from a child of parentId down to curId, or "" when curId is not below
	 * parentId, and each level rescans the whole table. Example: parent 1 has child 5 "Regal A",
	 * which has child 9 "Fach 3". buildPath(1, 9) finds row 5 and recurses into buildPath(5, 9),
	 * which returns "→Fach 3", so the result is "→Regal A→Fach 3".
	 */
	private String buildPath(int parentId, int curId)
	{
		for (DataboxZeile z : controller.getData().getTabelle(761, 0).getZeilen())
			if (z.get(0).equals(parentId+""))
			{		
				if (z.getId() == curId)
					return "→" + z.get(1);
				else
				{
					String recString = buildPath(z.getId(), curId);
					// An empty result means this branch does not contain curId, so the loop moves
					// on to the next child.
					if (recString.isEmpty() == false)
						return "→" + z.get(1) + recString;
				}
			}
		return "";
	}
	
	/**
	 * Collects every problem in one FehlerMeldungController and shows them together, returning
	 * false if any was added. It checks that an article is chosen and that amount, price and sum
	 * are not blank. The amount must parse and pass istGroesse against a default TmBetrag, and the
	 * price must parse and not be istKleiner than it.
	 */
	private boolean validateInput()
	{
		FehlerMeldungController fc = new FehlerMeldungController(controller);
		
		if (artikelId == -1)
			fc.addFehlerLeeresFeld(controller.s("anzahl"));
		
		if (nameField.getText().trim().isEmpty())
			;
		
		if (numberField.getText().trim().isEmpty())
			;
		
		if (sumField.getText().trim().isEmpty())
			fc.addFehlerLeeresFeld(controller.s("summe"));
		
		if (priceField.getText().trim().isEmpty())
			fc.addFehlerLeeresFeld(controller.s("preis"));
		
		if (amountField.getText().trim().isEmpty())
			fc.addFehlerLeeresFeld(controller.s("anzahl"));
		
		if (einheitCombo.getSelectedItem().toString().isEmpty())
			;
		
		if (lagerplatzField.getText().trim().isEmpty())
			;
		
		if (lagerplatzTextArea.getText().trim().isEmpty())
			;

		// A parse failure and a failed comparison add the same "incorrect field" error for that
		// field.
		try
		{
			TmBetrag betrag = TmBetrag.getGuiToTmbetrag(controller, amountField.getText());
			if (betrag.istGroesse(new TmBetrag()) == false)
				fc.addFehlerInkorrektesFeld(controller.s("anzahl"));
		}
		catch (Exception ex)
		{
			fc.addFehlerInkorrektesFeld(controller.s("anzahl"));
		}
		
		try
		{
			TmBetrag betrag = TmBetrag.getGuiToTmbetrag(controller, priceField.getText());
			if (betrag.istKleiner(new TmBetrag()))
				fc.addFehlerInkorrektesFeld(controller.s("preis"));
		}
		catch (Exception ex)
		{
			fc.addFehlerInkorrektesFeld(controller.s("preis"));
		}
			
		
		// No message appears when every check passes.
		if (fc.istFehlerhaft())
		{
			fc.showFehlermeldung();
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * Proceeds only after validateInput succeeds. An edit writes into the original row object
	 * itself, while a new position fills a fresh controller.newDto() row; either row then goes to
	 * the listener.
	 */
	final void save()
	{		
		if (validateInput() == false)
			return;		
		
		DataboxZeile newRow;
		if (isNew)
			newRow = controller.newDto();
		else
			newRow = originalRow;
		
		//combobox
		Databox_Combobox.saveComboToDataboxLookup(controller, einheitCombo,
				708, 0, 6);
		
		// An empty column 2 gets the creation time; a filled one is overwritten with the current
		// time as the modified time.
		newRow.set(0, createTimestamp);
		if (newRow.get(2).isEmpty())
			newRow.set(2, createTimestamp);
		else
			newRow.set(2, TmTimestamp.getCurTimeStamp());
		
		newRow.set(4, artikelId+"");
		newRow.set(11, lagerplatzId+"");
		newRow.set(5, nameField.getText());
		newRow.set(6, numberField.getText());
		try
		{
			TmBetrag anzahl = TmBetrag.getGuiToTmbetrag(controller, amountField.getText());	
			TmBetrag preis = TmBetrag.getGuiToTmbetrag(controller, priceField.getText());
			// The stored sum is recomputed as amount × price rather than read from sumField, so
			// amount 3 and price 2.50 store 7.50 whatever sumField shows.
			TmBetrag summe = anzahl.multiplizieren(preis);		
			newRow.set(9, anzahl.getTmbetragToDb());
			newRow.set(8, preis.getTmbetragToDb());
			newRow.set(7, summe.getTmbetragToDb());
		}
		catch (Exception ex)
		{
			controller.showUnerwartetenFehler();
		}
		newRow.set(10, TmUtils.getComboValue(einheitCombo));
		newRow.set(12, lagerplatzField.getText());
		newRow.set(13, lagerplatzTextArea.getText());
		
		// The listener receives the row before the dialog hides.
		listener.updateListener(newRow);
		this.setVisible(false);	
	}
	
	
	
	
	/**
	 * Returns false while the constructor is still filling in fields, and true afterwards.
	 */
	public final boolean isFormInitialisiert()
	{
		if (formInitialisiert)
			return true;
		return false;	
	}
	
	/**
	 * Kind 1 sets sum = amount × price, and kind 2 sets price = sum ÷ amount; for example, sum 10
	 * and amount 4 give price 2.5. Any exception while parsing or calculating is swallowed,
	 * leaving the target field unchanged. Any other kind throws UnsupportedOperationException.
	 */
	public final void feldeGeaendert(int art)
	{
		if (art == 1)
		{
			try
			{
				TmBetrag anzahl = TmBetrag.getGuiToTmbetrag(controller, amountField.getText());	
				TmBetrag preis = TmBetrag.getGuiToTmbetrag(controller, priceField.getText());
				TmBetrag sum = anzahl.multiplizieren(preis);		
				sumField.setText(sum.getTmbetragToGui(controller));
			}
			catch (Exception ex)
			{
			}
		}
		else
			if (art == 2)
			{
				try
				{
					TmBetrag anzahl = TmBetrag.getGuiToTmbetrag(controller, amountField.getText());
					TmBetrag summe = TmBetrag.getGuiToTmbetrag(controller, sumField.getText());
					TmBetrag preis = summe.dividieren(anzahl);					
					priceField.setText(preis.getTmbetragToGui(controller));
				}
				catch (Exception ex)
				{
				}
			}
			else
				throw new UnsupportedOperationException("Not supported yet."); 
	}
			
	/**
	 * Action bound to Escape in the constructor; it hides the dialog it wraps without disposing of
	 * it or saving anything.
	 */
	private static class CloseWindowListener extends AbstractAction 
	{  
	    private JDialog dialog;
	    
		private CloseWindowListener(JDialog dialog) 
		{
			this.dialog = dialog;			
		}
	    @Override  
	    public void actionPerformed(ActionEvent e) 
	    {  
	    	// Hiding ends the modal wait of whoever showed the dialog, the same as cancel.
	    	dialog.setVisible(false);
	    }  
	}
	
	
	

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup = new javax.swing.ButtonGroup();
        cancelButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        artikelPanel = new javax.swing.JPanel();
        numberLabel = new javax.swing.JLabel();
        numberField = new javax.swing.JTextField();
        nameLabel = new javax.swing.JLabel();
        nameField = new javax.swing.JTextField();
        pickArtikelButton = new javax.swing.JButton();
        pricePanel = new javax.swing.JPanel();
        amountLabel = new javax.swing.JLabel();
        amountField = new javax.swing.JTextField();
        priceLabel = new javax.swing.JLabel();
        priceField = new javax.swing.JTextField();
        priceCurrencyLabel = new javax.swing.JLabel();
        einheitCombo = new javax.swing.JComboBox<>();
        sumLabel = new javax.swing.JLabel();
        sumField = new javax.swing.JTextField();
        sumCurrencyLabel = new javax.swing.JLabel();
        lagerplatzPanel = new javax.swing.JPanel();
        lagerplatzField = new javax.swing.JTextField();
        pickLagerplatzButton = new javax.swing.JButton();
        scrollPane = new javax.swing.JScrollPane();
        lagerplatzTextArea = new javax.swing.JTextArea();

        // Closing through the window frame disposes of the dialog, whereas Escape and cancel only
        // hide it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        cancelButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cancel_24.png"))); // NOI18N
        cancelButton.setText("Abbrechen");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/save 24-24.png"))); // NOI18N
        saveButton.setText("Speichern");
        saveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });

        artikelPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Artikel"));

        numberLabel.setText("Nummer:");

        // Number and name are read-only and not focusable, so they change only through the
        // constructor or an article selection.
        numberField.setEditable(false);
        numberField.setText("jTextField2");
        numberField.setFocusable(false);

        nameLabel.setText("Name:");

        nameField.setEditable(false);
        nameField.setText("jTextField3");
        nameField.setFocusable(false);

        pickArtikelButton.setText("auswählen...");
        pickArtikelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pickArtikelButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout artikelPanelLayout = new javax.swing.GroupLayout(artikelPanel);
        artikelPanel.setLayout(artikelPanelLayout);
        artikelPanelLayout.setHorizontalGroup(
            artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, artikelPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(nameLabel)
                    .addComponent(numberLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(artikelPanelLayout.createSequentialGroup()
                        .addComponent(numberField, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(pickArtikelButton))
                    .addComponent(nameField))
                .addContainerGap())
        );
        artikelPanelLayout.setVerticalGroup(
            artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(artikelPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(numberLabel)
                    .addComponent(numberField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pickArtikelButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabel)
                    .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pricePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Preis"));

        amountLabel.setText("Anzahl:");

        amountField.setText("jTextField1");
        amountField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                amountFieldKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                amountFieldKeyReleased(evt);
            }
        });

        priceLabel.setText("Preis:");

        priceField.setText("jTextField4");
        priceField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                priceFieldKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                priceFieldKeyReleased(evt);
            }
        });

        priceCurrencyLabel.setText("RUB");

        // Editable, so a unit can be typed in; save passes the combo to saveComboToDataboxLookup
        // for table 708 before reading its value.
        einheitCombo.setEditable(true);

        sumLabel.setText("Summe:");

        sumField.setText("jTextField8");

        sumCurrencyLabel.setText("RUB");

        javax.swing.GroupLayout pricePanelLayout = new javax.swing.GroupLayout(pricePanel);
        pricePanel.setLayout(pricePanelLayout);
        pricePanelLayout.setHorizontalGroup(
            pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pricePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(sumLabel)
                    .addComponent(priceLabel)
                    .addComponent(amountLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(amountField, javax.swing.GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                    .addComponent(priceField, javax.swing.GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                    .addComponent(sumField, javax.swing.GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(priceCurrencyLabel)
                    .addComponent(einheitCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(sumCurrencyLabel))
                .addContainerGap(48, Short.MAX_VALUE))
        );
        pricePanelLayout.setVerticalGroup(
            pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pricePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pricePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(amountLabel)
                    .addComponent(amountField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(einheitCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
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

        lagerplatzPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Lagerplatz"));

        // The location name and path are read-only and change only through code.
        lagerplatzField.setEditable(false);
        lagerplatzField.setText("jTextField5");
        lagerplatzField.setFocusable(false);

        pickLagerplatzButton.setText("auswählen...");
        pickLagerplatzButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pickLagerplatzButtonActionPerformed(evt);
            }
        });

        scrollPane.setBackground(java.awt.SystemColor.controlShadow);

        lagerplatzTextArea.setEditable(false);
        lagerplatzTextArea.setBackground(java.awt.SystemColor.control);
        lagerplatzTextArea.setColumns(20);
        lagerplatzTextArea.setFont(javax.swing.UIManager.getFont("TextField.font"));
        // Wraps long location paths across the three visible rows.
        lagerplatzTextArea.setLineWrap(true);
        lagerplatzTextArea.setRows(3);
        lagerplatzTextArea.setFocusable(false);
        scrollPane.setViewportView(lagerplatzTextArea);

        javax.swing.GroupLayout lagerplatzPanelLayout = new javax.swing.GroupLayout(lagerplatzPanel);
        lagerplatzPanel.setLayout(lagerplatzPanelLayout);
        lagerplatzPanelLayout.setHorizontalGroup(
            lagerplatzPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, lagerplatzPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(lagerplatzPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(scrollPane)
                    .addGroup(lagerplatzPanelLayout.createSequentialGroup()
                        .addComponent(lagerplatzField)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pickLagerplatzButton)))
                .addContainerGap())
        );
        lagerplatzPanelLayout.setVerticalGroup(
            lagerplatzPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lagerplatzPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(lagerplatzPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lagerplatzField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pickLagerplatzButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 72, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(artikelPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(pricePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(saveButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton))
                    .addComponent(lagerplatzPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(artikelPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pricePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lagerplatzPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(saveButton))
                .addContainerGap())
        );

        // Gives the dialog the size the constructor uses for centering.
        pack();
    }// </editor-fold>//GEN-END:initComponents

	private void saveButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_saveButtonActionPerformed
	{//GEN-HEADEREND:event_saveButtonActionPerformed
		
		// save hides the dialog only when validation passes; otherwise the error message appears
		// and the dialog stays open.
		save();
		
	}//GEN-LAST:event_saveButtonActionPerformed

	private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_cancelButtonActionPerformed
	{//GEN-HEADEREND:event_cancelButtonActionPerformed
		
		// Only hides the dialog; nothing is passed to the listener.
		setVisible(false);
		
	}//GEN-LAST:event_cancelButtonActionPerformed

	private void pickLagerplatzButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_pickLagerplatzButtonActionPerformed
	{//GEN-HEADEREND:event_pickLagerplatzButtonActionPerformed
	
		// Opens a location picker and gives it a LagerplatzGewaehltListener built on this dialog.
		LocationPickerDialog pickdialog = new LocationPickerDialog(controller, new LagerplatzGewaehltListener(this));
		pickdialog.setVisible(true);
		
	}//GEN-LAST:event_pickLagerplatzButtonActionPerformed

	/**
	 * Enter in the price field runs the same save as the button.
	 */
	private void priceFieldKeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_priceFieldKeyPressed
	{//GEN-HEADEREND:event_priceFieldKeyPressed
		//Enter speichert
		if (evt.getKeyCode() == KeyEvent.VK_ENTER)
			save();
	}//GEN-LAST:event_priceFieldKeyPressed

	private void priceFieldKeyReleased(java.awt.event.KeyEvent evt)//GEN-FIRST:event_priceFieldKeyReleased
	{//GEN-HEADEREND:event_priceFieldKeyReleased
	}//GEN-LAST:event_priceFieldKeyReleased

	/**
	 * Enter in the amount field runs the same save as the button.
	 */
	private void amountFieldKeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_amountFieldKeyPressed
	{//GEN-HEADEREND:event_amountFieldKeyPressed
		//Enter speichert
		if (evt.getKeyCode() == KeyEvent.VK_ENTER)
			save();
	}//GEN-LAST:event_amountFieldKeyPressed

	private void amountFieldKeyReleased(java.awt.event.KeyEvent evt)//GEN-FIRST:event_amountFieldKeyReleased
	{//GEN-HEADEREND:event_amountFieldKeyReleased
	}//GEN-LAST:event_amountFieldKeyReleased

	private void pickArtikelButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_pickArtikelButtonActionPerformed
	{//GEN-HEADEREND:event_pickArtikelButtonActionPerformed
		
		// Reachable only while the button is visible, which is when no article was known at
		// construction.
		chooseArtikel();
		
	}//GEN-LAST:event_pickArtikelButtonActionPerformed

	

    // Variables declaration - do not modify//GEN-BEGIN:variables
    javax.swing.JTextField amountField;
    private javax.swing.JLabel amountLabel;
    private javax.swing.JPanel artikelPanel;
    private javax.swing.ButtonGroup buttonGroup;
    private javax.swing.JButton cancelButton;
    /**
     * Holds the unit names. Like the other fields declared without private, it is package-private,
     * so classes in this package can read and set it.
     */
    javax.swing.JComboBox einheitCombo;
    private javax.swing.JLabel nameLabel;
    javax.swing.JTextField nameField;
    private javax.swing.JLabel numberLabel;
    javax.swing.JTextField numberField;
    private javax.swing.JButton pickArtikelButton;
    private javax.swing.JButton pickLagerplatzButton;
    private javax.swing.JPanel lagerplatzPanel;
    javax.swing.JTextField lagerplatzField;
    javax.swing.JTextArea lagerplatzTextArea;
    private javax.swing.JPanel pricePanel;
    private javax.swing.JButton saveButton;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JTextField priceField;
    private javax.swing.JLabel priceCurrencyLabel;
    private javax.swing.JLabel priceLabel;
    private javax.swing.JLabel sumCurrencyLabel;
    private javax.swing.JLabel sumLabel;
    private javax.swing.JTextField sumField;
    // End of variables declaration//GEN-END:variables
}
