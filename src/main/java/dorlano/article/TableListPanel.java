/*
 * Builds a Swing panel that shows the rows of data table 10050 linked to one parent row through
 * table 10051, with a toolbar for refresh, print, export, PDF and column settings. The constructor
 * first lays out the components and gives each button its own listener holding this panel. It then
 * creates the filter, builds the table model with that filter and runs applyFilter, in that order.
 * applyFilter recomputes the allowed row ids and calls refreshTable, which redraws the table and
 * the count label. The listeners reach back into the panel through its package-visible controller
 * and table fields and through getTitle and applyFilter.
 */
package dorlano.article;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

public final class TableListPanel extends JPanel implements InterfaceWaitCursor {

    /**
     * Static, so all instances share it; each constructor overwrites it with getTitle(), and the
     * last panel built wins.
     */
    public static String TITLE;
    // -- Members
    Controller controller;
    private InterfacePanel_Edit editPanel;
    /**
     * Its id is matched against column 4 of table 10051 in applyFilter; when it is null, no rows
     * qualify.
     */
    private DataboxZeile parentRow;
    private String createdAt;
    private int articleId;
    private int selectedIndex = -1;
    /**
     * Set to true as the constructor's last step.
     */
    private boolean initialized = false;
    /**
     * Created in the constructor before the table model, because setTabMod receives it;
     * applyFilter returns early while it is null.
     */
    private PanelEinstellungListe_Filter_BenDef filter;
    private TabellenModell tableModel;
    private JButton pdfButton;
    private JButton refreshButton;
    private JButton printButton;
    private JButton exportButton;
    private JButton deleteButton;
    private JButton editButton;
    private JButton settingsButton;
    private JButton addButton;
    private JLabel countLabel;
    /**
     * Package-visible, like controller, because the print, PDF and export listeners read both
     * fields directly.
     */
    JTable table;
    // -- Swing-GUI
    private JPanel contentPanel;
    private JScrollPane scrollPane;

    public TableListPanel(final Controller controller,
                          final ArtikelEditPanel editPanel,
                          final DataboxZeile parentRow,
                          final int articleId,
                          final String createdAt) {
        super();
        // Komponentenerzeugung

        contentPanel = new JPanel();
        scrollPane = new JScrollPane();
        table = new JTable();
        addButton = new JButton();
        editButton = new JButton();
        deleteButton = new JButton();
        countLabel = new JLabel();
        settingsButton = new JButton();
        printButton = new JButton();
        exportButton = new JButton();
        pdfButton = new JButton();
        refreshButton = new JButton();

        //======== contentPanel ========
        {

            //======== scrollPane ========
            {

                //---- table ----
                table.setModel(new DefaultTableModel(
                    new Object[][] {
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                    },
                    new String[] {
                        "Title 1", "Title 2", "Title 3", "Title 4"
                    }
                ));
                table.setRowHeight(20);
                scrollPane.setViewportView(table);
            }

            //---- addButton ----
            addButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
            // Icons load from the classpath root; if a file is missing, getResource returns null
            // and building the ImageIcon above throws, so the panel cannot be constructed.
            addButton.setToolTipText("");
            addButton.setName("");
            // Each button gets its own listener holding this panel, so every handler calls back
            // into the panel instead of sharing state with the other handlers.
            addButton.addActionListener(new AddListener(this));

            //---- editButton ----
            editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
            editButton.setToolTipText("");
            editButton.addActionListener(new EditListener(this));

            //---- deleteButton ----
            deleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
            deleteButton.setToolTipText("");
            deleteButton.addActionListener(new DeleteListener(this));

            //---- countLabel ----
            countLabel.setText("[0]");

            //---- settingsButton ----
            settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
            settingsButton.setToolTipText("");
            settingsButton.addActionListener(new SettingsListener(this));

            //---- printButton ----
            printButton.setIcon(new ImageIcon(getClass().getResource("/print 24-24.png")));
            // The hard-coded tooltips for print, export and PDF are replaced after layout by texts
            // from controller.s.
            printButton.setToolTipText("Drucken");
            printButton.setFocusPainted(false);
            printButton.setMaximumSize(new Dimension(57, 33));
            printButton.setMinimumSize(new Dimension(57, 33));
            printButton.setPreferredSize(new Dimension(57, 33));
            printButton.addActionListener(new PrintListener(this));

            //---- exportButton ----
            exportButton.setIcon(new ImageIcon(getClass().getResource("/export_24.png")));
            exportButton.setToolTipText("Exportieren");
            exportButton.setFocusPainted(false);
            exportButton.addActionListener(new ExportListener(this));

            //---- pdfButton ----
            pdfButton.setIcon(new ImageIcon(getClass().getResource("/pdf_24.png")));
            pdfButton.setToolTipText("Als pdf-Datei speichern");
            pdfButton.setFocusPainted(false);
            pdfButton.addActionListener(new PdfListener(this));

            //---- refreshButton ----
            refreshButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png")));
            refreshButton.setToolTipText("Drucken");
            refreshButton.setFocusPainted(false);
            refreshButton.setMaximumSize(new Dimension(57, 33));
            refreshButton.setMinimumSize(new Dimension(57, 33));
            refreshButton.setPreferredSize(new Dimension(57, 33));
            refreshButton.addActionListener(new RefreshListener(this));

            // Horizontally, the button row and the scroll pane share one column. A gap that can
            // stretch to Short.MAX_VALUE before countLabel pushes the label and the settings
            // button to the right edge, and each button is held at 33 pixels wide.
            GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
            contentPanel.setLayout(contentPanelLayout);
            contentPanelLayout.setHorizontalGroup(
                contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(contentPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 501, Short.MAX_VALUE)
                            .addGroup(contentPanelLayout.createSequentialGroup()
                                .addComponent(addButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(editButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(printButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addGap(7, 7, 7)
                                .addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addGap(7, 7, 7)
                                .addComponent(pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(countLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())
            );
            // Vertically, all buttons and the count label share a top row of 33-pixel-high
            // buttons. The scroll pane below starts at 436 pixels and takes any extra height.
            contentPanelLayout.setVerticalGroup(
                contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(addButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addComponent(countLabel, GroupLayout.Alignment.TRAILING)
                                .addComponent(editButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                            .addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(printButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 436, Short.MAX_VALUE)
                        .addContainerGap())
            );
        }

        // The outer layout lets contentPanel fill this panel in both directions.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Die eigentliche Konstruktion
        this.controller = controller;
        // The controller, assigned on the line above, is needed by every step from here on; none
        // of the layout code before it may use it.
        this.editPanel = editPanel;
        this.parentRow = parentRow;
        this.articleId = articleId;
        this.createdAt = createdAt;

        // -- Tooltip für die Buttons
        printButton.setToolTipText(this.controller.s("tabelle_ausdrucken"));
        // The title is stored in the static TITLE right after these tooltips, read through
        // getTitle, which also depends on the controller.
        exportButton.setToolTipText(this.controller.s("tabelle_in_csv-format_exportieren"));
        pdfButton.setToolTipText(this.controller.s("tabelle_als_pdf-datei_abspeichern"));
        // -- Den Titel setzen
        TITLE = this.getTitle();
        if (this.parentRow != null) {
        }
        // --------------------------------------
        // Die Tabelle mit Daten füllen
        // --------------------------------------
        String neu = this.controller.s("hinzufuegen");
        // These looked-up texts for add, delete and edit, together with the settings text, are
        // handed to setBE_und_DoppelClick further down.
        String del = this.controller.s("loeschen");
        String edt = this.controller.s("aendern");
        String einstellungen = this.controller.s("einstellungen");
        this.settingsButton.setToolTipText(einstellungen);

        // -- Filter-Dialog
        this.filter = new PanelEinstellungListe_Filter_BenDef(this.controller);
        // -- Tabellenmodell initialisieren
        this.tableModel = TmTabelle.setTabMod(this.controller, 10050,
                2, this.table, this.filter);
        // Order matters here: the filter exists, setTabMod has set tableModel, and only then does
        // applyFilter run, since its refreshTable step hands tableModel to
        // TmTabelle.refreshTabelle.
        this.applyFilter();
        // The table number 10050 and the second argument 2 given to setTabMod are repeated here
        // and in the call passed to setBE_und_DoppelClick; keep all three matching. That second
        // call passes no button and supplies the value set up for double-click handling.
        TmTabelle.initEinstPopup(this.controller, this.settingsButton, 10050,
                2, this.tableModel, this.table);
        // -- Double-Click ablegen => Bearbeiten
        TmTabelle.setBE_und_DoppelClick(
                this.table,
                TmTabelle.initEinstPopup(this.controller, null, 10050,
                        2, this.tableModel, this.table),
                null, neu, null, del, null, edt, this.settingsButton, einstellungen);
        // -- Anzahl der Einträge setzen
        if (this.countLabel != null) {
            // applyFilter has already written this label through refreshTable; this writes it once
            // more from the current row count.
            int intAnz = this.table.getRowCount();
            this.countLabel.setText("[" + TmZahl.getZahlToString(this.controller, intAnz) + "]");
        }
        // -- Intialisierung wurde durchlaufen!
        addButton.setVisible(false);
        // GroupLayout leaves out invisible components by default, so hiding add, edit and delete
        // moves the remaining toolbar buttons left; their listeners stay attached.
        editButton.setVisible(false);
        deleteButton.setVisible(false);
        // Reached only if every step above finished without throwing.
        initialized = true;
    }

    /**
     * Used for the static TITLE, the export file name and the print and PDF dialogs; it is the
     * controller text for the key lieferungen.
     */
    final String getTitle() {
        return this.controller.s("lieferungen");
    }

    /**
     * Setzt den Wartecursor für dieses Interface
     */
    public final void setCursorWait() {
        // The table's cursor is set explicitly as well, because setCursorDefault gives the table a
        // cursor of its own, and that cursor would otherwise show instead of the inherited wait
        // cursor.
        this.controller.setCursorWait();
        this.table.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Setzt den Defaultcursor für dieses Interface
     */
    public final void setCursorDefault() {
        // After this the table holds its own default cursor, which is why setCursorWait must also
        // set the table's cursor.
        this.controller.setCursorDefault();
        this.table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Rebuilds the filter's conditions from scratch on each call: the old conditions are cleared
     * so that repeated refreshes do not pile up, and the ids of qualifying rows from table 10050
     * are collected and registered before the table is redrawn.
     */
    final void applyFilter() {
        if (this.filter == null) {
            return;
        }
        // -- Filter initialisieren
        this.filter.removeAllBedingungen();
        // Ids are kept as strings. Each outer row is added at most once, because the inner loop
        // stops at its first match.
        List<String> primKeyList = new ArrayList<>();
        // -- Einträge ergänzen
        for (DataboxZeile zeileTab : this.controller.getData()
                .getTabelle(10050, 0).getZeilen()) {
            // Each outer row scans all of table 10051, so the cost grows with the product of the
            // two row counts.
            boolean exists = false;
            for (DataboxZeile zeileLieTab : this.controller.getData()
                    .getTabelle(10051, 0).getZeilen()) {
                // -- ID's folgender Spalten einlesen
                final int lieferRowID = TmUtils.pars(zeileLieTab.get(3), -1);
                if (zeileTab.getId() == lieferRowID) {
                    final int artikelRowID = TmUtils.pars(zeileLieTab.get(4), -1);
                    // With parentRow null, no row ever matches, so the list stays empty.
                    if (this.parentRow != null) {
                        final int parRowID = this.parentRow.getId();
                        // Example: with parentRow id 7, a row in table 10051 whose column 3 is 12
                        // and whose column 4 is 7 adds "12", the id of the matching row in table
                        // 10050.
                        if (artikelRowID == parRowID) {
                            exists = true;
                            break;
                        }
                    }
                }
            }
            if (exists) {
                primKeyList.add(String.valueOf(zeileTab.getId()));
            }
        }
        // The id list goes in with -1 as the first argument; this call is also made when the list
        // is empty.
        this.filter.addBedingung(-1, primKeyList);
        // Redrawing happens only after the new condition is in place, so the table and the count
        // reflect it.
        this.refreshTable();
    }

    private void refreshTable() {
        // The row count is read after the redraw, so the label shows the filtered rows; for
        // example, 3 matching rows give [3] in TmZahl's number format.
        TmTabelle.refreshTabelle(this.tableModel, null, this.table);
        int intAnz = this.table.getRowCount();
        this.countLabel.setText("[" + TmZahl.getZahlToString(this.controller, intAnz) + "]");
    }
}
