/*
 * Wizard page whose two button listeners lead to handlers that set antwort to J or N, tell the
 * wizard whether to skip the page after this one, and flip both buttons' selected state so only
 * the chosen one shows as selected. save later writes antwort to the setting. setWizard has to run
 * before either button is pressed, because both handlers call the wizard.
 */
package dorlano.gui.footer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import dorlano.WerkController;

import tmtemplate.Controller;
import tmtemplate.gui.wizard.DialogWizard;
import tmtemplate.gui.wizard.InterfaceWizardPanel;

/**
 * First wizard page before FooterPanel: asks whether the documents get a footer
 * (yes/no through JaButtonListener/Two); the answer is kept in the setting "wizard.fusszeile".
 * "Nein" leaves the footer page out of the wizard, so no footer is stored.
 */
public final class FooterController extends JPanel implements InterfaceWizardPanel {

	private Controller controller;
	private DialogWizard wizard;
	private JLabel frageLabel = new JLabel();
	private JButton jaButton = new JButton();
	private JButton neinButton = new JButton();
	/**
	 * Starts as J, so save stores J when neither button was pressed.
	 */
	private String antwort = "J";

	public FooterController(WerkController controller) {
		this.controller=controller;
		setLayout(new BorderLayout());
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttonPanel.add(jaButton);
		buttonPanel.add(neinButton);
		add(frageLabel, BorderLayout.NORTH);
		add(buttonPanel, BorderLayout.CENTER);
		jaButton.addActionListener(new JaButtonListener(this));
		neinButton.addActionListener(new NeinButtonListener(this));
		// Fills the label and button texts from controller.s once here; calling refreshLang again
		// reloads them.
		refreshLang();
	}

	final void jaButtonActionPerformed(ActionEvent e) {
		antwort="J";
		wizard.setNaechsteSeiteAuslassen(this, false);
		jaButton.setSelected(true);
		neinButton.setSelected(false);
	}

	final void neinButtonActionPerformed(ActionEvent e) {
		antwort="N";
		wizard.setNaechsteSeiteAuslassen(this, true);
		jaButton.setSelected(false);
		neinButton.setSelected(true);
	}

	public final String getTitel() {
		return controller.s("fusszeile");
	}

	public final void setWizard(DialogWizard wizard) {
		this.wizard=wizard;
	}

	public final void refreshLang() {
		frageLabel.setText(controller.s("moechten_sie_eine_fusszeile_in_ihren_dokumenten?"));
		jaButton.setText(controller.s("ja"));
		neinButton.setText(controller.s("nein"));
	}

	public final JPanel getPanel() {
		return this;
	}

	public final void save() {
		controller.setEinstellung("wizard.fusszeile", antwort);
	}
}
