/*
 * Configures the article entry of a settings list for table 700 and shows the selected row in two
 * read-only text fields. The constructor builds the fields and then fills a
 * PanelEinstellungListeConfig that the list reads through getConfig. The config enables
 * multi-select and both filters, hides the detail panel and duplicate button, and attaches
 * ArtikelLoeschPruefung. That check refuses deletion while table 760 still references the row's id
 * in column 4. Selection changes arrive through showDataboxZeile; editing happens in a separate
 * ArtikelEditPanel obtained from getPanelEinstellung_Edit.
 */
package dorlano.article;

import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

@SuppressWarnings("serial")
public final class ArtikelPositionPanel extends JPanel implements InterfacePanelEinstellungen_Detail {

  Controller controller;

  private PanelEinstellungListe tabellenPanel;
  private PanelEinstellungListeConfig config;
  /**
   * The row currently displayed; null when the selection is empty.
   */
  private DataboxZeile selectedZeile;

  private boolean istInitialisiert = false;

  /**
   * Textfelder, Labels usw.
   */
  private JLabel jLabel1;
  private JLabel jLabel2;
  private JTextField jTextField1;
  private JTextField jTextField2;

  /**
   * resetFields runs before any selection exists, so it only clears the placeholder texts set in
   * initComponents.
   */
  public ArtikelPositionPanel(Controller ct) {
    config = new PanelEinstellungListeConfig();

    this.controller = ct;
    initComponents();
    resetFields();

    // config erstellen
    config.setJtreeName(controller.s("artikel_pl"));
    config.setJtreeIcon("16_16/rechnungspositionen_16_16.png");
    config.setTabelleNummer(700);
    config.setTabellenVariante(0);
    config.setFilter1Hide(false);
    config.setFilter2Hide(false);
    config.setMultiSelect(true);
    config.setPanelDetailHide(true);
    config.setFeldNoDel(4);
    config.setButtonDublHide(true);
    // ArtikelLoeschPruefung reads the controller field of this panel, so controller must be set
    // before a deletion is checked.
    config.setLoeschBedingung(new ArtikelLoeschPruefung(this));
    istInitialisiert = true;

  }

  /**
   * Each call returns a new editor with no journal panel and no row, so it starts in new-article
   * mode and never retitles a tab.
   */
  public InterfacePanel_Edit getPanelEinstellung_Edit() {
    return new ArtikelEditPanel(controller, null, null);
  }

  /**
   * Clears both fields and refills them if a row is still selected.
   */
  private void resetFields() {
    // gui felder loeschen
    jTextField1.setText("");
    jTextField2.setText("");
    if (selectedZeile != null) {
      fillFields(selectedZeile);
    }

  }

  /**
   * Shows columns 0 and 1 of the row.
   */
  private void fillFields(DataboxZeile z) {
    if (z == null) {
      return;
    }
    this.jTextField1.setText(z.get(0));
    this.jTextField2.setText(z.get(1));
  }

  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed"
  // desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

	  jLabel1 = new JLabel();
	  jTextField1 = new JTextField();
	  jLabel2 = new JLabel();
	  jTextField2 = new JTextField();

	  jLabel1.setText("jLabel1");

	  jTextField1.setEditable(false);
	  jTextField1.setText("jTextField1");

	  jLabel2.setText("jLabel2");

	  jTextField2.setEditable(false);
	  jTextField2.setText("jTextField2");

	  GroupLayout layout = new GroupLayout(this);
	  this.setLayout(layout);
	  layout.setHorizontalGroup(
	    layout
	      .createParallelGroup(Alignment.LEADING)
	      .addGroup(
	        layout
	          .createSequentialGroup()
	          .addContainerGap()
	          .addGroup(
	            layout.createParallelGroup(Alignment.LEADING)
	              .addGroup(
	                layout
	                  .createSequentialGroup()
	                  .addComponent(jLabel1)
	                  .addPreferredGap(ComponentPlacement.UNRELATED)
	                  .addComponent(jTextField1, GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE)
	              )
	              .addGroup(
	                layout.createSequentialGroup().addComponent(jLabel2)
	                  .addPreferredGap(ComponentPlacement.UNRELATED).addComponent(jTextField2)
	              )
	          )
	          .addContainerGap()
	      )
	  );
	  layout.setVerticalGroup(
	    layout
	      .createParallelGroup(Alignment.LEADING)
	      .addGroup(
	        layout
	          .createSequentialGroup()
	          .addContainerGap()
	          .addGroup(
	            layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabel1)
	              .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	          )
	          .addPreferredGap(ComponentPlacement.RELATED)
	          .addGroup(
	            layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabel2)
	              .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	          ).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	      )
	  );
  }// </editor-fold>//GEN-END:initComponents

  public JPanel getPanel() {
    return this;
  }

  @Override
  public PanelEinstellungListeConfig getConfig() {
    return config;
  }

  public void setPanelTabelle(PanelEinstellungListe tabellenPanel) {
    this.tabellenPanel = tabellenPanel;
  }

  /**
   * Even with multi-select, only the first selected row is displayed; an empty list clears the
   * fields.
   */
  @SuppressWarnings("rawtypes")
  public void showDataboxZeile(List selection) {
    if (selection.isEmpty()) {
      selectedZeile = null;
    } else {
      selectedZeile = (DataboxZeile) selection.get(0);
    }
    if (selectedZeile == null) {
      resetFields();
    } else {
      fillFields(selectedZeile);
    }
  }
}
