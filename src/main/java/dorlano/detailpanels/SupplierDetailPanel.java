/*
 * Shows one supplier in a fixed-size strip of four columns: photo, read-only detail fields, a
 * filtered table of that supplier's deliveries, and the internal note. The hosting list calls
 * showDataboxZeile with its selection, and the first row is kept in selectedRow. showRow copies
 * that row's columns into the fields, loads its marked photo and filters the delivery table by the
 * supplier number. An empty selection goes through refreshLabels instead, which clears everything
 * and filters deliveries by a fixed value. The constructor must build the delivery filter and
 * table model before its final refreshLabels call, because refreshDeliveries uses both.
 */
package dorlano.detailpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.images.ScalablePane;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.standard.Databox_Fotos;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmZeit;

/**
 * Acts as the detail side of a list framework: getConfig describes the list,
 * getPanelEinstellung_Edit supplies an editor, and showDataboxZeile receives the selection.
 */
public final class SupplierDetailPanel extends JPanel implements InterfacePanelEinstellungen_Detail {
    /**
     * Package-private, like tableModel and deliveryTable, so OpenSelectedRowListener can reach the
     * controller, the table and its model.
     */
    Controller controller;
    private PanelEinstellungListe panelList;
    /**
     * Created with the panel and filled at the end of the constructor; getConfig hands out this
     * same instance on every call.
     */
    private PanelEinstellungListeConfig listConfig = new PanelEinstellungListeConfig();
    /**
     * Filter behind the delivery table; refreshDeliveries replaces its conditions on each supplier
     * change and then reloads the table built from it.
     */
    private PanelEinstellungListe_Filter_BenDef filterDef;
    /**
     * Set to true only as the constructor's last step.
     */
    private boolean initialized = false;
    /**
     * Supplier currently displayed; null means no selection, and refreshLabels then shows empty
     * fields.
     */
    private DataboxZeile selectedRow;
    TabellenModell tableModel;
    private JButton openButton;
    private JButton settingsButton;
    private JLabel statusLabel;
    private JLabel numberLabel;
    private JLabel deliveriesLabel;
    private JLabel internalNoteLabel;
    private JLabel taxNumberLabel;
    private JLabel groupLabel;
    private JLabel updatedTimeLabel;
    private JLabel createdTimeLabel;
    private JLabel updatedDateLabel;
    private JLabel createdDateLabel;
    private JLabel updatedLabel;
    private JLabel createdLabel;
    private JLabel nameLabel;
    private JPanel photoPanel;
    private JPanel notePanel;
    private JPanel deliveryListPanel;
    private JPanel deliveryPanel;
    private JPanel detailPanel;
    private JScrollPane noteScroll;
    JTable deliveryTable;
    private JScrollPane deliveryScroll;
    private JTextArea internalNoteArea;
    private JTextField numberField;
    private JTextField taxNumberField;
    private JTextField groupField;
    private JTextField statusField;
    private JTextField nameField;

    public SupplierDetailPanel(Controller controller) {
        this.controller = controller;
        this.photoPanel = new JPanel();
        this.detailPanel = new JPanel();
        this.numberLabel = new JLabel();
        this.taxNumberLabel = new JLabel();
        this.groupLabel = new JLabel();
        this.numberField = new JTextField();
        this.taxNumberField = new JTextField();
        this.groupField = new JTextField();
        this.statusLabel = new JLabel();
        this.statusField = new JTextField();
        this.nameLabel = new JLabel();
        this.nameField = new JTextField();
        this.createdDateLabel = new JLabel();
        this.createdTimeLabel = new JLabel();
        this.updatedDateLabel = new JLabel();
        this.updatedTimeLabel = new JLabel();
        this.createdLabel = new JLabel();
        this.updatedLabel = new JLabel();
        this.deliveryPanel = new JPanel();
        this.deliveryListPanel = new JPanel();
        this.deliveryScroll = new JScrollPane();
        this.deliveryTable = new JTable();
        this.deliveriesLabel = new JLabel();
        this.openButton = new JButton();
        this.settingsButton = new JButton();
        this.notePanel = new JPanel();
        this.internalNoteLabel = new JLabel();
        this.noteScroll = new JScrollPane();
        this.internalNoteArea = new JTextArea();
        // Minimum, maximum and preferred sizes are all 1044 by 200 pixels, so the panel reports no
        // other size to its container.
        this.setMaximumSize(new Dimension(1044, 200));
        this.setMinimumSize(new Dimension(1044, 200));
        this.setPreferredSize(new Dimension(1044, 200));
        // One row of four equal columns, filled in the order of the add calls: photo, details,
        // deliveries, note. With a width of 1044, each column gets about 261 pixels.
        this.setLayout(new GridLayout(1, 4));
        this.photoPanel.setLayout(new GridLayout(1, 1));
        this.add(this.photoPanel);
        // These German captions and the "label" texts are only initial; refreshLabels, called at
        // the end of the constructor, overwrites every one of them with a localized string or
        // empty text.
        this.numberLabel.setText("Nummer:");
        this.taxNumberLabel.setText("Steuernummer:");
        this.groupLabel.setText("Lieferantengruppe:");
        this.numberField.setEditable(false);
        this.taxNumberField.setEditable(false);
        this.groupField.setEditable(false);
        this.statusLabel.setText("Status:");
        this.statusField.setEditable(false);
        this.nameLabel.setText("Lieferantenname:");
        this.nameField.setEditable(false);
        this.createdDateLabel.setText("label");
        this.createdTimeLabel.setText("label");
        this.updatedDateLabel.setText("label");
        this.updatedTimeLabel.setText("label");
        this.createdLabel.setText("createdt:");
        this.updatedLabel.setText("updatedt:");
        // Two columns: right-aligned captions, then left-aligned fields. The created and updated
        // rows each place a date label beside a time label, followed by a stretchable gap.
        GroupLayout detailLayout = new GroupLayout(this.detailPanel);
        this.detailPanel.setLayout(detailLayout);
        detailLayout.setHorizontalGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(detailLayout.createSequentialGroup().addContainerGap().addGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(this.nameLabel).addComponent(this.statusLabel).addComponent(this.taxNumberLabel).addComponent(this.numberLabel).addComponent(this.createdLabel).addComponent(this.updatedLabel).addComponent(this.groupLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.numberField).addComponent(this.taxNumberField).addComponent(this.groupField).addComponent(this.statusField).addGroup(detailLayout.createSequentialGroup().addGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(detailLayout.createSequentialGroup().addComponent(this.createdDateLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.createdTimeLabel)).addGroup(detailLayout.createSequentialGroup().addComponent(this.updatedDateLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.updatedTimeLabel))).addGap(0, 123, Short.MAX_VALUE)).addComponent(this.nameField)).addContainerGap()));
        detailLayout.setVerticalGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, detailLayout.createSequentialGroup().addContainerGap().addGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.nameLabel).addComponent(this.nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.numberLabel).addComponent(this.numberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.taxNumberLabel).addComponent(this.taxNumberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.groupLabel).addComponent(this.groupField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.statusLabel).addComponent(this.statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.createdDateLabel).addComponent(this.createdTimeLabel).addComponent(this.createdLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(detailLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.updatedDateLabel).addComponent(this.updatedTimeLabel).addComponent(this.updatedLabel)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        this.add(this.detailPanel);
        this.deliveryPanel.setLayout(new BorderLayout());
        // Initial model with four empty rows and generic titles; the table is later handed to
        // TmTabelle.setTabMod in the setup block.
        this.deliveryTable.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        this.deliveryScroll.setViewportView(this.deliveryTable);
        this.deliveriesLabel.setText("Lieferungen:");
        // Both icon resources must be on the classpath, because getResource returns null for a
        // missing one and the ImageIcon constructor then fails.
        this.openButton.setIcon(new ImageIcon(this.getClass().getResource("/zoom24-24.png")));
        this.openButton.setText("Öffnen");
        // Adds the listener whose action does nothing; the listener that opens the selected
        // delivery is added in the setup block below, so the button ends up with both.
        this.openButton.addActionListener(new OpenButtonListener(this));
        this.settingsButton.setIcon(new ImageIcon(this.getClass().getResource("/einst24.png")));
        GroupLayout deliveryLayout = new GroupLayout(this.deliveryListPanel);
        this.deliveryListPanel.setLayout(deliveryLayout);
        deliveryLayout.setHorizontalGroup(deliveryLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(deliveryLayout.createSequentialGroup().addComponent(this.deliveriesLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.openButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.settingsButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)).addComponent(this.deliveryScroll, GroupLayout.DEFAULT_SIZE, 329, Short.MAX_VALUE));
        deliveryLayout.setVerticalGroup(deliveryLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, deliveryLayout.createSequentialGroup().addContainerGap().addGroup(deliveryLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.settingsButton, GroupLayout.Alignment.TRAILING).addGroup(deliveryLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.deliveriesLabel).addComponent(this.openButton))).addGap(11, 11, 11).addComponent(this.deliveryScroll, GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)));
        this.deliveryPanel.add(this.deliveryListPanel, BorderLayout.CENTER);
        this.add(this.deliveryPanel);
        this.internalNoteLabel.setText("Interne Notiz:");
        this.internalNoteArea.setEditable(false);
        // Read-only, with the system control background and the look-and-feel's text field font
        // instead of the text area defaults.
        this.internalNoteArea.setBackground(SystemColor.control);
        this.internalNoteArea.setColumns(20);
        this.internalNoteArea.setFont(UIManager.getFont("TextField.font"));
        this.internalNoteArea.setRows(5);
        this.noteScroll.setViewportView(this.internalNoteArea);
        GroupLayout noteLayout = new GroupLayout(this.notePanel);
        this.notePanel.setLayout(noteLayout);
        noteLayout.setHorizontalGroup(noteLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(noteLayout.createSequentialGroup().addContainerGap().addGroup(noteLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.noteScroll, GroupLayout.DEFAULT_SIZE, 305, Short.MAX_VALUE).addGroup(noteLayout.createSequentialGroup().addComponent(this.internalNoteLabel).addGap(0, 0, Short.MAX_VALUE))).addContainerGap()));
        noteLayout.setVerticalGroup(noteLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(noteLayout.createSequentialGroup().addContainerGap().addComponent(this.internalNoteLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.noteScroll, GroupLayout.DEFAULT_SIZE, 195, Short.MAX_VALUE)));
        this.add(this.notePanel);
        // initialized is still false here because field initializers run before the constructor
        // body, so this block runs once for each new panel.
        if (!this.initialized) {
            // Localized captions for the add, delete, open and settings actions, passed to
            // setBE_und_DoppelClick below.
            String addText = this.controller.s("hinzufuegen");
            String deleteText = this.controller.s("loeschen");
            String openText = this.controller.s("oeffnen");
            String settingsText = this.controller.s("einstellungen");
            this.filterDef = new PanelEinstellungListe_Filter_BenDef(this.controller);
            // Condition 28 starts with this fixed value; refreshDeliveries later removes it and
            // sets condition 28 to a supplier number instead.
            this.filterDef.addBedingung(28, "-2tx");
            // Builds the delivery table model from the controller, the arguments 10050 and 1, the
            // table and this filter. The result goes into tableModel, which
            // OpenSelectedRowListener and refreshDeliveries both read.
            this.tableModel = TmTabelle.setTabMod(this.controller, 10050, 1, this.deliveryTable, this.filterDef);
            // Added only after tableModel is assigned; the listener reads tableModel when the
            // button is clicked.
            this.openButton.addActionListener(new OpenSelectedRowListener(this));
            // Attaches a popup to the settings button, using the same 10050 and 1 and the model
            // just created.
            TmTabelle.initEinstPopup(this.controller, this.settingsButton, 10050, 1, this.tableModel, this.deliveryTable);
            // A second popup, built without a button, is passed to setBE_und_DoppelClick together
            // with the open and settings buttons and the four captions. The add and delete button
            // slots are null, but their texts are still supplied.
            TmTabelle.setBE_und_DoppelClick(this.deliveryTable, TmTabelle.initEinstPopup(this.controller, null, 10050, 1, this.tableModel, this.deliveryTable), null, addText, null, deleteText, this.openButton, openText, this.settingsButton, settingsText);
        }

        // Must follow the setup block: selectedRow is still null here, so this call reaches
        // refreshDeliveries, which uses filterDef and tableModel.
        this.refreshLabels();
        // Settings handed out by getConfig: tree caption and icon, table number 730 with variant
        // 0, both filters shown, multi-select on, and 9 passed to setFeldNoDel.
        this.listConfig.setJtreeName(this.controller.s("lieferante"));
        this.listConfig.setJtreeIcon("16_16/rechnungspositionen_16_16.png");
        this.listConfig.setTabelleNummer(730);
        this.listConfig.setTabellenVariante(0);
        this.listConfig.setFilter1Hide(false);
        this.listConfig.setFilter2Hide(false);
        this.listConfig.setMultiSelect(true);
        this.listConfig.setFeldNoDel(9);
        this.initialized = true;
    }

    /**
     * Returns a new SupplierEditPanel on every call, built with this controller and null for its
     * other two arguments.
     */
    public final InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new SupplierEditPanel(this.controller, null, null);
    }

    /**
     * Resets the view. It sets every caption from the controller's localized strings and empties
     * all value fields and date and time labels. It then shows either the no-selection state or
     * the kept row. Called by the constructor, and by showDataboxZeile when the selection is
     * empty.
     */
    private void refreshLabels() {
        this.nameLabel.setText(this.controller.s("lieferantenname") + ":");
        this.numberLabel.setText(this.controller.s("nummer") + ":");
        this.taxNumberLabel.setText(this.controller.s("steuernummer") + ":");
        this.groupLabel.setText(this.controller.s("lieferantengruppe") + ":");
        this.statusLabel.setText(this.controller.s("status") + ":");
        this.createdLabel.setText(this.controller.s("createdt") + ":");
        this.updatedLabel.setText(this.controller.s("geaendert") + ":");
        this.internalNoteLabel.setText(this.controller.s("interne_notiz") + ":");
        this.numberField.setText("");
        this.taxNumberField.setText("");
        this.groupField.setText("");
        this.statusField.setText("");
        this.nameField.setText("");
        this.createdDateLabel.setText("");
        this.createdTimeLabel.setText("");
        this.updatedDateLabel.setText("");
        this.updatedTimeLabel.setText("");
        this.internalNoteArea.setText("");
        this.openButton.setText(this.controller.s("oeffnen"));
        this.deliveriesLabel.setText(this.controller.s("lieferungen") + ":");
        // No selection: rowId -1 becomes the text "-1" in loadPhoto's comparison, and the delivery
        // filter gets the fixed value "-2x".
        if (this.selectedRow == null) {
            this.loadPhoto(this.photoPanel, 732, -1);
            this.refreshDeliveries("-2x");
        } else {
            // Refills the fields just cleared from the kept row.
            this.showRow(this.selectedRow);
        }

    }

    /**
     * Copies one supplier row into the view by column index: 9 name, 4 number, 10 tax number, 12
     * group, 13 status, 11 note, 0 created timestamp and 2 changed timestamp. A null row returns
     * before anything changes, leaving the previous values on screen.
     */
    private void showRow(DataboxZeile row) {
        if (row == null) {
            return;
        }

        this.nameField.setText(row.get(9));
        this.numberField.setText(row.get(4));
        this.taxNumberField.setText(row.get(10));
        this.groupField.setText(row.get(12));
        this.statusField.setText(row.get(13));
        this.internalNoteArea.setText(row.get(11));
        // Each timestamp is split into a date via TmDatum and a time via TmZeit in the
        // controller's long time format, filling the pair of labels beside each caption.
        this.createdDateLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, row.get(0)));
        this.createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), row.get(0)));
        this.updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, row.get(2)));
        this.updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), row.get(2)));
        // The photo lookup uses the row id, while the delivery filter uses column 4, the value
        // shown as number. A supplier numbered "1001" gets condition 28 set to "1001".
        this.loadPhoto(this.photoPanel, 732, row.getId());
        this.refreshDeliveries(row.get(4));
    }

    // Shows the photo marked with "J" for the given row id from photo table 732.
    private void loadPhoto(JPanel panel, int tableId, int rowId) {
        String fileName = "";
        // Table 732 is initialized on every call, before its rows are read from the controller's
        // data.
        Databox_Fotos.initTabelle(this.controller, 732, 0);
        for (DataboxZeile photoRow : this.controller.getData().getTabelle(732, 0).getZeilen()) {
            // rowId + "" turns the id into text, for example 42 into "42", for comparison with
            // column 0. Column 7 must equal "J" exactly, and the first matching row supplies the
            // file name from column 3.
            if (photoRow.get(0).equals(rowId + "") && photoRow.get(7).equals("J")) {
                fileName = photoRow.get(3);
                break;
            }
        }

        // The old content is removed even when no file name was found, so a supplier without a
        // marked photo shows an empty column instead of the previous supplier's photo.
        panel.setLayout(new BorderLayout());
        panel.removeAll();
        if (!fileName.isEmpty()) {
            try {
                // The file is looked up in the controller's image directory. An exception while
                // reading or wrapping the image is printed, and the panel stays empty.
                String path = this.controller.getImageVerz() + File.separator + fileName;
                BufferedImage image = ImageIO.read(new File(path));
                panel.add(new ScalablePane(image));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Repaint, updateUI and paintAll with the panel's own Graphics get the changed content
        // drawn immediately.
        panel.repaint();
        panel.updateUI();
        panel.paintAll(panel.getGraphics());
    }

    public final JPanel getPanel() {
        return this;
    }

    @Override
    public final PanelEinstellungListeConfig getConfig() {
        return this.listConfig;
    }

    public final void setPanelTabelle(PanelEinstellungListe panelList) {
        this.panelList = panelList;
    }

    /**
     * Receives the host list's selection as a raw List. Only the first element is shown, so any
     * further selected rows are ignored, and an empty list clears the panel through refreshLabels.
     * The element is cast to DataboxZeile.
     */
    public final void showDataboxZeile(List rows) {
        if (rows.isEmpty()) {
            this.selectedRow = null;
        } else {
            this.selectedRow = (DataboxZeile) rows.get(0);
        }

        if (this.selectedRow == null) {
            this.refreshLabels();
        } else {
            this.showRow(this.selectedRow);
        }
    }

    /**
     * Replaces rather than extends the filter: all conditions are dropped first, so only condition
     * 28 with this supplier number remains. The table is then reloaded through the model built in
     * the constructor.
     */
    private void refreshDeliveries(String supplierNumber) {
        this.filterDef.removeAllBedingungen();
        this.filterDef.addBedingung(28, supplierNumber);
        TmTabelle.refreshTabelle(this.tableModel, null, this.deliveryTable);
    }
}
