/*
 * Shows a modal summary of several rows of table 760 for one article so they can be merged into
 * one. The constructor lays out read-only fields, fills the article fields from the first row,
 * totals quantity and value over all rows and derives a unit price from those totals. The
 * controller, rows, listener and the quantity, price and sum fields are package-visible because
 * MergeListener reads them when the merge button fires, while CancelListener and CloseListener
 * only hide the dialog. All filling happens in the constructor, so the rows must be passed at
 * creation and the dialog shown afterwards.
 */
package dorlano.article;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmUtils;

public final class MergeDialog extends JDialog {

	private boolean initialized = false;

	/**
	 * Package-visible so MergeListener writes through the same controller, rows and callback this
	 * dialog was created with.
	 */
	Controller controller;
	/**
	 * Rows to merge: the first one is the row kept by the merge and supplies the article fields,
	 * and all of them feed the totals.
	 */
	List items;
	IListener listener;

	private JButton cancelButton;
	private JButton mergeButton;
	private JComboBox itemCombo;
	private JLabel articleNoLabel;
	private JLabel articleNameLabel;
	private JLabel quantityLabel;
	private JLabel storageLabel;
	private JLabel priceLabel;
	private JLabel priceCurrencyLabel;
	private JLabel sumLabel;
	private JLabel sumCurrencyLabel;
	private JPanel articlePanel;
	private JPanel sumPanel;
	private JTextField articleNoField;
	private JTextField articleNameField;
	/**
	 * Quantity, price and sum are package-visible because MergeListener parses their displayed
	 * text back into amounts, so what is shown here is exactly what gets stored.
	 */
	JTextField quantityField;
	JTextField priceField;
	private JTextField storageField;
	JTextField sumField;

	/** Creates new form MergeDialog */
	public MergeDialog(Controller controller, List items, IListener listener) {
		// Modal and owned by the application window, so setVisible(true) blocks the caller until a
		// listener hides the dialog; the parameter is used because the controller field is only
		// assigned further down.
		super(controller.getGui(), true);

		articlePanel = new JPanel();
		articleNoLabel = new JLabel();
		articleNameLabel = new JLabel();
		articleNoField = new JTextField();
		articleNameField = new JTextField();
		storageLabel = new JLabel();
		storageField = new JTextField();
		sumPanel = new JPanel();
		quantityLabel = new JLabel();
		quantityField = new JTextField();
		itemCombo = new JComboBox<>();
		priceLabel = new JLabel();
		priceField = new JTextField();
		priceCurrencyLabel = new JLabel();
		sumLabel = new JLabel();
		sumField = new JTextField();
		sumCurrencyLabel = new JLabel();
		cancelButton = new JButton();
		mergeButton = new JButton();

		// Closing through the window frame disposes the dialog, whereas the buttons and Escape
		// only hide it.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

		// This border has to stay a TitledBorder, since the constructor later casts it to replace
		// its title with the controller's localized text.
		articlePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Artikel"));

		articleNoLabel.setText("Artikelnummer:");

		articleNameLabel.setText("Artikelname:");

		// Read-only: every shown value comes from the rows, never from user input.
		articleNoField.setEditable(false);
		// This placeholder and the ones below are all replaced by empty strings before any data is
		// filled in.
		articleNoField.setText("jTextField1");

		articleNameField.setEditable(false);
		articleNameField.setText("jTextField2");

		storageLabel.setText("Lagerplatz:");

		storageField.setEditable(false);
		storageField.setText("jTextField5");

		javax.swing.GroupLayout articlePanelLayout = new javax.swing.GroupLayout(articlePanel);
		articlePanel.setLayout(articlePanelLayout);
		articlePanelLayout.setHorizontalGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
				articlePanelLayout.createSequentialGroup().addGap(30, 30, 30)
						.addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING).addComponent(storageLabel).addComponent(articleNameLabel).addComponent(articleNoLabel))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(articleNameField).addComponent(storageField).addGroup(articlePanelLayout.createSequentialGroup().addComponent(articleNoField, javax.swing.GroupLayout.PREFERRED_SIZE, 135,
										javax.swing.GroupLayout.PREFERRED_SIZE).addGap(0, 188, Short.MAX_VALUE)))
						.addContainerGap()));
		articlePanelLayout.setVerticalGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
				articlePanelLayout.createSequentialGroup().addContainerGap().addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(articleNoLabel).addComponent(articleNoField,
						javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(articleNameLabel).addComponent(articleNameField, javax.swing.GroupLayout.PREFERRED_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(articlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(storageLabel).addComponent(storageField, javax.swing.GroupLayout.PREFERRED_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Untitled border, so unlike articlePanel no localized title is set for it.
		sumPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));

		quantityLabel.setText("Anzahl:");

		quantityField.setEditable(false);
		quantityField.setText("jTextField3");

		// The four entries are placeholders; the combo stays disabled and is later handed column
		// 10 of the first row through TmUtils.setComboItem.
		itemCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		itemCombo.setEnabled(false);

		priceLabel.setText("Preis:");

		priceField.setEditable(false);
		priceField.setText("jTextField4");

		priceCurrencyLabel.setText("EUR");

		sumLabel.setText("Summe:");

		sumField.setEditable(false);
		sumField.setText("jTextField6");

		sumCurrencyLabel.setText("EUR");

		javax.swing.GroupLayout sumPanelLayout = new javax.swing.GroupLayout(sumPanel);
		sumPanel.setLayout(sumPanelLayout);
		// Labels sit right-aligned in the first column, the value fields in a second, and the
		// combo and currency labels in a third.
		sumPanelLayout.setHorizontalGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
				sumPanelLayout.createSequentialGroup().addContainerGap()
						.addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING).addComponent(sumLabel).addComponent(priceLabel).addComponent(quantityLabel)).addPreferredGap(
								javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
								.addComponent(quantityField, javax.swing.GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
								.addComponent(priceField)
								.addComponent(sumField))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(itemCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE,
								javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(priceCurrencyLabel)
								.addComponent(sumCurrencyLabel))
						.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		sumPanelLayout.setVerticalGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
				sumPanelLayout.createSequentialGroup().addContainerGap()
						.addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(quantityLabel)
								.addComponent(quantityField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(itemCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, 
										javax.swing.GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(priceLabel)
								.addComponent(priceField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(priceCurrencyLabel))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(sumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(sumLabel)
								.addComponent(sumField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(sumCurrencyLabel))
						.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// The icon is loaded from the classpath root; if the resource is absent, getResource
		// returns null and constructing the ImageIcon fails.
		cancelButton.setIcon(new ImageIcon(getClass().getResource("/cancel_24.png"))); 
		cancelButton.setText("Abbrechen");
		// Cancel and merge each get their own listener instance bound to this dialog.
		cancelButton.addActionListener(new CancelListener(this));

		mergeButton.setIcon(new ImageIcon(getClass().getResource("/down_24.png"))); 
		mergeButton.setText("Zusammenfügen");
		mergeButton.addActionListener(new MergeListener(this));

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(articlePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(sumPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addGap(0, 0, Short.MAX_VALUE)
						.addComponent(mergeButton)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(cancelButton)))
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(articlePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(sumPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(cancelButton)
					.addComponent(mergeButton))
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// pack must run before the centering below, because getWidth and getHeight only hold the
		// real size once the layout has been computed.
		pack();

		// Assigned only after the layout is built; every step below that reads this.controller or
		// this.items depends on this order.
		this.controller = controller;
		this.items = items;
		this.listener = listener;

		// Escape schliesst den Dialog
		this.getRootPane().registerKeyboardAction(new CloseListener(this), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		// Dialog auf dem Bildschirm zentrieren
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers on the screen: a 1920 by 1080 screen and a 500 by 300 dialog put the top-left
		// corner at 710, 390.
		this.setLocation((screenSize.width - this.getWidth()) / 2, (screenSize.height - this.getHeight()) / 2);

		// Texte setzen
		this.setTitle(this.controller.s("zusammenfuegen"));
		((TitledBorder) this.articlePanel.getBorder()).setTitle(this.controller.s("artikel"));
		// Localized labels overwrite the fixed German texts set while building the layout.
		this.articleNoLabel.setText(this.controller.s("artikelnummer") + ":");
		this.articleNameLabel.setText(this.controller.s("bezeichnung") + ":");
		this.storageLabel.setText(this.controller.s("lagerplatz") + ":");
		this.quantityLabel.setText(this.controller.s("anzahl") + ":");
		this.priceLabel.setText(this.controller.s("preis") + ":");
		// Both currency labels take the controller's currency sign instead of the fixed EUR.
		this.priceCurrencyLabel.setText(this.controller.getWaehrungszeichen());
		this.sumLabel.setText(this.controller.s("summe") + ":");
		this.sumCurrencyLabel.setText(this.controller.getWaehrungszeichen());
		this.cancelButton.setText(this.controller.s("abbrechen"));
		this.mergeButton.setText(this.controller.s("zusammenfuegen"));

		// Giving the read-only fields the dialog's background makes them look like labels rather
		// than inputs.
		this.articleNoField.setBackground(this.getBackground());
		this.articleNameField.setBackground(this.getBackground());
		this.quantityField.setBackground(this.getBackground());
		this.priceField.setBackground(this.getBackground());
		this.storageField.setBackground(this.getBackground());
		this.sumField.setBackground(this.getBackground());

		// Felder leeren
		this.articleNoField.setText("");
		this.articleNameField.setText("");
		this.quantityField.setText("");
		this.priceField.setText("");
		this.storageField.setText("");
		this.sumField.setText("");

		// The combo is reset together with the text fields, so it shows nothing when no rows
		// arrive.
		TmUtils.setComboItem("", this.itemCombo);

		// DataboxZeile ermitteln
		DataboxZeile item = null;

		// A null or empty list leaves every field blank and only reports an error in the else
		// branch.
		if (this.items != null && !this.items.isEmpty()) {

			// The first row supplies article number (column 6), name (5), storage place (12) and
			// the combo value (10).
			item = (DataboxZeile) this.items.get(0);
			this.articleNoField.setText(item.get(6));
			this.articleNameField.setText(item.get(5));
			this.storageField.setText(item.get(12));
			TmUtils.setComboItem(item.get(10), this.itemCombo);

			// Summen ermitteln
			TmBetrag menge = new TmBetrag();
			// Totals start from freshly constructed amounts, and each loop step keeps the value
			// that plus returns.
			TmBetrag preis = new TmBetrag();
			TmBetrag summe = new TmBetrag();

			try {
				for (Object object : this.items) {
					// item is reused as the loop variable, so after the loop it refers to the last
					// row, not the first.
					item = (DataboxZeile) object;

					// If parsing or adding throws, the catch below shows an error and the fields
					// get whatever totals were reached before that row.
					TmBetrag m = TmBetrag.getDbToTmbetrag(item.get(9));
					TmBetrag s = TmBetrag.getDbToTmbetrag(item.get(7));

					menge = menge.plus(m);
					summe = summe.plus(s);
				}

				// The price is only computed when istGroesse against a fresh amount holds,
				// otherwise it keeps its initial value; quantities 2 and 3 with sums 10 and 20
				// give quantity 5, sum 30 and price 6.
				if (menge.istGroesse(new TmBetrag())) {
					preis = summe.dividieren(menge);
				}
			}
			catch (Exception e) {
				this.controller.showUnerwartetenFehler();
			}

			// Formatted with the controller's settings; MergeListener later parses this same text
			// back.
			this.quantityField.setText(menge.getTmbetragToGui(this.controller));
			this.priceField.setText(preis.getTmbetragToGui(this.controller));
			this.sumField.setText(summe.getTmbetragToGui(this.controller));
		}
		else {
			// Without rows the dialog is still fully built and can be shown, only with empty
			// fields.
			this.controller.showUnerwartetenFehler();
		}

		this.initialized = true;
	}

}
