/*
 * Builds the article form, which has master-data fields, a characteristics area and a stock table
 * limited to this article's id. The constructor lays out the components and fills the combos with
 * default choices. It then calls loadRow, which either generates a fresh article number when no
 * row is given or copies the row's columns into the fields. storeDescription writes the fields
 * back into the same column positions, and validateInput reports empty or unparsable input.
 * recalculateTotals derives quantity and stock values from the table 760 rows whose column 4
 * equals articleId. The static ...ActionPerformed methods handle the buttons and combos, taking
 * the panel as their argument.
 */
package dorlano.article;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import dorlano.einstellungen.panels2.EinheitPanel;
import dorlano.einstellungen.panels2.KategorienPanel;
import dorlano.einstellungen.panels2.StatusPanel;
import dorlano.einstellungen.panels2.SubkategorieDetailPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.gui.standard.TmPanelMerkmale;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;
import tmtemplate.tmUtils.TmZeit;

/**
 * Implements InterfaceWaitCursor through setCursorWait and setCursorDefault. The panel also passes
 * itself to TmListeners.initListener with the codes 1 and 2, which are exactly the cases handled
 * in feldeGeaendert. Most fields are package-private so the static handlers and listener classes
 * in this package can reach them through the panel reference.
 */
public final class ArticlePanel extends JPanel implements InterfaceWaitCursor, TmListenersInterface
{
        /**
         * Static, so one value is shared by every instance. Each constructor run overwrites it
         * with the text for key "allgemein", so it holds whatever the most recently built panel
         * set.
         */
        public static String generalTitle;
        Controller controller;
        /**
         * The edit panel passed in as dgui_. It receives a change listener (code 0) for each
         * user-editable field, but only after loadRow has filled the form.
         */
        private InterfacePanel_Edit editPanel;
        /**
         * Row shown in the form. Null means a new article: loadRow then generates a number and
         * leaves the other fields at the defaults set in the constructor.
         */
        private DataboxZeile dataRow;
        /**
         * Set to true only as the very last constructor statement. Anything that asks
         * isFormInitialisiert while the combos are being filled or the row is being loaded
         * therefore gets false.
         */
        private boolean formInitialized = false;
        /**
         * Used as a string both in the stock-table filter (column 4) and in recalculateTotals, and
         * passed to the characteristics panel built in loadRow.
         */
        int articleId;
        /**
         * Total stock minus minimum stock, recomputed in loadRow and recalculateTotals and stored
         * in column 20 by storeDescription. For example, a stock of 12 and a minimum of 5 give 7.
         * If the subtraction throws, the earlier value stays, starting from a default-constructed
         * TmBetrag.
         */
        private TmBetrag difference = new TmBetrag();
        /**
         * Starts as the constructor argument and is replaced by column 0 of a loaded row.
         * isNumberTaken compares it with column 0 to recognise this article's own row.
         */
        private String createdAt;
        /**
         * Starts equal to createdAt and is replaced by column 2 of a loaded row when that column
         * is not empty. It is only displayed; storeDescription computes column 2 on its own.
         */
        private String updatedAt;
        /**
         * Holds a single condition, column 4 equal to the article id, so the stock table shows
         * only this article's rows.
         */
        private PanelEinstellungListe_Filter_BenDef filter;
        /**
         * Model returned by TmTabelle.setTabMod for table 760. refresh reloads through it, and the
         * merge handler turns selected row indices into objects with getObjNachIndex.
         */
        TabellenModell tableModel;
        private JButton categoryButton;
        private JButton pdfButton;
        private JButton subCategoryButton;
        private JButton unitButton;
        private JButton statusButton;
        private JButton printButton;
        private JButton exportButton;
        JComboBox categoryCombo;
        JComboBox statusCombo;
        JComboBox subCategoryCombo;
        JComboBox unitCombo;
        private JComboBox taxRateCombo;
        JButton mergeButton;
        private JButton deleteButton;
        private JButton editButton;
        private JButton settingsButton;
        private JButton addButton;
        JLabel rowCountLabel;
        JTable table;
        private JLabel nameLabel;
        private JLabel updatedDateLabel;
        private JLabel updatedTimeLabel;
        private JLabel unitLabel;
        private JLabel salesPrice1Label;
        private JLabel salesPrice2Label;
        private JLabel stockValuePurchaseLabel;
        private JLabel createdAtLabel;
        private JLabel updatedAtLabel;
        private JLabel statusLabel;
        private JLabel salesPrice1CurrencyLabel;
        private JLabel categoryLabel;
        private JLabel salesPrice2CurrencyLabel;
        private JLabel stockValueCurrencyLabel;
        private JLabel stockValueVk1CurrencyLabel;
        private JLabel stockValueVk1Label;
        private JLabel stockValueVk2Label;
        private JLabel purchaseValueCurrencyLabel;
        private JLabel quantityLabel;
        private JLabel quantityUnitLabel;
        private JLabel stockUnitLabel;
        private JLabel taxRateLabel;
        private JLabel subCategoryLabel;
        private JLabel percentLabel;
        private JLabel descriptionLabel;
        private JLabel minStockLabel;
        private JLabel numberLabel;
        private JLabel barcodeLabel;
        private JLabel createdDateLabel;
        private JLabel createdTimeLabel;
        private JPanel stockPanel;
        private JPanel generalInfoPanel;
        private JPanel contentPanel;
        private JScrollPane descriptionScroll;
        private JScrollPane tableScroll;
        private JTextArea descriptionArea;
        JTextField nameField;
        /**
         * Read-only quantity on stock. It is filled from column 19 on load and by
         * recalculateTotals as the sum of quantities. When its text is empty, storeDescription
         * writes default amounts to columns 16 to 19.
         */
        private JTextField totalStockField;
        private JTextField minStockField;
        JTextField numberField;
        private JTextField barcodeField;
        private JTextField salesPrice1Field;
        private JTextField salesPrice2Field;
        /**
         * Read-only. It shows column 17 on load and sales price 1 times the total quantity after
         * recalculateTotals. In the layout it sits on the row labelled with the "lagerwert_vk1"
         * text.
         */
        private JTextField stockValueField;
        /**
         * Read-only. It shows column 18 on load and sales price 2 times the total quantity after
         * recalculateTotals. In the layout it sits next to the "lagerwert_vk2" label, not the vk1
         * one.
         */
        private JTextField stockValueVk1Field;
        /**
         * Read-only. It shows column 16 on load and, after recalculateTotals, the sum of column 7
         * over this article's stock rows.
         */
        private JTextField stockValuePurchaseField;
        private JPanel detailPanel;
        /**
         * The order of steps matters. Components and layouts are created first, and only then are
         * the controller, row, id and timestamps stored. Next the combos are filled and given
         * default selections, and loadRow then overwrites those defaults with the row's values.
         * The editPanel listeners are attached after loadRow, so every change made while loading
         * happens before any of them exist.
         */
        public ArticlePanel(Controller ctrl,
                ArtikelEditPanel dgui_,
                DataboxZeile row_,
                int id_,
                String createdAt_)
        {
                stockPanel = new JPanel();
                tableScroll = new JScrollPane();
                table = new JTable();
                addButton = new JButton();
                editButton = new JButton();
                deleteButton = new JButton();
                rowCountLabel = new JLabel();
                settingsButton = new JButton();
                printButton = new JButton();
                exportButton = new JButton();
                pdfButton = new JButton();
                mergeButton = new JButton();
                contentPanel = new JPanel();
                generalInfoPanel = new JPanel();
                nameLabel = new JLabel();
                nameField = new JTextField();
                numberLabel = new JLabel();
                numberField = new JTextField();
                createdAtLabel = new JLabel();
                createdDateLabel = new JLabel();
                createdTimeLabel = new JLabel();
                updatedAtLabel = new JLabel();
                updatedDateLabel = new JLabel();
                updatedTimeLabel = new JLabel();
                categoryLabel = new JLabel();
                categoryCombo = new JComboBox();
                categoryButton = new JButton();
                subCategoryLabel = new JLabel();
                subCategoryCombo = new JComboBox();
                subCategoryButton = new JButton();
                statusLabel = new JLabel();
                statusCombo = new JComboBox();
                statusButton = new JButton();
                descriptionLabel = new JLabel();
                descriptionScroll = new JScrollPane();
                descriptionArea = new JTextArea();
                unitCombo = new JComboBox();
                minStockLabel = new JLabel();
                barcodeLabel = new JLabel();
                barcodeField = new JTextField();
                unitLabel = new JLabel();
                unitButton = new JButton();
                minStockField = new JTextField();
                purchaseValueCurrencyLabel = new JLabel();
                stockValuePurchaseField = new JTextField();
                stockValuePurchaseLabel = new JLabel();
                quantityLabel = new JLabel();
                totalStockField = new JTextField();
                stockValueCurrencyLabel = new JLabel();
                stockValueField = new JTextField();
                stockValueVk1Label = new JLabel();
                stockValueVk2Label = new JLabel();
                stockValueVk1Field = new JTextField();
                stockValueVk1CurrencyLabel = new JLabel();
                salesPrice1Field = new JTextField();
                salesPrice1CurrencyLabel = new JLabel();
                salesPrice2Field = new JTextField();
                salesPrice2CurrencyLabel = new JLabel();
                salesPrice1Label = new JLabel();
                salesPrice2Label = new JLabel();
                quantityUnitLabel = new JLabel();
                stockUnitLabel = new JLabel();
                taxRateCombo = new JComboBox();
                taxRateLabel = new JLabel();
                percentLabel = new JLabel();
                detailPanel = new JPanel();
                // Each titled border is created with fixed text here. Later in the constructor it
                // is cast back to TitledBorder and given a title from controller.s, a cast that
                // only works because createTitledBorder was used.
                stockPanel.setBorder(BorderFactory.createTitledBorder("Lagerbestand"));
                // Placeholder model with four empty rows and columns. The same table is later
                // handed to TmTabelle.setTabMod together with the article-id filter.
                table.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } }, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));
                table.setRowHeight(20);
                tableScroll.setViewportView(table);
                // Icons are loaded from the classpath root. If a file is missing, getResource
                // returns null and new ImageIcon throws a NullPointerException, which aborts
                // construction of the whole panel.
                addButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
                addButton.setToolTipText("");
                addButton.setName("");
                // The add, edit and delete buttons each get two listeners: this one, and a record
                // action added further down once the table model and row-count label exist.
                addButton.addActionListener(new AddButtonAction(this));
                editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
                editButton.setToolTipText("");
                editButton.addActionListener(new EditButtonAction(this));
                deleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
                deleteButton.setToolTipText("");
                deleteButton.addActionListener(new DeleteButtonAction(this));
                rowCountLabel.setText("[0]");
                settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
                settingsButton.setToolTipText("");
                settingsButton.addActionListener(new SettingsButtonAction(this));
                printButton.setIcon(new ImageIcon(getClass().getResource("/print 24-24.png")));
                printButton.setToolTipText("Drucken");
                printButton.setFocusPainted(false);
                // Minimum, preferred and maximum sizes are all 57 by 33 pixels, so GroupLayout
                // cannot stretch or shrink this button.
                printButton.setMaximumSize(new Dimension(57, 33));
                printButton.setMinimumSize(new Dimension(57, 33));
                printButton.setPreferredSize(new Dimension(57, 33));
                printButton.addActionListener(new PrintButtonAction(this));
                exportButton.setIcon(new ImageIcon(getClass().getResource("/export_24.png")));
                exportButton.setToolTipText("Exportieren");
                exportButton.setFocusPainted(false);
                exportButton.addActionListener(new ExportButtonAction(this));
                pdfButton.setIcon(new ImageIcon(getClass().getResource("/pdf_24.png")));
                pdfButton.setToolTipText("Als pdf-Datei speichern");
                pdfButton.setFocusPainted(false);
                pdfButton.addActionListener(new PdfButtonAction(this));
                mergeButton.setIcon(new ImageIcon(getClass().getResource("/down_24.png")));
                // Starts disabled. Even when it is enabled, its handler does nothing unless at
                // least two table rows are selected.
                mergeButton.setEnabled(false);
                mergeButton.setMaximumSize(new Dimension(33, 33));
                mergeButton.setMinimumSize(new Dimension(33, 33));
                mergeButton.setPreferredSize(new Dimension(33, 33));
                mergeButton.addActionListener(new MergeButtonAction(this));
                // In these GroupLayout calls, -1 stands for GroupLayout.DEFAULT_SIZE, -2 for
                // PREFERRED_SIZE and 32767 for Short.MAX_VALUE. So (button, -2, 33, -2) pins a
                // button at 33 pixels, and (tableScroll, -1, 464, 32767) lets the table start at
                // 464 pixels and grow.
                GroupLayout layout = new GroupLayout(stockPanel);
                stockPanel.setLayout(layout);
                // Horizontally the table spans the panel, and the toolbar is one sequence of
                // buttons. The stretchable gap (RELATED, -1, 32767) before the row-count label
                // pushes the label and the settings button to the right edge.
                layout.setHorizontalGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tableScroll, -1, 464, 32767).addGroup(layout.createSequentialGroup().addComponent(addButton, -2, 33, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(deleteButton, -2, 33, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(editButton, -2, 33, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(printButton, -2, 33, -2).addGap(7, 7, 7).addComponent(exportButton, -2, 33, -2).addGap(7, 7, 7).addComponent(pdfButton, -2, 33, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(mergeButton, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(rowCountLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(settingsButton, -2, 33, -2))).addContainerGap()));
                // Vertically the toolbar row comes first, with the merge button in a parallel
                // branch. After an unrelated gap comes the table, which starts at 517 pixels and
                // takes any extra height.
                layout.setVerticalGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(addButton, -2, 33, -2).addComponent(deleteButton, -2, 33, -2).addComponent(settingsButton, -2, 33, -2).addComponent(rowCountLabel, GroupLayout.Alignment.TRAILING).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(printButton, -2, 33, -2).addComponent(exportButton, -2, 33, -2).addComponent(pdfButton, -2, 33, -2)).addComponent(editButton, -2, 33, -2))).addComponent(mergeButton, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(tableScroll, -1, 517, 32767).addContainerGap()));
                generalInfoPanel.setBorder(BorderFactory.createTitledBorder("Allgemeine Information"));
                nameLabel.setText("Artikelbezeichnung:");
                // Placeholder texts like this one are cleared later in the constructor or replaced
                // by loadRow, so none of them reach the user.
                nameField.setText("jTextField1");
                numberLabel.setText("Artikelnummer:");
                numberField.setText("jTextField3");
                createdAtLabel.setText("Createdt:");
                createdDateLabel.setText("jLabel8");
                createdTimeLabel.setText("jLabel9");
                updatedAtLabel.setText("Last Update:");
                updatedDateLabel.setText("jLabel10");
                updatedTimeLabel.setText("jLabel11");
                categoryLabel.setText("Kategorie:");
                categoryCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
                // A change of category refills the subcategory list through
                // categoryComboActionPerformed, because the valid subcategories depend on the
                // chosen category.
                categoryCombo.addActionListener(new CategoryComboAction(this));
                categoryButton.setText("auswählen...");
                categoryButton.addActionListener(new CategoryButtonAction(this));
                subCategoryLabel.setText("Subkategorie:");
                subCategoryCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
                subCategoryButton.setText("auswählen...");
                subCategoryButton.addActionListener(new SubCategoryButtonAction(this));
                statusLabel.setText("Status:");
                statusCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
                statusButton.setText("auswählen...");
                statusButton.addActionListener(new StatusButtonAction(this));
                descriptionLabel.setText("Beschreibung:");
                descriptionArea.setColumns(20);
                descriptionArea.setFont(UIManager.getFont("TextField.font"));
                descriptionArea.setLineWrap(true);
                descriptionArea.setRows(3);
                descriptionScroll.setViewportView(descriptionArea);
                unitCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
                minStockLabel.setText("Mindestbestandmenge:");
                minStockLabel.setToolTipText("");
                barcodeLabel.setText("Barcode:");
                barcodeField.setText("jTextField4");
                unitLabel.setText("Einheit:");
                unitButton.setText("auswählen...");
                unitButton.addActionListener(new UnitButtonAction(this));
                minStockField.setText("jTextField2");
                purchaseValueCurrencyLabel.setText("jLabel25");
                // The computed stock fields are neither editable nor focusable, so the user can
                // neither type into them nor tab into them. Only loadRow and recalculateTotals set
                // their text, and their background is matched to the panel later.
                stockValuePurchaseField.setEditable(false);
                stockValuePurchaseField.setHorizontalAlignment(JTextField.RIGHT);
                stockValuePurchaseField.setText("jTextField9");
                stockValuePurchaseField.setFocusable(false);
                stockValuePurchaseLabel.setText("Lagewert EK:");
                quantityLabel.setText("Anzahl auf der Lager:");
                totalStockField.setEditable(false);
                totalStockField.setText("jTextField10");
                totalStockField.setFocusable(false);
                stockValueCurrencyLabel.setText("jLabel21");
                stockValueField.setEditable(false);
                stockValueField.setHorizontalAlignment(JTextField.RIGHT);
                stockValueField.setText("jTextField7");
                stockValueField.setFocusable(false);
                stockValueVk1Label.setText("Lagewert VK1:");
                stockValueVk2Label.setText("Lagewert VK2:");
                stockValueVk1Field.setEditable(false);
                stockValueVk1Field.setHorizontalAlignment(JTextField.RIGHT);
                stockValueVk1Field.setText("jTextField8");
                stockValueVk1Field.setFocusable(false);
                stockValueVk1CurrencyLabel.setText("jLabel22");
                salesPrice1Field.setText("jTextField5");
                salesPrice1CurrencyLabel.setText("jLabel19");
                salesPrice2Field.setText("jTextField6");
                salesPrice2CurrencyLabel.setText("jLabel20");
                salesPrice1Label.setText("Verkaufspreis 1:");
                salesPrice2Label.setText("Verkaufspreis 2:");
                quantityUnitLabel.setText("St.");
                stockUnitLabel.setText("St.");
                // Editable, so the user may type a rate that is not in the list. storeDescription
                // then adds that rate as a new row of table 710. The single initial item is
                // replaced when the combo is filled from that table below.
                taxRateCombo.setEditable(true);
                taxRateCombo.setModel(new DefaultComboBoxModel(new String[] { "19,99" }));
                taxRateCombo.setMinimumSize(new Dimension(127, 90));
                taxRateCombo.setPreferredSize(new Dimension(90, 22));
                taxRateLabel.setText("Umsatzsteuersatz:");
                percentLabel.setText("%");
                GroupLayout layout1 = new GroupLayout(generalInfoPanel);
                generalInfoPanel.setLayout(layout1);
                // Labels form one right-aligned column and the controls a second column. The
                // trailing gap (0, 311, 32767) on the short controls such as minimum stock, dates,
                // tax and unit keeps them left-aligned instead of stretching. The category,
                // subcategory and status combos grow, with their "select" buttons kept at the
                // right.
                layout1.setHorizontalGroup(
                        layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout1.createSequentialGroup().addContainerGap().addGroup(
                        layout1.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(quantityLabel).addComponent(descriptionLabel).addComponent(statusLabel).addComponent(subCategoryLabel).addComponent(categoryLabel).addComponent(updatedAtLabel).addComponent(createdAtLabel).addComponent(numberLabel).addComponent(nameLabel).addComponent(minStockLabel).addComponent(unitLabel).addComponent(salesPrice1Label).addComponent(salesPrice2Label).addComponent(taxRateLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(
                        layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout1.createSequentialGroup().addGroup(layout1.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(statusCombo, 0, -1, 32767).addComponent(subCategoryCombo, 0, -1, 32767).addComponent(categoryCombo, 0, -1, 32767)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(categoryButton, GroupLayout.Alignment.TRAILING).addComponent(subCategoryButton, GroupLayout.Alignment.TRAILING).addComponent(statusButton, GroupLayout.Alignment.TRAILING))).addComponent(descriptionScroll).addGroup(layout1.createSequentialGroup().addComponent(numberField, -2, 133, -2).addGap(18, 18, 18).addComponent(barcodeLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(barcodeField)).addComponent(nameField).addGroup(layout1.createSequentialGroup().addComponent(totalStockField, -2, 80, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(stockUnitLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(stockValuePurchaseLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(stockValuePurchaseField, -2, 82, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(purchaseValueCurrencyLabel)).addGroup(layout1.createSequentialGroup().addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout1.createSequentialGroup().addComponent(salesPrice1Field, -2, 80, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(salesPrice1CurrencyLabel)).addGroup(layout1.createSequentialGroup().addComponent(salesPrice2Field, -2, 80, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(salesPrice2CurrencyLabel))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 130, 32767).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(stockValueVk1Label).addComponent(stockValueVk2Label)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING, false).addGroup(layout1.createSequentialGroup().addComponent(stockValueVk1Field).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(stockValueVk1CurrencyLabel)).addGroup(layout1.createSequentialGroup().addComponent(stockValueField, -2, 82, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(stockValueCurrencyLabel)))).addGroup(layout1.createSequentialGroup().addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout1.createSequentialGroup().addComponent(minStockField, -2, 80, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(quantityUnitLabel)).addGroup(layout1.createSequentialGroup().addComponent(createdDateLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(createdTimeLabel)).addGroup(layout1.createSequentialGroup().addComponent(updatedDateLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(updatedTimeLabel)).addGroup(layout1.createSequentialGroup().addComponent(taxRateCombo, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(percentLabel)).addGroup(layout1.createSequentialGroup().addComponent(unitCombo, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(unitButton))).addGap(0, 311, 32767))).addContainerGap()));

                // Each form row is aligned on the text baseline, from top to bottom: name, number
                // and barcode, created, updated, category, subcategory, status, description (64
                // pixels high), unit, tax, minimum stock, stock quantity, then the two sales-price
                // rows.
                layout1.setVerticalGroup(
                        layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout1.createSequentialGroup().addContainerGap().addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(nameLabel).addComponent(nameField, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(numberLabel).addComponent(numberField, -2, -1, -2).addComponent(barcodeLabel).addComponent(barcodeField, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(createdAtLabel).addComponent(createdDateLabel).addComponent(createdTimeLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(updatedAtLabel).addComponent(updatedDateLabel).addComponent(updatedTimeLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(categoryLabel).addComponent(categoryCombo, -2, -1, -2).addComponent(categoryButton)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(subCategoryLabel).addComponent(subCategoryCombo, -2, -1, -2).addComponent(subCategoryButton)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(statusLabel).addComponent(statusCombo, -2, -1, -2).addComponent(statusButton)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(descriptionLabel).addComponent(descriptionScroll, -2, 64, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(unitButton).addComponent(unitCombo, -2, -1, -2).addComponent(unitLabel)).addGap(12, 12, 12).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(taxRateCombo, -2, -1, -2).addComponent(taxRateLabel).addComponent(percentLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(minStockField, -2, -1, -2).addComponent(minStockLabel).addComponent(quantityUnitLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(quantityLabel).addComponent(totalStockField, -2, -1, -2).addComponent(purchaseValueCurrencyLabel).addComponent(stockValuePurchaseField, -2, -1, -2).addComponent(stockValuePurchaseLabel).addComponent(stockUnitLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(salesPrice1Field, -2, -1, -2).addComponent(salesPrice1CurrencyLabel).addComponent(salesPrice1Label)).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(stockValueCurrencyLabel).addComponent(stockValueField, -2, -1, -2).addComponent(stockValueVk1Label))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(salesPrice2Field, -2, -1, -2).addComponent(salesPrice2CurrencyLabel).addComponent(salesPrice2Label)).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(stockValueVk1CurrencyLabel).addComponent(stockValueVk1Field, -2, -1, -2).addComponent(stockValueVk2Label))).addContainerGap(-1, 32767)));

                // Empty holder with a BorderLayout. loadRow places the characteristics panel into
                // it each time it runs.
                detailPanel.setPreferredSize(new Dimension(668, 141));
                detailPanel.setLayout(new BorderLayout());
                GroupLayout layout2 = new GroupLayout(contentPanel);
                contentPanel.setLayout(layout2);
                // The general information panel keeps its preferred height, and the detail panel
                // below takes whatever height is left, down to zero.
                layout2.setHorizontalGroup(
                        layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(detailPanel, -1, 692, 32767).addGroup(layout2.createSequentialGroup().addContainerGap().addComponent(generalInfoPanel, -1, -1, 32767).addContainerGap()));
                layout2.setVerticalGroup(
                        layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout2.createSequentialGroup().addContainerGap().addComponent(generalInfoPanel, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(detailPanel, -1, 0, 32767)));

                GroupLayout layout3 = new GroupLayout(this);
                setLayout(layout3);
                // This panel puts contentPanel at its preferred width on the left and lets
                // stockPanel take the remaining width and the full height.
                layout3.setHorizontalGroup(
                        layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout3.createSequentialGroup().addComponent(contentPanel, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(stockPanel, -1, -1, 32767).addContainerGap()));
                layout3.setVerticalGroup(
                        layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(contentPanel, -1, -1, 32767).addGroup(layout3.createSequentialGroup().addContainerGap().addComponent(stockPanel, -1, -1, 32767).addContainerGap()));

                // Controller and row state are stored only now; the layout code above needs
                // neither.
                controller = ctrl;
                editPanel = dgui_;
                dataRow = row_;
                createdAt = createdAt_;
                articleId = id_;

                // Each tooltip text is fetched once into a local variable because the same strings
                // are passed again to setBE_und_DoppelClick below.
                String addText = controller.s("hinzufuegen");
                addButton.setToolTipText(addText);
                String deleteText = controller.s("loeschen");
                deleteButton.setToolTipText(deleteText);
                String editText = controller.s("aendern");
                editButton.setToolTipText(editText);
                String settingsText = controller.s("einstellungen");
                settingsButton.setToolTipText(settingsText);

                final int aufrufart = 0;

                // The condition value is the id as a string. For example, id 15 gives "15",
                // compared against column 4 of the stock rows, the same comparison
                // recalculateTotals makes.
                filter = new PanelEinstellungListe_Filter_BenDef(controller);
                filter.addBedingung(4, "" + this.articleId);

                // Builds the model for table 760 using the filter. The table is passed in as well,
                // so the model must exist before the record actions and popups below are wired.
                tableModel = TmTabelle.setTabMod(controller, 760, aufrufart, table, filter);

                // Second listener on each of the three buttons. It gets the table and the count
                // label so it can act on the current rows and update the "[n]" display.
                addButton.addActionListener(new AddRecordAction(this, table, rowCountLabel));
                deleteButton.addActionListener(new DeleteRecordAction(this, table, rowCountLabel));
                editButton.addActionListener(new EditRecordAction(this, table, rowCountLabel));

                // The settings popup is set up once for the settings button. A second popup, built
                // with no button, is passed together with all four buttons and their tooltip texts
                // to setBE_und_DoppelClick.
                TmTabelle.initEinstPopup(controller, settingsButton, 760, 0, tableModel, table);
                TmTabelle.setBE_und_DoppelClick(table, TmTabelle.initEinstPopup(controller, null, 760, 0, tableModel, table), addButton, addText, deleteButton, deleteText, editButton, editText, settingsButton, settingsText);

                // Shows the row count in brackets, formatted through TmZahl. For example, 12 rows
                // show as "[12]".
                if (rowCountLabel != null)
                {
                    rowCountLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
                }

                generalTitle = controller.s("allgemein");
                nameField.setText("");

                numberField.setText("");
                ((TitledBorder) stockPanel.getBorder()).setTitle(controller.s("lagerbestand"));
                ((TitledBorder) generalInfoPanel.getBorder()).setTitle(controller.s("stammdaten"));
                this.nameLabel.setText(controller.s("artikelbezeichnung")  + ":");
                this.numberLabel.setText(controller.s("artikelnummer")     + ":");
                this.barcodeLabel.setText(controller.s("barcode")          + ":");
                this.createdAtLabel.setText(controller.s("createdt")       + ":");
                this.updatedAtLabel.setText(controller.s("updatedt")       + ":");
                this.categoryLabel.setText(controller.s("kategorie")       + ":");
                this.subCategoryLabel.setText(controller.s("subkategorie") + ":");
                this.statusLabel.setText(controller.s("status")             + ":");
                this.descriptionLabel.setText(controller.s("beschreibung") + ":");
                this.unitLabel.setText(controller.s("einheit")             + ":");
                this.taxRateLabel.setText(controller.s("umsatzsteuersatz") + ":");
                this.minStockLabel.setText(controller.s("mindestbestandmenge") + ":");
                this.quantityLabel.setText(controller.s("anzahl")          + ":");
                this.salesPrice1Label.setText(controller.s("verkaufspreis_1") + ":");
                this.salesPrice2Label.setText(controller.s("verkaufspreis_2") + ":");
                this.stockValuePurchaseLabel.setText(controller.s("lagerwert_ek") + ":");
                this.stockValueVk1Label.setText(controller.s("lagerwert_vk1")     + ":");
                this.stockValueVk2Label.setText(controller.s("lagerwert_vk2")     + ":");
                this.categoryButton.setText(controller.s("auswaehlen...")     );
                this.subCategoryButton.setText(controller.s("auswaehlen...")  );
                this.statusButton.setText(controller.s("auswaehlen...")       );
                this.unitButton.setText(controller.s("auswaehlen...")         );

                this.printButton.setToolTipText(controller.s("tabelle_ausdrucken")            );
                this.exportButton.setToolTipText(controller.s("tabelle_in_csv-format_exportieren"));
                this.pdfButton.setToolTipText(controller.s("tabelle_als_pdf-datei_abspeichern") );
                this.mergeButton.setToolTipText(controller.s("zusammenfuegen")                );

                // A new form has had no update yet, so the last-update display starts at the
                // creation time. loadRow overwrites it when the row carries column 2.
                this.updatedAt = this.createdAt;

                // Date and time are shown separately, both taken from the same timestamp string:
                // the date through TmDatum, the time in the controller's long time format.
                createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdAt));
                createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdAt));

                updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedAt));
                updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedAt));

                salesPrice1CurrencyLabel.setText(controller.getWaehrungszeichen());
                salesPrice2CurrencyLabel.setText(controller.getWaehrungszeichen());

                stockValueCurrencyLabel.setText(controller.getWaehrungszeichen());
                stockValueVk1CurrencyLabel.setText(controller.getWaehrungszeichen());

                purchaseValueCurrencyLabel.setText(controller.getWaehrungszeichen());

                // Matching the read-only fields' background to the panel sets them apart visually
                // from the editable inputs.
                stockValueField.setBackground(this.getBackground());
                stockValueVk1Field.setBackground(this.getBackground());
                stockValuePurchaseField.setBackground(this.getBackground());
                totalStockField.setBackground(this.getBackground());

                this.nameField.setText("");

                this.descriptionArea.setText("");

                // Fills from table 706, variant 0, column 2. That column is also what
                // fillSubCategoryCombo compares against column 2 of table 707.
                Databox_Combobox.fillComboAusDatabox(controller, this.categoryCombo, 706, 0, 2);

                // Called explicitly so the subcategory list matches the category selected after
                // filling, before any row is loaded.
                fillSubCategoryCombo();
                // unit
                minStockField.setText("");
                // The combo is filled from column 6 of table 708, variant 1. The default is the
                // first row whose column 4 is "J", and its column 6 value is selected. If no row
                // has "J", the fill's own selection stays.
                Databox_Combobox.fillComboAusDatabox(controller, this.unitCombo, 708, 1, 6);
                for (DataboxZeile z : controller.getData().getTabelle(708, 1).getZeilen()) {
                    if (z.get(4).equals("J")) {
                        TmUtils.setComboItem(z.get(6), unitCombo);
                        break;
                    }
                }
                // Copies the chosen unit into both unit labels so the quantity and stock fields
                // show the right unit before any row is loaded.
                feldeGeaendert(1);

                // tax rate
                Databox_Combobox.fillComboAusDatabox(controller, this.taxRateCombo, 710, 1, 5);

                // Picks the first table 710 row whose column 4 is "J". Its column 5, stored in
                // database form, is converted with dbToGui so it matches the combo text before it
                // is selected.
                for (DataboxZeile z : controller.getData().getTabelle(710, 1).getZeilen()) {
                    if (z.get(4).equals("J")) {
                        TmUtils.setComboItem(TmBetrag.dbToGui(controller, z.get(5)), taxRateCombo);
                        break;
                    }
                }

                numberField.setText("");

                Databox_Combobox.fillComboAusDatabox(controller, this.statusCombo, 709, 0, 2);

                barcodeField.setText("");

                salesPrice1Field.setText("");
                salesPrice2Field.setText("");

                stockValuePurchaseField.setText("");
                stockValueField.setText("");
                stockValueVk1Field.setText("");
                totalStockField.setText("");

                // Runs after every combo is filled, so the row's stored values can be selected
                // among the loaded items and replace the defaults chosen above.
                loadRow(dataRow);

                // Code 0 registrations report edits to the edit panel. Because they come after
                // loadRow, loading the row itself happens before they exist.
                TmListeners.initListener(this.editPanel, this.nameField, 0);
                TmListeners.initListener(this.editPanel, this.descriptionArea, 0);
                TmListeners.initListener(this.editPanel, this.categoryCombo, 0);
                TmListeners.initListener(this.editPanel, this.subCategoryCombo, 0);
                TmListeners.initListener(this.editPanel, this.taxRateCombo, 0);
                TmListeners.initListener(this.editPanel, this.minStockField, 0);
                TmListeners.initListener(this.editPanel, this.unitCombo, 0);
                TmListeners.initListener(this.editPanel, this.numberField, 0);
                TmListeners.initListener(this.editPanel, this.statusCombo, 0);
                TmListeners.initListener(this.editPanel, this.barcodeField, 0);
                TmListeners.initListener(this.editPanel, this.salesPrice1Field, 0);
                TmListeners.initListener(this.editPanel, this.salesPrice2Field, 0);
                // Registers this panel itself. Code 1 on the unit combo refreshes the unit labels.
                // Code 2 on both prices and the minimum stock triggers recalculateTotals; these
                // are the two cases feldeGeaendert distinguishes.
                TmListeners.initListener(this,           this.unitCombo,        1);
                TmListeners.initListener(this,           this.salesPrice1Field, 2);
                TmListeners.initListener(this,           this.salesPrice2Field, 2);
                TmListeners.initListener(this,           this.minStockField,    2);

                // Reacts to selection changes in the stock table through ArtikelAuswahlListener,
                // which receives this panel.
                this.table.getSelectionModel().addListSelectionListener(new ArtikelAuswahlListener(this));

                // Last step, so the flag is true only once all fields, combos and listeners are in
                // place.
                formInitialized = true;
        } private void loadRow(DataboxZeile dto) {
                // Built on every call, including for new articles, and tied to articleId. It uses
                // tables 703, 704 and 705, each with variant 0.
                TmPanelMerkmale specPanel =  new TmPanelMerkmale(controller, this.articleId, 703, 0, 704, 0, 705, 0);
                specPanel.integrateIn(this.detailPanel);
                if (dto == null) {
                    // A missing prefix setting counts as no prefix, so numbers are then plain
                    // counters.
                    String nummerPraefix = controller.getEinstellung("num.praefix.700");
                    if (nummerPraefix == null)
                    {
                            nummerPraefix = "";
                    }
                    // The stored counter is the last number handed out, so it is incremented
                    // before use. For example, prefix "A-" with counter 41 first tries "A-42".
                    int nummerNummer = controller.getEinstellungInt("num.nummer.700");
                    nummerNummer++;
                    String cNummer = nummerPraefix + nummerNummer;

                    // Skips numbers already used by another article. If "A-42" and "A-43" are
                    // taken, the loop ends at "A-44", and 44 becomes the new counter.
                    while (isNumberTaken(cNummer)) {
                        nummerNummer++;
                        cNummer = nummerPraefix + nummerNummer;
                    }
                    // The counter setting is written as soon as the form opens for a new article,
                    // not when it is saved.
                    controller.setEinstellung("num.nummer.700", nummerNummer + "");
                    this.numberField.setText(cNummer);
                    return;
                }
                // For a non-null row, the steps below copy each column into its field.
                if (dto == null)
                {
                    return;
                }
                // Empty timestamp columns leave the values from the constructor in place, so the
                // labels never go blank.
                if (!dto.get(0).isEmpty()) {
                    this.createdAt = dto.get(0);
                }
                if (!dto.get(2).isEmpty()) {
                    this.updatedAt = dto.get(2);
                }
                createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdAt));
                createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdAt));
                updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedAt));
                updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedAt));
                nameField.setText(dto.get(4));
                descriptionArea.setText(dto.get(5));
                // Category is applied before subcategory because the subcategory choices depend on
                // the selected category.
                TmUtils.setComboItem(dto.get(7), categoryCombo);
                TmUtils.setComboItem(dto.get(8), subCategoryCombo);
                // Amounts are stored in database form and converted with TmBetrag.dbToGui to the
                // controller's display format. The same applies to the prices, stock values and
                // quantity below.
                minStockField.setText(TmBetrag.dbToGui(controller, dto.get(9)));
                TmUtils.setComboItem(dto.get(10), unitCombo);
                // Updates the unit labels right after the row's unit is selected.
                feldeGeaendert(1);
                // The tax rate comes from column 21 and is converted to display form so it matches
                // the combo entries.
                TmUtils.setComboItem(TmBetrag.dbToGui(controller, dto.get(21)), taxRateCombo);
                numberField.setText(dto.get(11));
                TmUtils.setComboItem(dto.get(12), statusCombo);
                barcodeField.setText(dto.get(13));
                salesPrice1Field.setText(TmBetrag.dbToGui(controller, dto.get(14)));
                salesPrice2Field.setText(TmBetrag.dbToGui(controller, dto.get(15)));
                stockValuePurchaseField.setText(TmBetrag.dbToGui(controller, dto.get(16)));
                stockValueField.setText(TmBetrag.dbToGui(controller, dto.get(17)));
                stockValueVk1Field.setText(TmBetrag.dbToGui(controller, dto.get(18)));
                totalStockField.setText(TmBetrag.dbToGui(controller, dto.get(19)));
                // Recomputes the difference from the loaded texts. For example, a total of 12 and
                // a minimum of 5 give 7. A failed subtraction keeps the previous difference.
                TmBetrag curMinMenge = TmBetrag.parseGuiToTmbetrag_OhneException(controller, minStockField.getText());
                TmBetrag curGesamtMenge = TmBetrag.parseGuiToTmbetrag_OhneException(controller, totalStockField.getText());
                try {
                    difference = curGesamtMenge.minus(curMinMenge);
                } catch (Exception localException) { }
        }
        /**
         * Scans column 11 of table 700, variant 0, for the given number. A match counts only when
         * its column 0 differs from createdAt, so the article's own stored row does not block its
         * own number. For example, "A-42" in this article's row returns false, while "A-42" in
         * another article's row returns true.
         */
        private boolean isNumberTaken(String nummerDesBenutzers) {
                for (DataboxZeile z : controller.getData().getTabelle(700, 0).getZeilen()) {
                    if (z.get(11).equals(nummerDesBenutzers)) {
                        if (!z.get(0).equals(createdAt)) {
                            return true;
                        }
                    }
                }
                return false;
        }
        /**
         * Writes every field into dtoArticle at the columns loadRow reads. If the typed tax rate
         * is new, it also appends that rate to table 710 as a side effect. The difference stored
         * in column 20 is whatever loadRow or recalculateTotals last computed.
         */
        public final void storeDescription(DataboxZeile dtoArticle) {
                // Column 0 always receives createdAt, which keeps the identity that isNumberTaken
                // relies on.
                dtoArticle.set(0, createdAt);

                //if new record, the last updated time is same as created time
                if(dtoArticle.get(2).isEmpty()) 
                    dtoArticle.set(2, createdAt);
                else 
                    dtoArticle.set(2, TmTimestamp.getCurTimeStamp());

                dtoArticle.set(4, nameField.getText());
                dtoArticle.set(5, descriptionArea.getText());
                dtoArticle.set(7, TmUtils.getComboValue(categoryCombo));
                dtoArticle.set(8, TmUtils.getComboValue(subCategoryCombo));
                // The minimum stock is parsed from the display text and saved in database form.
                dtoArticle.set(9, TmBetrag.parseGuiToTmbetrag_OhneException(controller, minStockField.getText()).getTmbetragToDb());
                dtoArticle.set(10, TmUtils.getComboValue(unitCombo));

                // The typed or chosen rate is trimmed, parsed and turned into database form. That
                // form is compared with column 5 of each table 710 row, so "19" and "19,00" match
                // if both convert to the same database text.
                TmBetrag betrag = TmBetrag.parseGuiToTmbetrag_OhneException(controller, TmUtils.getComboValue(this.taxRateCombo).trim());
                String betragInDb = betrag.getTmbetragToDb();

                boolean gefunden = false;
                for (DataboxZeile r : controller.getData().getTabelle(710, 1).getZeilen()) {
                    if (r.get(5).equals(betragInDb)) {
                        gefunden = true;
                        break;
                    }
                }

                // A rate that is not found is added as a new row. Both timestamps are set to now
                // and column 4 is "N", so the new rate never becomes the default picked by a "J"
                // lookup.
                if (!gefunden) {
                    DataboxZeile dto = controller.newDto();
                    dto.set(2, TmTimestamp.getCurTimeStamp());
                    dto.set(0, TmTimestamp.getCurTimeStamp());
                    dto.set(4, "N");
                    dto.set(5, betragInDb);
                    controller.getData().add(710, dto);
                }

                dtoArticle.set(21, betrag.getTmbetragToDb());
                dtoArticle.set(11, numberField.getText());
                dtoArticle.set(12, TmUtils.getComboValue(statusCombo));
                dtoArticle.set(13, barcodeField.getText());
                // An empty price is stored as an empty string rather than a parsed amount, so "no
                // price" and a price of zero stay distinct.
                if (this.salesPrice1Field.getText().isEmpty())
                    dtoArticle.set(14, "");
                else
                    dtoArticle.set(14, TmBetrag.parseGuiToTmbetrag_OhneException(controller, salesPrice1Field.getText()).getTmbetragToDb());
                if (this.salesPrice2Field.getText().isEmpty())
                    dtoArticle.set(15, "");
                else 
                    dtoArticle.set(15, TmBetrag.parseGuiToTmbetrag_OhneException(controller, salesPrice2Field.getText()).getTmbetragToDb());

                // The computed stock columns are copied from their read-only fields, parsed from
                // display form.
                dtoArticle.set(16, TmBetrag.parseGuiToTmbetrag_OhneException(controller, stockValuePurchaseField.getText()).getTmbetragToDb());
                dtoArticle.set(17, TmBetrag.parseGuiToTmbetrag_OhneException(controller, stockValueField.getText()).getTmbetragToDb());
                dtoArticle.set(18, TmBetrag.parseGuiToTmbetrag_OhneException(controller, stockValueVk1Field.getText()).getTmbetragToDb());
                dtoArticle.set(19, TmBetrag.parseGuiToTmbetrag_OhneException(controller, totalStockField.getText()).getTmbetragToDb());
                // A new article whose totals were never computed has an empty quantity field. In
                // that case columns 16 to 19 get default-constructed amounts instead of whatever
                // the parses returned.
                if(totalStockField.getText().isEmpty()) {
                    dtoArticle.set(19,  new TmBetrag().getTmbetragToDb());
                    dtoArticle.set(16,  new TmBetrag().getTmbetragToDb());
                    dtoArticle.set(17,  new TmBetrag().getTmbetragToDb());
                    dtoArticle.set(18,  new TmBetrag().getTmbetragToDb());
                }
                dtoArticle.set(20, difference.getTmbetragToDb());
        }
        /**
         * Returns true only when nothing failed. A number collision shows its own dialog and
         * returns at once. Every other problem is collected first and then shown together in one
         * message.
         */
        public final boolean validateInput() {
                FehlerMeldungController fc = new FehlerMeldungController(controller);

                // Checked before anything else, so a taken number hides any other errors until it
                // is changed.
                if (isNumberTaken(numberField.getText())) {
                    String meldung = controller.s("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus.");
                    String t = controller.s("fehler");
                    JOptionPane.showMessageDialog(null, meldung, t, JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                String wert = "";
                
                //validate name field
                wert = nameField.getText();
                // Text made only of spaces counts as empty here, because of trim().
                if(wert.trim().isEmpty())
                    fc.addFehlerLeeresFeld(controller.s("artikelbezeichnung"));
                
                //validate number field
                wert = numberField.getText();
                if(wert.trim().isEmpty()) 
                    fc.addFehlerLeeresFeld(controller.s("artikelnummer"));
                
                //validate tax rate
                wert = TmUtils.getComboValue(this.taxRateCombo);
                // An empty rate is reported as empty. The parse check below still runs on it, so
                // one field can add two messages.
                if(wert.trim().isEmpty()) 
                    fc.addFehlerLeeresFeld(controller.s("umsatzsteuersatz"));
                try { 
                    // Only whether parsing throws matters; the parsed amount itself is discarded.
                    TmBetrag betrag = TmBetrag.getGuiToTmbetrag(controller, wert.trim());
                }
                catch(Exception e) {
                    fc.addFehlerInkorrektesFeld(controller.s("umsatzsteuersatz")); 
                }
                // Minimum stock and both prices are optional. Each is parsed only when not empty,
                // and only a parse failure is reported. Unlike the required fields, these are not
                // trimmed.
                wert = this.minStockField.getText();
                if(!wert.isEmpty()) {
                    try {
                        TmBetrag betrag = TmBetrag.getGuiToTmbetrag(controller, wert);
                    }catch(Exception eE) { 
                        fc.addFehlerInkorrektesFeld(controller.s("mindestbestandmenge")); 
                    }
                }
                wert = salesPrice1Field.getText();
                if(!wert.isEmpty()) {
                    try {
                        TmBetrag betrag = TmBetrag.getGuiToTmbetrag(controller, wert);
                    }catch(Exception eE) { 
                        fc.addFehlerInkorrektesFeld(controller.s("verkaufspreis_1")); 
                    }
                }
                wert = salesPrice2Field.getText();
                if(!wert.isEmpty()) {
                    try {
                        TmBetrag betrag = TmBetrag.getGuiToTmbetrag(controller, wert);
                    }catch(Exception eE) { 
                        fc.addFehlerInkorrektesFeld(controller.s("verkaufspreis_2")); 
                    }
                }
                // Shows all collected messages at once and blocks the save.
                if(fc.istFehlerhaft()) { 
                    fc.showFehlermeldung();
                    return false;
                }
                return true; 
        }
        /**
         * Rebuilds the list as one empty entry, so "no subcategory" can be chosen, followed by
         * column 4 of every table 707 row whose column 2 equals the selected category. With no
         * category the value is "", so only rows with an empty column 2 are added.
         */
        final void fillSubCategoryCombo()
        {
                String category = getSelectedCategoryValue();

                this.subCategoryCombo.removeAllItems();
                this.subCategoryCombo.addItem("");

                for (DataboxZeile dto : controller.getData().getTabelle(707, 0).getZeilen()) {
                    if (dto.get(2).equals(category)) {
                        this.subCategoryCombo.addItem(dto.get(4));
                    }
                }
        }
        /**
         * Index 0 and -1 both become negative after the decrement and give "". So the first entry
         * and having no selection both count as no category, and any other index returns the
         * combo's value.
         */
        final String getSelectedCategoryValue() {
                int zeile = this.categoryCombo.getSelectedIndex();
                zeile--;
                if (zeile < 0) {
                    return "";
                }
                return TmUtils.getComboValue(this.categoryCombo);
        }

        /**
         * Returns the number field's current text as typed, with no trimming and no collision
         * check.
         */
        public final String getNumber() {
                String rc = "";
                rc = this.numberField.getText();
                return rc;
        }
        /**
         * Returns the flag set at the end of the constructor. It is false while the constructor is
         * still running.
         */
        public final boolean isFormInitialisiert() {
                if (this.formInitialized) {
                    return true;
                }
                return false;
        }
        /**
         * Code 1 copies the current unit value into both unit labels. Code 2 recalculates the
         * stock totals. Any other number does nothing.
         */
        public final void feldeGeaendert(int feldNummer)
        {
                String quantity;
                if (feldNummer == 1) {
                    quantity = TmUtils.getComboValue(this.unitCombo);
                    this.quantityUnitLabel.setText(quantity);
                    this.stockUnitLabel.setText(quantity);
                } else if (feldNummer == 2) {
                    recalculateTotals();
                }
        }
        /**
         * Reloads the stock table through its model, updates the "[n]" count, and recalculates the
         * totals from the data.
         */
        public final void refresh()
        {
                TmTabelle.refreshTabelle(this.tableModel, null, this.table);
                rowCountLabel.setText("[" + TmZahl.getZahlToString(controller, this.table.getRowCount()) + "]");
                recalculateTotals();
        }

        /**
         * Sums column 9 (quantity) and column 7 over all table 760 rows whose column 4 equals
         * articleId. It then multiplies each sales price by the total quantity. For example, rows
         * with quantities 3 and 4 and column 7 values 2.50 and 1.00, with sales price 1 at 10.00,
         * give quantity 7, purchase value 3.50 and VK1 value 70.00. It reads the data tables
         * directly, so rows hidden from the table view still count.
         */
        final void recalculateTotals() {
                TmBetrag totalActual = new TmBetrag();
                TmBetrag salesPrice1 = TmBetrag.parseGuiToTmbetrag_OhneException(controller, this.salesPrice1Field.getText());
                TmBetrag salesPrice2 = TmBetrag.parseGuiToTmbetrag_OhneException(controller, this.salesPrice2Field.getText());
                TmBetrag totalPurchase = new TmBetrag();
                TmBetrag menge = null;
                TmBetrag epreis = null;
                
                // Compares column 4 with the id as a string, the same condition the stock-table
                // filter uses.
                for (DataboxZeile r : controller.getData().getTabelle(760, 0).getZeilen()) {
                    if (r.get(4).equals("" + this.articleId)) {
                        menge = TmBetrag.parseDbToTmbetrag_OhneException(r.get(9));
                        epreis = TmBetrag.parseDbToTmbetrag_OhneException(r.get(7));
                        // If any addition fails, the method shows the controller's
                        // unexpected-error message and returns without touching any field.
                        try {
                            totalActual = totalActual.plus(menge);
                            totalPurchase = totalPurchase.plus(epreis);
                        } catch (Exception e) {
                            controller.showUnerwartetenFehler();
                            return;
                        }
                    }
                }
                TmBetrag val1 = null;
                TmBetrag val2 = null;
                
                // A failed multiplication also aborts before any field is written, so the
                // displayed values stay as they were.
                try {
                    val1 = salesPrice1.multiplizieren(totalActual);
                    val2 = salesPrice2.multiplizieren(totalActual);
                } catch (Exception localException1) {
                    controller.showUnerwartetenFehler();
                    return;
                }
                // Writes all four totals at once, only after every calculation has succeeded.
                this.totalStockField.setText(totalActual.getTmbetragToGui(controller));
                this.stockValuePurchaseField.setText(totalPurchase.getTmbetragToGui(controller));
                this.stockValueField.setText(val1.getTmbetragToGui(controller));
                this.stockValueVk1Field.setText(val2.getTmbetragToGui(controller));
                // The difference uses the freshly computed quantity together with the current
                // minimum-stock text. A failed subtraction keeps the old value.
                TmBetrag curMinMenge = TmBetrag.parseGuiToTmbetrag_OhneException(controller, this.minStockField.getText());
                try {
                    difference = totalActual.minus(curMinMenge);
                } catch (Exception e) {
                }
        }
        /**
         * Switches both the application-wide cursor through the controller and the table's own
         * cursor.
         */
        public final void setCursorWait()
        {
                controller.setCursorWait();
                this.table.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        }
        /**
         * Restores both cursors that setCursorWait changed.
         */
        public final void setCursorDefault()
        {
                controller.setCursorDefault();
                this.table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

        static void addButtonActionPerformed(ArticlePanel panel, ActionEvent event) {}

        static void editButtonActionPerformed(ArticlePanel panel, ActionEvent event) {}

        static void deleteButtonActionPerformed(ArticlePanel panel, ActionEvent event) {}

        static void settingsButtonActionPerformed(ArticlePanel panel, ActionEvent event) {}

        /**
         * Prints the table shown on screen, titled with the "lagerbestand" text. The panel itself
         * is passed to the dialog along with the table.
         */
        static void printButtonActionPerformed(ArticlePanel panel, ActionEvent event) {
                String title = panel.controller.s("lagerbestand");
                DialogPrintPdf dialog = new DialogPrintPdf(panel.controller, panel.table, title, panel);
                dialog.drucken();
        }

        /**
         * The file name is the "lagerbestand" text, a space, then the current date formatted by
         * TmDatum. TmExportTabelle handles the export itself.
         */
        static void exportButtonActionPerformed(ArticlePanel panel, ActionEvent event) {
                String title = panel.controller.s("lagerbestand");
                String fileName = title + " " + TmDatum.getCurDatum(panel.controller);
                TmExportTabelle.export(panel.controller, panel.table, fileName);
        }

        /**
         * Same dialog as printing, but speichernAlsPdf saves the table as a PDF file instead of
         * printing it.
         */
        static void pdfButtonActionPerformed(ArticlePanel panel, ActionEvent event) {
                String title = panel.controller.s("lagerbestand");
                DialogPrintPdf dialog = new DialogPrintPdf(panel.controller, panel.table, title, panel);
                dialog.speichernAlsPdf();
        }

        // merging needs at least two selected rows
        static void mergeButtonActionPerformed(ArticlePanel panel, ActionEvent event) {
                // The selected indices go straight to getObjNachIndex. Once the dialog is done, a
                // TableRefreshListener bound to this panel is what lets the panel update.
                int[] selectedRows = panel.table.getSelectedRows();
                if (selectedRows.length >= 2) {
                    List list = new ArrayList<>();
                    for (int i = 0; i < selectedRows.length; i++) {
                        list.add(panel.tableModel.getObjNachIndex(selectedRows[i]));
                    }
                    MergeDialog dialog = new MergeDialog(panel.controller, list, new TableRefreshListener(panel));
                    dialog.setVisible(true);
                }
        }

        /**
         * Keeps the subcategory list in step with the chosen category.
         */
        static void categoryComboActionPerformed(ArticlePanel panel, ActionEvent event) {
                panel.fillSubCategoryCombo();
        }

        /**
         * Opens category maintenance with its detail area hidden, at 550 by 600 pixels.
         * CategoryDialogCallback gets the panel so the category combo can be updated afterwards.
         */
        static void categoryButtonActionPerformed(ArticlePanel panel, ActionEvent event) {
                KategorienPanel settingsPanel = new KategorienPanel(panel.controller);
                PanelEinstellungListeConfig config = settingsPanel.getConfig();
                config.setPanelDetailHide(true);
                config.setDialogSize(new Dimension(550, 600));
                DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, settingsPanel, null), new CategoryDialogCallback(panel));
                dialog.setVisible(true);
        }

        /**
         * Reads the selected category first. The dialog then lists only subcategories whose column
         * 2 equals that category, the same column fillSubCategoryCombo checks. With no category
         * the value is "".
         */
        static void subCategoryButtonActionPerformed(ArticlePanel panel, ActionEvent event) {
                String category = panel.getSelectedCategoryValue();
                SubkategorieDetailPanel settingsPanel = new SubkategorieDetailPanel(panel.controller, category);
                PanelEinstellungListeConfig config = settingsPanel.getConfig();
                config.setPanelDetailHide(true);
                config.setTabellenVariante(0);
                config.setDialogSize(new Dimension(550, 600));
                PanelEinstellungListe_Filter_BenDef categoryFilter = new PanelEinstellungListe_Filter_BenDef(panel.controller);
                categoryFilter.addBedingung(2, category);
                DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, settingsPanel, categoryFilter), new SubCategoryComboUpdater(panel));
                dialog.setVisible(true);
        }

        /**
         * Opens status maintenance the same way as categories. StatusDialogCallback receives the
         * panel.
         */
        static void statusButtonActionPerformed(ArticlePanel panel, ActionEvent event) {
                StatusPanel settingsPanel = new StatusPanel(panel.controller);
                PanelEinstellungListeConfig config = settingsPanel.getConfig();
                config.setPanelDetailHide(true);
                config.setDialogSize(new Dimension(550, 600));
                DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, settingsPanel, null), new StatusDialogCallback(panel));
                dialog.setVisible(true);
        }

        /**
         * Opens unit maintenance with table variant 1, the same variant that the constructor fills
         * the unit combo from. UnitComboUpdater receives the panel.
         */
        static void unitButtonActionPerformed(ArticlePanel panel, ActionEvent event) {
                EinheitPanel settingsPanel = new EinheitPanel(panel.controller);
                PanelEinstellungListeConfig config = settingsPanel.getConfig();
                config.setTabellenVariante(1);
                config.setPanelDetailHide(true);
                config.setDialogSize(new Dimension(550, 600));
                DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, settingsPanel, null), new UnitComboUpdater(panel));
                dialog.setVisible(true);
        }
}
