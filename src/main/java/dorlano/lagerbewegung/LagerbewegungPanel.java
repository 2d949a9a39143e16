/*
 * Supplies the list-settings framework with a panel for stock movements. The constructor fills a
 * PanelEinstellungListeConfig for data table 799: multi-select is on, both filters are shown, and
 * the create, delete, duplicate and refresh buttons and the detail panel are hidden. The edit
 * button is relabeled as details. The framework reads this config through getConfig and gets a new
 * BewegungEditPanel from getPanelEinstellung_Edit. The panel's own two read-only rows are laid out
 * with GroupLayout, and rows passed to showDataboxZeile are ignored.
 */
package dorlano.lagerbewegung;

import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Each framework accessor returns this panel, its single config object or a new edit panel. The
 * two list callbacks are empty.
 */
public final class LagerbewegungPanel extends JPanel implements InterfacePanelEinstellungen_Detail {

    private Controller controller;
    /**
     * This config is created once per panel and filled in the constructor. getConfig returns this
     * same instance every time.
     */
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    private JLabel descriptionLabel;
    private JLabel bookingstextLabel;
    private JTextField descriptionField;
    private JTextField bookingstextField;
    /**
     * This flag becomes true only as the last step of the constructor.
     */
    private boolean initialized = false;

    public LagerbewegungPanel(Controller c) {

        this.controller = c;

        // The components are built before the config is filled, because the config does not refer
        // to them.
        initComponents();

        // The tree label is a localized text looked up through the controller, shown with a 16 by
        // 16 icon path.
        this.config.setJtreeName(controller.s("lagerbewegung"));
        this.config.setJtreeIcon("16_16/rechnungspositionen_16_16.png");

        // Table 799 is the data table this list shows. The add, edit and delete listeners work on
        // table 760.
        this.config.setTabelleNummer(799);

        this.config.setTabellenVariante(0);
        this.config.setButtonCreateHide(true);
        // The edit button keeps its slot but carries the localized "details" text, both as its
        // label and as its tooltip.
        this.config.setButtonEditTxt(controller.s("details"));
        this.config.setButtonEditToolTipText(controller.s("details"));
        this.config.setButtonDeleteHide(true);

        this.config.setFilter1Hide(false);
        this.config.setFilter2Hide(false);

        // Multi-select allows several rows to be selected at once in the list.
        this.config.setMultiSelect(true);
        this.config.setPanelDetailHide(true);
        // The value 0 is passed to setFeldNoDel unchanged.
        this.config.setFeldNoDel(0);
        this.config.setButtonDublHide(true);
        this.config.setButtonRefreshHide(true);

        initialized = true;
    }

    /**
     * Builds two label and read-only field pairs. Their starting texts stay as set here unless
     * other code replaces them.
     */
    private void initComponents() {
        descriptionLabel = new JLabel();
        descriptionField = new JTextField();
        bookingstextLabel = new JLabel();
        bookingstextField = new JTextField();

        descriptionLabel.setText("jLabel1");

        descriptionField.setEditable(false);
        descriptionField.setText("jTextField1");

        bookingstextLabel.setText("jLabel2");

        bookingstextField.setEditable(false);
        bookingstextField.setText("jTextField2");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, each label is followed by an unrelated-size gap and its field. The
        // description field has a preferred width of 616 and can grow to Short.MAX_VALUE. The
        // second field is sized by the same group.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(descriptionLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(descriptionField, GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(bookingstextLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(bookingstextField)))
                                .addContainerGap()));
        // Vertically, each pair is baseline-aligned, the two rows are separated by a related gap,
        // and a stretchable bottom gap keeps both rows at the top.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(descriptionLabel)
                                        .addComponent(descriptionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(bookingstextLabel)
                                        .addComponent(bookingstextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }

    @Override
    public PanelEinstellungListeConfig getConfig() {
        return this.config;
    }

    @Override
    public void showDataboxZeile(List dbZur) {
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        // Each call builds a new edit panel with the controller and two null arguments. No
        // instance is cached.
        return new BewegungEditPanel(this.controller, null, null);
    }

    @Override
    public JPanel getPanel() {
        return this;
    }

    @Override
    public void setPanelTabelle(PanelEinstellungListe panelEinstellungListe) {
    }
}
