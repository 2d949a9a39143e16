/*
 * Wizard page where the user picks how many columns a footer has (one to four) and edits the text
 * of each column, then stores the result as a new active row in table 10011. The constructor
 * builds the Swing components, fills them with translated texts and registers the panel as
 * listener on the column combo; only after that does isFormInitialisiert report true. Choosing a
 * column count calls feldeGeaendert, which keeps the text areas enabled from the left and disables
 * those past the chosen count. save gives the new row a unique name, switches every row flagged J
 * to N and then adds the new row flagged J.
 */
package dorlano.gui.footer;

import java.awt.GridLayout;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;

import dorlano.WerkController;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.wizard.DialogWizard;
import tmtemplate.gui.wizard.InterfaceWizardPanel;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Acts as both the wizard page (InterfaceWizardPanel) and the receiver of combo change events
 * (TmListenersInterface), so the wizard and the listener utilities talk to this one object.
 */
public final class FooterPanel extends JPanel implements InterfaceWizardPanel, TmListenersInterface {

	/**
	 * Typed as the base Controller while the constructor stores a WerkController here; it supplies
	 * the translated texts through s and the data tables used by save.
	 */
	private Controller controller;
	/**
	 * Set to true only at the end of translate, so it stays false while the form is still being
	 * built.
	 */
	private boolean initialised=false;

	public FooterPanel(WerkController controller) {
		// initComponents must run first because translate writes into the components, and the
		// controller is assigned before translate because translate reads all its texts through
		// it.
		initComponents();
		this.controller=controller;
		translate();
	}

	private void translate() {
		columnLabel.setText(controller.s("bitte_geben_sie_die_anzahl_der_spalten_in_ihrer_fusszeile_an")+":");
		footnoteArea.setText(controller.s("bitte_geben_sie_ihre_fussnote_an")+":");
		// Replaces the German default texts from initComponents; each area gets a heading line
		// followed by one placeholder line per field, joined with line breaks.
		companyArea.setText(controller.s("firma")+":\n"+controller.s("firmenname")+"\n"+controller.s("geschaeftsfuehrer")+"\n"+controller.s("muster_steuer_nummer"));
		addressArea.setText(controller.s("anschrift")+":\n"+controller.s("briefkastenname")+"\n"+controller.s("strasse,_hausnummer")+"\n"+controller.s("ihre_plz/ort")+"\n"+controller.s("dummy_land"));
		contactArea.setText(controller.s("kontaktdaten")+":\n"+controller.s("telefon")+" 0 (89) 111 11 11\n"+controller.s("fax")+" 0 (89) 111 11 12\n"+controller.s("e-mail")+"\n"+controller.s("internetseite")+" www.");
		bankArea.setText(controller.s("bankverbindung")+"\n"+controller.s("dummy_firma")+"\n"+controller.s("iban")+":\n"+controller.s("bic")+":\n"+controller.s("bankname")+":");
		//Initial-Einstellung:
		TmUtils.setComboItem("4", columnCombo);
		// Registers this panel for combo changes under code 0, the code feldeGeaendert reacts to;
		// the combo was preset to 4 just above, the count at which all four areas stay enabled.
		TmListeners.initListener(this, columnCombo, 0);
		initialised=true;
	}

	public final String getTitel() {
		return controller.s("fusszeile");
	}

	/**
	 * Ignores the wizard; nothing on this page keeps a reference to it.
	 */
	public final void setWizard(DialogWizard wizard) {
		return;
	}
	
	/**
	 * Does nothing; the texts are translated once, in the constructor.
	 */
	public final void refreshLang() {
		return;
	}

	/**
	 * The wizard gets this panel itself rather than a separate child component.
	 */
	public final JPanel getPanel() {
		return this;
	}

	/**
	 * The unique name is found first, then older rows are deactivated, and the new row is added
	 * only after that loop, so the loop never touches it.
	 */
	public final void save() {
		// neuen Eintrag der Fusszeilen-DB erstellen
		String standardName=controller.s("standard");
		// Tries the translated standard name and, while any row already has that name in column 5,
		// moves to the next suffix; count starts at 1, so the first suffix tried is (2). Example:
		// with standard name S and rows named S and S (2), the loop checks S, then S (2), and
		// settles on S (3).
		String bezeichnung=standardName;
		int count=1;
		boolean eq;
		while(true) {
			eq=false;
			for (DataboxZeile zeile : controller.getData().getTabelle(10011, 0).getZeilen()) {
				if (zeile.get(5).equals(bezeichnung)) {
					eq=true;
					break;
				}
			}
			if (eq==false) break;
			else {
				bezeichnung=standardName+" ("+(++count)+")";
			}
		}
		// bestehende Einträge deaktivieren
		for (DataboxZeile zeile : controller.getData().getTabelle(10011, 0).getZeilen()) {
			// Every row flagged J in column 4 is switched to N and written back, so after the add
			// below the new row is the one left flagged J.
			if (zeile.get(4).equals("J")) {
				zeile.set(4, "N");
				controller.getData().updateTabelle(10011, zeile);
				}
			}
		DataboxZeile dto=controller.newDto();
		// Columns 0 and 2 both get the current timestamp.
		dto.set(0,TmTimestamp.getCurTimeStamp());
		dto.set(2,TmTimestamp.getCurTimeStamp());
		dto.set(4,"J");
		dto.set(5,bezeichnung);
		// Column 6 holds the chosen count as text, e.g. "3"; columns 7 to 10 take the four areas
		// in grid order, and every area's text is stored even when feldeGeaendert has disabled it.
		dto.set(6, TmUtils.getComboValue(columnCombo));
		dto.set(7, companyArea.getText());
		dto.set(8, addressArea.getText());
		dto.set(9, contactArea.getText());
		dto.set(10, bankArea.getText());
		controller.getData().add(10011, dto);
	}

	/**
	 * True once translate has run, which the constructor does before returning.
	 */
	public final boolean isFormInitialisiert() {
		if (initialised==true) return true;
		return false;
	}

	public final void feldeGeaendert(int i) {
		// Only code 0, the column combo, is handled; other codes do nothing.
		if (i==0) {
			// The combo offers only 1 to 4; a count of 4, or any other value, leaves all four
			// areas enabled below.
			int spalten=TmUtils.pars(TmUtils.getComboValue(columnCombo), 4);
			// Everything is enabled first so that raising the count re-enables areas disabled by
			// an earlier, smaller choice.
			TmUtils.setEnabled(companyArea);
			TmUtils.setEnabled(addressArea);
			TmUtils.setEnabled(contactArea);
			TmUtils.setEnabled(bankArea);
			// Areas are cut from the right in grid order; e.g. a count of 2 keeps company and
			// address enabled and disables contact and bank.
			if (spalten==1) {
				TmUtils.setDisabled(addressArea);
				TmUtils.setDisabled(contactArea);
				TmUtils.setDisabled(bankArea);
			}
			else if (spalten==2) {
				TmUtils.setDisabled(contactArea);
				TmUtils.setDisabled(bankArea);
			}
			else if (spalten==3) {
				TmUtils.setDisabled(bankArea);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void initComponents() {

		topPanel = new JPanel();
		footnoteScroll = new JScrollPane();
		footnoteArea = new JTextArea();
		columnsPanel = new JPanel();
		companyScroll = new JScrollPane();
		companyArea = new JTextArea();
		addressScroll = new JScrollPane();
		addressArea = new JTextArea();
		contactScroll = new JScrollPane();
		contactArea = new JTextArea();
		bankScroll = new JScrollPane();
		bankArea = new JTextArea();
		columnLabel = new JLabel();
		columnCombo = new JComboBox();

		// Minimum, maximum and preferred size are all 710 by 400, so layout managers are asked to
		// keep the page at exactly that size.
		setMaximumSize(new java.awt.Dimension(710, 400));
		setMinimumSize(new java.awt.Dimension(710, 400));
		setPreferredSize(new java.awt.Dimension(710, 400));

		footnoteScroll.setBorder(null);

		// Not editable and painted in the panel background colour, so the footnote prompt reads
		// like a label; wrapping by word lets its two rows hold a long translated prompt.
		footnoteArea.setEditable(false);
		footnoteArea.setBackground(UIManager.getDefaults().getColor("Panel.background"));
		footnoteArea.setColumns(20);
		footnoteArea.setFont(new java.awt.Font("Tahoma", 0, 13));
		footnoteArea.setLineWrap(true);
		footnoteArea.setRows(2);
		footnoteArea.setText("Bitte geben Sie Ihre Fußnote an:");
		footnoteArea.setWrapStyleWord(true);
		footnoteArea.setBorder(null);
		footnoteScroll.setViewportView(footnoteArea);

		// One row of four equal cells; the add order below (company, address, contact, bank)
		// decides which areas feldeGeaendert disables first, from the right.
		columnsPanel.setLayout(new GridLayout(1, 4));

		companyArea.setColumns(15);
		companyArea.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
		companyArea.setRows(5);
		companyArea.setTabSize(5);
		companyArea.setText("Firma:\nFirmenname\nGeschäftsführer\nHRB-");
		companyArea.setAutoscrolls(false);
		companyScroll.setViewportView(companyArea);

		columnsPanel.add(companyScroll);

		addressArea.setColumns(15);
		addressArea.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
		addressArea.setRows(5);
		addressArea.setTabSize(5);
		addressArea.setText("Anschrift:\nBriefkastenname\nStraße Hausnummer\nPLZ Ort\nDeutschland");
		addressArea.setAutoscrolls(false);
		addressScroll.setViewportView(addressArea);

		columnsPanel.add(addressScroll);

		contactArea.setColumns(15);
		contactArea.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
		contactArea.setRows(5);
		contactArea.setTabSize(5);
		contactArea.setText("Kontakt:\nTelefon: +49 ()\nFax: +49 ()\nE-Mail:\nWeb: www.");
		contactArea.setAutoscrolls(false);
		contactScroll.setViewportView(contactArea);

		columnsPanel.add(contactScroll);

		bankArea.setColumns(15);
		bankArea.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
		bankArea.setRows(5);
		bankArea.setTabSize(5);
		bankArea.setText("Bankverbindung:\nMax Mustermann\nIBAN:\nBIC:\nBank:");
		bankArea.setAutoscrolls(false);
		bankScroll.setViewportView(bankArea);

		columnsPanel.add(bankScroll);

		columnLabel.setText("Bitte geben Sie die Anzahl der Spalten in Ihrer Fußzeile an:");

		// Only the counts 1 to 4 can be chosen, matching the four grid cells.
		columnCombo.setModel(new DefaultComboBoxModel(new String[] { "1", "2", "3", "4" }));

		GroupLayout topPanelLayout = new GroupLayout(topPanel);
		topPanel.setLayout(topPanelLayout);
		// Horizontally the column grid and the footnote stretch to the full width, while label and
		// combo keep their preferred widths and a growable gap takes the rest of their row.
		topPanelLayout.setHorizontalGroup(
				topPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(topPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(topPanelLayout.createParallelGroup(Alignment.LEADING)
								.addComponent(columnsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(footnoteScroll, GroupLayout.DEFAULT_SIZE, 702, Short.MAX_VALUE)
								.addGroup(topPanelLayout.createSequentialGroup()
										.addComponent(columnLabel)
										.addPreferredGap(ComponentPlacement.UNRELATED)
										.addComponent(columnCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addGap(0, 0, Short.MAX_VALUE)))
						.addContainerGap())
				);
		// Vertically label and combo share a baseline, the footnote follows at preferred height,
		// the grid is fixed at 129 pixels and a bottom gap of at least 164 absorbs the remaining
		// space.
		topPanelLayout.setVerticalGroup(
				topPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, topPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(topPanelLayout.createParallelGroup(Alignment.BASELINE)
								.addComponent(columnLabel)
								.addComponent(columnCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(footnoteScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(columnsPanel, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(164, Short.MAX_VALUE))
				);

		// The outer layout only surrounds topPanel with container gaps and lets it fill the page.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(topPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap())
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(topPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap())
				);
	}

	private JTextArea bankArea;
	private JScrollPane bankScroll;
	private JTextArea companyArea;
	private JTextArea addressArea;
	private JTextArea contactArea;
	private JTextArea footnoteArea;
	private JLabel columnLabel;
	private JPanel topPanel;
	private JPanel columnsPanel;
	private JScrollPane footnoteScroll;
	private JScrollPane companyScroll;
	private JScrollPane addressScroll;
	private JScrollPane contactScroll;
	private JComboBox columnCombo;
}
