/*
 * Swing panel that shows storage locations as a searchable tree on the left and rows of table 760
 * in a table on the right, narrowed to the rows whose column 11 matches the one selected tree
 * entry. The constructor builds the widgets, sets their texts and loads the tree from table 761
 * before it creates the filter panel and the table model, so the first updateFilter call only sets
 * the filter conditions. After that, changes to the tree reach treePropertyChange, which toggles
 * the tree buttons and calls updateFilter, which rewrites the condition, refreshes the table and
 * updates the row count. The refresh button removes and resyncs stock rows against table 700 and
 * then reloads the tree, while print, export, PDF and merge act on the table as currently shown.
 */
package dorlano.lagerbewegung;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import dorlano.article.MergeDialog;
import dorlano.delivery.locationpicker.EntryNode;
import dorlano.delivery.locationpicker.FilteredTreeModel;
import dorlano.delivery.locationpicker.SearchBinderFactory;
import dorlano.delivery.locationpicker.TreeManager;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

/**
 * GUI-Verwaltung von Lagerstock und Lagerplatz
 */
public final class StockPanel extends JPanel implements InterfaceWaitCursor {

    /**
     * Static, so it is shared by every StockPanel: each construction overwrites it in
     * setAllLabels, and the last panel built wins.
     */
    public static String stockLabel;
    /**
     * Ein Steuerobjekt, das Datenmodell und GUI miteinander verbindet.
     */
    Controller controller;
    /**
     * Replaced by a new instance on every loadTree call, so code that keeps a reference to an
     * older TreeManager will not see later reloads.
     */
    TreeManager treeManager;
    private boolean built = false;
    /**
     * Holds the filter conditions that the table model was created with; updateFilter returns
     * early while this is still null, which is the case during initComponents and loadTree in the
     * constructor.
     */
    private PanelEinstellungListe_Filter_BenDef filterPanel;
    /**
     * Stays null until TmTabelle.setTabMod runs in the constructor; refreshTable and the merge
     * handler depend on it, and refreshTable checks for null.
     */
    TabellenModell tableModel = null;

    /**
     * The order of steps matters: widgets must exist before setAllLabels and loadTree use them,
     * controller must be set before either one reads data, and filterPanel must exist before
     * setTabMod receives it.
     */
    public StockPanel(Controller controller) {
        // Creates every widget and its listeners; nothing may touch a widget field before this
        // call.
        initComponents();
        // an dieser Stelle können noch weitere GUI-Element initialisiert werden, nachdem 
        // sie von initComponents() erzeugt wurden.
        this.controller = controller;
        setAllLabels();
        // Builds the tree and installs the TreeManager; setting the tree model fires a property
        // change, but updateFilter ignores it because filterPanel is still null at this point.
        loadTree();
        /* **********************************************************************************
         * Tabelle mit Daten erstellen
         */
        String addText = controller.s("hinzufuegen");
        tableAddButton.setToolTipText(addText);
        String deleteText = controller.s("loeschen");
        tableDeleteButton.setToolTipText(deleteText);
        String editText = controller.s("aendern");
        tableEditButton.setToolTipText(editText);
        String settingsText = controller.s("einstellungen");
        settingsButton.setToolTipText(settingsText);
        // Created here, after the tree, so the filter conditions below can already depend on the
        // tree selection.
        filterPanel = new PanelEinstellungListe_Filter_BenDef(controller);
        // Sets the column 11 condition before the table model exists; refreshTable skips because
        // tableModel is still null, and setTabMod on the next line applies the filter.
        updateFilter();
        // The returned model is kept in tableModel and used by refreshTable, the settings popup
        // and the merge handler.
        tableModel = TmTabelle.setTabMod(controller, 760, 1, table, filterPanel);

        /* **********************************************************************************
         * Listener bei Bedienelementen.
         */
        tableAddButton.addActionListener(new AddDialogOpener(this, table, countLabel));
        tableAddButton.addActionListener((ev) -> {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        });
        tableDeleteButton.addActionListener(new DeleteSelectedAction(this, table, countLabel));
        tableDeleteButton.addActionListener((ev) -> {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        });
        tableEditButton.addActionListener(new EditDialogOpener(this, table, countLabel));
        tableEditButton.addActionListener((ev) -> {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        });

        // The first popup is tied to settingsButton; the second call, with a null button, gives
        // the popup that setBE_und_DoppelClick attaches to the table together with the four
        // buttons and their tooltip texts.
        TmTabelle.initEinstPopup(controller, settingsButton, 760, 1, tableModel, table);
        TmTabelle.setBE_und_DoppelClick(table,
                // ext: externer Einstellungen-JButton, kommt bei Popup nicht vor;
                // d.h. hier: null
                TmTabelle.initEinstPopup(controller, null, 760, 1, tableModel, table),
                tableAddButton, addText,
                tableDeleteButton, deleteText,
                tableEditButton, editText,
                settingsButton, settingsText);

        // Shows the starting row count in the same "[n]" form that the button listeners and
        // refreshTable use.
        if (countLabel != null) {
            countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
        }

        // Receives this panel so that it can reach the package-visible widgets, such as
        // mergeButton, when the table selection changes.
        table.getSelectionModel().addListSelectionListener(new SelectionEnablerListener(this));
        built = true;
    }

    /**
     * Lade Baum-GUI
     */
    final void loadTree() {
        // Each row of table 761 becomes one EntryNode built from the row id, the value
        // TmUtils.pars gives for column 0 with -2 as its second argument, and the column 1 name.
        List<EntryNode> entries = new ArrayList<>();
        for (DataboxZeile zeile : controller.getData().getTabelle(761, 0).getZeilen()) {
            String name = zeile.get(1);
            int count = countEntries(zeile.getId());
            // The name gets the number of matching rows in table 760 only when there are any; for
            // example, name A with 3 rows becomes "A (3)", while with 0 rows it stays "A".
            if (count > 0) name += " (" + count + ")";
            entries.add(new EntryNode(zeile.getId(), TmUtils.pars(zeile.get(0), -2), name));
        }
        // A fresh TreeManager is built on every call, so a reload after refresh starts from the
        // new entries and counts.
        treeManager = new TreeManager();
        treeManager.setEntries(entries);
        // The tree TreeManager builds is wrapped in a FilteredTreeModel so that the text in
        // filterField can hide nodes.
        FilteredTreeModel model = new FilteredTreeModel(new DefaultTreeModel(treeManager.buildTree()));
        tree.setModel(model);
        // Runs on every loadTree call, so each refresh adds one more document listener to
        // filterField.
        filterField.getDocument().addDocumentListener(SearchBinderFactory.create(tree, filterField));
        // Runs after the model is set, so the TreeManager works on the tree it built the nodes
        // for; expandAll then opens every branch.
        treeManager.install(tree, controller);
        TreeManager.expandAll(tree);
    }

    /**
     * Counts the rows of table 760 whose column 11 equals the given entry id, by a linear scan
     * over every row on each call.
     */
    private int countEntries(int id) {
        int count = 0;
        for (DataboxZeile zeile : controller.getData().getTabelle(760, 0).getZeilen()) {
            // A column 11 value that TmUtils.pars turns into -1 matches no entry unless an entry
            // has id -1.
            int nodeId = TmUtils.pars(zeile.get(11), -1);
            if (nodeId == id) count++;
        }
        return count;
    }

    /**
     * Returns the first row of table 700 with the given id, or null when none matches; the refresh
     * handler treats null as a stock row with no article.
     */
    static DataboxZeile findRowById(Controller ctl, final int id) {
        // -1 is the value the callers pass when column 4 gives no id, so the lookup is skipped for
        // it.
        if (id == -1) return null;
        for (DataboxZeile zeile : ctl.getData().getTabelle(700, 0).getZeilen()) {
            if (zeile.getId() == id) return zeile;
        }
        return null;
    }

    // Variables declaration - do not modify
    JLabel countLabel;
    private JLabel filterLabel;
    private JTextField filterField;
    private JButton pdfButton;
    private JButton exportButton;
    private JButton printButton;
    /**
     * Package-visible, like countLabel, treeAddButton, treeEditButton, treeDeleteButton, table and
     * tree, so that helper objects in this package that receive the panel can reach them; it
     * starts disabled.
     */
    JButton mergeButton;
    private JButton settingsButton;
    private JButton refreshButton;
    JButton treeAddButton;
    JButton treeEditButton;
    JButton treeDeleteButton;
    private JButton tableAddButton;
    private JButton tableEditButton;
    private JButton tableDeleteButton;
    private JPanel treePanel;
    private JPanel tablePanel;
    private JScrollPane tableScroll;
    private JScrollPane treeScroll;
    JTable table;
    JTree tree;
    // End of variables declaration                   

    /**
     * Erzeuge die GUI-Elemente
     */
    private void initComponents() {

        // Builds the widgets, their listeners and two nested GroupLayouts; the texts set here are
        // replaced later by setAllLabels.
        treePanel = new JPanel();
        treeScroll = new JScrollPane();
        tree = new JTree();
        filterLabel = new JLabel();
        filterField = new JTextField();
        treeAddButton = new JButton();
        treeEditButton = new JButton();
        treeDeleteButton = new JButton();
        refreshButton = new JButton();
        tablePanel = new JPanel();
        tableScroll = new JScrollPane();
        table = new JTable();
        tableAddButton = new JButton();
        tableEditButton = new JButton();
        tableDeleteButton = new JButton();
        countLabel = new JLabel();
        settingsButton = new JButton();
        printButton = new JButton();
        exportButton = new JButton();
        pdfButton = new JButton();
        mergeButton = new JButton();

        // The resize handler is empty, so this listener has no effect.
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }
        });

        // The title is replaced by setAllLabels, which casts this border to TitledBorder, so the
        // border must stay a titled border.
        treePanel.setBorder(BorderFactory.createTitledBorder("Mesto hraneniya"));

        tree.setRowHeight(18);
        tree.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                treeMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                treeMousePressed(evt);
            }
        });
        // The tree calls treePropertyChange on any bound property change, for example a new model
        // or lead selection path, so that method reads the current selection instead of relying on
        // the event.
        tree.addPropertyChangeListener(new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                treePropertyChange(evt);
            }
        });
        treeScroll.setViewportView(tree);

        filterLabel.setText("Filter:");

        // Icons are loaded from the classpath root; if a resource is missing, getResource returns
        // null and the ImageIcon constructor fails.
        treeAddButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png"))); // NOI18N
        treeAddButton.setMaximumSize(new Dimension(33, 33));
        treeAddButton.setMinimumSize(new Dimension(33, 33));
        treeAddButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                treeAddButtonActionPerformed(evt);
            }
        });

        treeEditButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png"))); // NOI18N
        treeEditButton.setMaximumSize(new Dimension(33, 33));
        treeEditButton.setMinimumSize(new Dimension(33, 33));
        treeEditButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                treeEditButtonActionPerformed(evt);
            }
        });

        treeDeleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png"))); // NOI18N
        treeDeleteButton.setMaximumSize(new Dimension(33, 33));
        treeDeleteButton.setMinimumSize(new Dimension(33, 33));
        treeDeleteButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                treeDeleteButtonActionPerformed(evt);
            }
        });

        refreshButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png"))); // NOI18N
        refreshButton.setMaximumSize(new Dimension(33, 33));
        refreshButton.setMinimumSize(new Dimension(33, 33));
        refreshButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                refreshButtonActionPerformed(evt);
            }
        });

        GroupLayout treePanelLayout = new GroupLayout(treePanel);
        treePanel.setLayout(treePanelLayout);
        // filterField is kept at 126 pixels and the 111-pixel gap after it can stretch, which
        // pushes the refresh, add, edit and delete buttons to the right edge of the tree panel.
        treePanelLayout.setHorizontalGroup(
                treePanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(treePanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(treePanelLayout.createParallelGroup(Alignment.LEADING)
                                .addComponent(treeScroll)
                                .addGroup(treePanelLayout.createSequentialGroup()
                                        .addComponent(filterLabel)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(filterField, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED, 111, Short.MAX_VALUE)
                                        .addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(treeAddButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(treeEditButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(treeDeleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())
        );
        // Buttons and the filter row share one line above the tree; the tree scroll pane, 334
        // pixels by default, takes all the vertical space left over.
        treePanelLayout.setVerticalGroup(
                treePanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, treePanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(treePanelLayout.createParallelGroup(Alignment.TRAILING)
                                .addGroup(treePanelLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(treeAddButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(treeEditButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(treeDeleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                                .addGroup(treePanelLayout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(filterLabel)
                                        .addComponent(filterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(treeScroll, GroupLayout.DEFAULT_SIZE, 334, Short.MAX_VALUE)
                        .addContainerGap())
        );

        // This four-by-four empty model is only the first content; the constructor puts the real
        // model in place through TmTabelle.setTabMod.
        table.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        table.setRowHeight(20);
        tableScroll.setViewportView(table);

        tableAddButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png"))); // NOI18N
        tableAddButton.setToolTipText("");
        tableAddButton.setMaximumSize(new Dimension(33, 33));
        tableAddButton.setMinimumSize(new Dimension(33, 33));
        tableAddButton.setName(""); // NOI18N
        tableAddButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                tableAddButtonActionPerformed(evt);
            }
        });

        tableEditButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png"))); // NOI18N
        tableEditButton.setToolTipText("");
        tableEditButton.setMaximumSize(new Dimension(33, 33));
        tableEditButton.setMinimumSize(new Dimension(33, 33));
        tableEditButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                tableEditButtonActionPerformed(evt);
            }
        });

        tableDeleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png"))); // NOI18N
        tableDeleteButton.setToolTipText("");
        tableDeleteButton.setMaximumSize(new Dimension(33, 33));
        tableDeleteButton.setMinimumSize(new Dimension(33, 33));
        tableDeleteButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                tableDeleteButtonActionPerformed(evt);
            }
        });

        // Rewritten with the real row count once the constructor has set up the table model.
        countLabel.setText("[0]");

        settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png"))); // NOI18N
        settingsButton.setToolTipText("");
        settingsButton.setMaximumSize(new Dimension(33, 33));
        settingsButton.setMinimumSize(new Dimension(33, 33));
        settingsButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                settingsButtonActionPerformed(evt);
            }
        });

        printButton.setIcon(new ImageIcon(getClass().getResource("/print 24-24.png"))); // NOI18N
        printButton.setToolTipText("Drucken");
        printButton.setFocusPainted(false);
        printButton.setMaximumSize(new Dimension(33, 33));
        printButton.setMinimumSize(new Dimension(33, 33));
        printButton.setPreferredSize(new Dimension(57, 33));
        printButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                printButtonActionPerformed(evt);
            }
        });

        exportButton.setIcon(new ImageIcon(getClass().getResource("/export_24.png"))); // NOI18N
        exportButton.setToolTipText("Exportieren");
        exportButton.setFocusPainted(false);
        exportButton.setMaximumSize(new Dimension(33, 33));
        exportButton.setMinimumSize(new Dimension(33, 33));
        exportButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                exportButtonActionPerformed(evt);
            }
        });

        pdfButton.setIcon(new ImageIcon(getClass().getResource("/pdf_24.png"))); // NOI18N
        pdfButton.setToolTipText("Als pdf-Datei speichern");
        pdfButton.setFocusPainted(false);
        pdfButton.setMaximumSize(new Dimension(33, 33));
        pdfButton.setMinimumSize(new Dimension(33, 33));
        pdfButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                pdfButtonActionPerformed(evt);
            }
        });

        mergeButton.setIcon(new ImageIcon(getClass().getResource("/down_24.png"))); // NOI18N
        // Starts disabled; mergeButtonActionPerformed also checks that at least two rows are
        // selected.
        mergeButton.setEnabled(false);
        mergeButton.setMaximumSize(new Dimension(33, 33));
        mergeButton.setMinimumSize(new Dimension(33, 33));
        mergeButton.setPreferredSize(new Dimension(33, 33));
        mergeButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                mergeButtonActionPerformed(evt);
            }
        });

        GroupLayout tablePanelLayout = new GroupLayout(tablePanel);
        tablePanel.setLayout(tablePanelLayout);
        // The stretchable gap before countLabel pushes the count and the settings button to the
        // right, while the table scroll pane grows from 610 pixels with the panel width.
        tablePanelLayout.setHorizontalGroup(
                tablePanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(tablePanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(tablePanelLayout.createParallelGroup(Alignment.LEADING)
                                .addComponent(tableScroll, GroupLayout.DEFAULT_SIZE, 610, Short.MAX_VALUE)
                                .addGroup(tablePanelLayout.createSequentialGroup()
                                        .addComponent(tableAddButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(tableDeleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(tableEditButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(printButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addGap(7, 7, 7)
                                        .addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addGap(7, 7, 7)
                                        .addComponent(pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(mergeButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(countLabel)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())
        );
        // The table scroll pane has a minimum height of 0, so the button row stays visible when
        // the panel is made small.
        tablePanelLayout.setVerticalGroup(
                tablePanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, tablePanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(tablePanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(tablePanelLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(tableAddButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(tableDeleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(countLabel, Alignment.TRAILING)
                                        .addGroup(tablePanelLayout.createParallelGroup(Alignment.TRAILING)
                                                .addGroup(tablePanelLayout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(printButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                                                .addComponent(tableEditButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)))
                                .addComponent(mergeButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(tableScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addContainerGap())
        );

        // The tree panel keeps its preferred width and only the table panel takes extra horizontal
        // space.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(treePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(tablePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // The table panel has no container gaps in the vertical direction, unlike the tree panel,
        // so its top edge sits higher by one gap.
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(treePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                .addComponent(tablePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
    }

    private void formComponentResized(ComponentEvent evt) {//GEN-FIRST:event_formComponentResized
    }//GEN-LAST:event_formComponentResized

    private void treeMouseClicked(MouseEvent evt) {//GEN-FIRST:event_treeMouseClicked
    }//GEN-LAST:event_treeMouseClicked

    private void treeMousePressed(MouseEvent evt) {//GEN-FIRST:event_treeMousePressed
        evt.getClickCount();
    }//GEN-LAST:event_treeMousePressed

    /**
     * Passt Buttons und Baum-Aktionen an die Auswahl an und filtert die Tabelle neu.
     */
    private void treePropertyChange(PropertyChangeEvent evt) {//GEN-FIRST:event_treePropertyChange
        // Exactly one selected path enables the three tree buttons and the TreeManager's delete
        // and edit actions; zero or several paths disable all of them.
        TreePath[] paths = tree.getSelectionPaths();
        if (paths != null && paths.length == 1) {
            treeDeleteButton.setEnabled(true);
            treeAddButton.setEnabled(true);
            treeEditButton.setEnabled(true);
            // The TreeManager checks guard against this listener running while no TreeManager
            // exists.
            if (treeManager != null) {
                treeManager.enableDelete();
                treeManager.enableEditing();
            }
            // Assumes every tree node is a DefaultMutableTreeNode; a node of any other type would
            // fail this cast.
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) paths[0].getLastPathComponent();
            // Entries with parent id -1 can be renamed and get children but cannot be deleted, so
            // delete is turned off again, both on the button and in the TreeManager.
            if (selectedNode instanceof EntryNode && ((EntryNode) selectedNode).getParentId() == -1) {
                treeDeleteButton.setEnabled(false);
                if (treeManager != null) {
                    treeManager.disableDelete();
                }
            }
        } else {
            treeDeleteButton.setEnabled(false);
            treeAddButton.setEnabled(false);
            treeEditButton.setEnabled(false);
            if (treeManager != null) {
                treeManager.disableDelete();
                treeManager.disableEditing();
            }
        }
        // Runs on every tree property change, so the table always follows the current tree
        // selection.
        updateFilter();
    }//GEN-LAST:event_treePropertyChange

    private void treeAddButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_treeAddButtonActionPerformed
        // Add, rename and delete are passed on to the TreeManager, which works on the tree it
        // installed on in loadTree.
        if (treeManager != null) {
            treeManager.addEntry();
        }
    }//GEN-LAST:event_treeAddButtonActionPerformed

    private void treeEditButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_treeEditButtonActionPerformed
        if (treeManager != null) {
            treeManager.renameEntry();
        }
    }//GEN-LAST:event_treeEditButtonActionPerformed

    private void treeDeleteButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_treeDeleteButtonActionPerformed
        if (treeManager != null) {
            treeManager.deleteEntry();
        }
    }//GEN-LAST:event_treeDeleteButtonActionPerformed

    /**
     * Entfernt Lagerzeilen ohne Artikel, gleicht die uebrigen mit ihrem Artikel ab und laedt den Baum neu.
     */
    private void refreshButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_refreshButtonActionPerformed
        // Pass 1 gathers stock rows whose column 4 matches no row in table 700, so the removals
        // happen after the loop over getZeilen is finished.
        List<DataboxZeile> orphans = new ArrayList<>();
        for (DataboxZeile zeile : controller.getData().getTabelle(760, 1).getZeilen()) {
            if (findRowById(controller, TmUtils.pars(zeile.get(4), -1)) == null) {
                orphans.add(zeile);
            }
        }
        for (DataboxZeile zeile : orphans) {
            controller.getData().remove(760, zeile);
        }
        // Pass 2 relies on pass 1: each row still here is expected to have an article, because
        // findRowById returning null for it would make the get call fail.
        List<DataboxZeile> outdated = new ArrayList<>();
        for (DataboxZeile zeile : controller.getData().getTabelle(760, 1).getZeilen()) {
            DataboxZeile article = findRowById(controller, TmUtils.pars(zeile.get(4), -1));
            // A row counts as up to date only when both pairs are equal, the article's column 11
            // with the row's column 6 and the article's column 4 with the row's column 5.
            if (article.get(11).equals(zeile.get(6)) && article.get(4).equals(zeile.get(5))) {
                continue;
            }
            outdated.add(zeile);
        }
        // Each outdated row gets both values copied from its article and is written back through
        // updateTabelle, one row per call.
        for (DataboxZeile zeile : outdated) {
            DataboxZeile article = findRowById(controller, TmUtils.pars(zeile.get(4), -1));
            zeile.set(6, article.get(11));
            zeile.set(5, article.get(4));
            controller.getData().updateTabelle(760, zeile);
        }
        // Reloads the tree so that the counts in the node names show the removed and updated rows.
        loadTree();
    }//GEN-LAST:event_refreshButtonActionPerformed

    private void tableAddButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_tableAddButtonActionPerformed
    }//GEN-LAST:event_tableAddButtonActionPerformed

    private void tableEditButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_tableEditButtonActionPerformed
    }//GEN-LAST:event_tableEditButtonActionPerformed

    private void tableDeleteButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_tableDeleteButtonActionPerformed
    }//GEN-LAST:event_tableDeleteButtonActionPerformed

    private void settingsButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_settingsButtonActionPerformed
    }//GEN-LAST:event_settingsButtonActionPerformed

    private void printButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_printButtonActionPerformed
        // Printing, PDF and export all use the same heading from controller.s("lagerbestand") and
        // the table as currently filtered.
        String title = controller.s("lagerbestand");
        new DialogPrintPdf(controller, table, title, this).drucken();
    }//GEN-LAST:event_printButtonActionPerformed

    private void exportButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_exportButtonActionPerformed
        String title = controller.s("lagerbestand");
        // The file name is the heading, one space, then the current date text from
        // TmDatum.getCurDatum.
        String fileName = title + " " + TmDatum.getCurDatum(controller);
        TmExportTabelle.export(controller, table, fileName);
    }//GEN-LAST:event_exportButtonActionPerformed

    /**
     * Speichert die Tabelle als pdf-Datei.
     */
    private void pdfButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_pdfButtonActionPerformed
        String title = controller.s("lagerbestand");
        new DialogPrintPdf(controller, table, title, this).speichernAlsPdf();
    }//GEN-LAST:event_pdfButtonActionPerformed

    /**
     * Oeffnet den Dialog zum Zusammenfuegen, wenn mindestens zwei Zeilen ausgewaehlt sind.
     */
    private void mergeButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_mergeButtonActionPerformed
        // These are the table's selected row indices, each passed to tableModel.getObjNachIndex to
        // get the object for that row.
        int[] rows = table.getSelectedRows();
        // With fewer than two rows selected nothing happens, even when the button is enabled.
        if (rows.length >= 2) {
            List selected = new ArrayList<>();
            for (int i = 0; i < rows.length; i++) {
                selected.add(tableModel.getObjNachIndex(rows[i]));
            }
            // TableRefreshListener gets this panel so the table can be refreshed once the merge
            // has finished.
            new MergeDialog(controller, selected, new TableRefreshListener(this)).setVisible(true);
        }
    }//GEN-LAST:event_mergeButtonActionPerformed

    private void setAllLabels() {
        /* *************************************************************************************
         * Label der Komponenten anpassen, Lagerbestand-Panel
         */
        stockLabel = controller.s("lagerbestand");
        ((TitledBorder) treePanel.getBorder()).setTitle(controller.s("lagerplatz"));
        // Every text comes from controller.s, so the texts set in initComponents never stay on
        // screen after construction.
        filterLabel.setText(controller.s("filterbegriff") + ":");
        treeAddButton.setToolTipText(controller.s("hinzufuegen"));
        treeEditButton.setToolTipText(controller.s("aendern"));
        treeDeleteButton.setToolTipText(controller.s("loeschen"));
        printButton.setToolTipText(controller.s("tabelle_ausdrucken"));
        exportButton.setToolTipText(controller.s("tabelle_in_csv-format_exportieren"));
        pdfButton.setToolTipText(controller.s("tabelle_als_pdf-datei_abspeichern"));
        mergeButton.setToolTipText(controller.s("zusammenfuegen"));
    }

    final void updateFilter() {
        // Returns early while the constructor has not yet created filterPanel, because loadTree
        // triggers tree property changes before then.
        if (filterPanel == null) return;
        // The default condition compares column 11 with "-2", used when no single EntryNode is
        // selected; for example, with nothing selected, or with two nodes selected, the table is
        // filtered on "-2".
        filterPanel.removeAllBedingungen();
        filterPanel.addBedingung(11, "-2");
        TreePath[] paths = tree.getSelectionPaths();
        // A single selected EntryNode replaces the default condition; for example, selecting an
        // entry with id 7 leaves the single condition column 11 = "7".
        if (paths != null && paths.length == 1) {
            TreePath path = paths[0];
            DefaultMutableTreeNode selectedObject = (DefaultMutableTreeNode) path.getLastPathComponent();
            if (selectedObject instanceof EntryNode) {
                EntryNode lagerplatz = (EntryNode) selectedObject;
                filterPanel.removeAllBedingungen();
                filterPanel.addBedingung(11, lagerplatz.getId() + "");
            }
        }
        // Runs in every case, so the table and the count are rebuilt even when the condition has
        // not changed.
        refreshTable();
    }

    /**
     * Aktualisiert die Tabelle.
     */
    private void refreshTable() {
        // Does nothing before the constructor has created the table model, which is the case for
        // the first updateFilter call.
        if (tableModel != null) {
            TmTabelle.refreshTabelle(tableModel, null, table);
            // The count shows the rows left after filtering, in the same "[n]" form as the button
            // listeners use.
            countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
        }
    }

    /**
     * Setzt den Mauszeiger auf Wartezustand.
     */
    @Override
    public final void setCursorWait() {
        // Sets the wait cursor both through the controller and on the table itself, so both show
        // it while work runs.
        controller.setCursorWait();
        table.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Gibt den Maus-Cursor "wieder frei" fuer Interaktionen.
     */
    @Override
    public final void setCursorDefault() {
        // Undoes setCursorWait on both the controller and the table; callers are expected to call
        // the two methods as a pair.
        controller.setCursorDefault();
        table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
}
