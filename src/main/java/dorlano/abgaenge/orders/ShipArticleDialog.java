/*
 * Modal dialog that, for one document id, turns the document's unshipped positions into
 * reservation rows in table 10023 by spreading each position's quantity over matching rows of
 * table 760, and lists them. The constructor empties and refills that working table and reports
 * positions whose quantity exceeds what is left after earlier reservations. The ship button then
 * books each reservation against its stock row, writes a sold journal entry, marks the position
 * with "J" in table 10001 and notifies the OrderEditPanel. The storage-location and split buttons
 * act on one selected reservation through separate editors.
 */
package dorlano.abgaenge.orders;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import dorlano.artikel.MainFrame;
import dorlano.article.JournalPanel;
import dorlano.journal.ArticleSplitter;
import dorlano.journal.JournalEntries;
import dorlano.journal.StorageLocationEditor;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

public class ShipArticleDialog extends JDialog implements TmListenersInterface {

    Controller controller;
    /**
     * Notified with feldeGeaendert(3) after all reservations have been shipped.
     */
    OrderEditPanel listener;
    /**
     * Set to true only as the constructor's last step, so isFormInitialisiert reports false while
     * the dialog is still being built.
     */
    private boolean formInitialised = false;
    private PanelEinstellungListe_Filter_BenDef filterPanel;
    private ButtonGroup buttonGroup;
    private JButton columnsButton;
    private JLabel countLabel;
    JTable table;
    private JScrollPane tableScrollPane;
    JButton lagerplatzButton;
    JButton teilenButton;
    TabellenModell tableModel;
    private JButton versendenButton;
    int documentId;
    /**
     * Working table with one row per reservation: order id, article id, name, article number,
     * amount, barcode, storage index, and the stock row's name and description in columns 1 to 9.
     */
    private int tabelleId = 10023;
    private int mode = 0;

    public ShipArticleDialog(Controller controller, int documentId, OrderEditPanel listener) {
        // Modal, with the controller's GUI as owner.
        super(controller.getGui(), true);
        this.controller = controller;
        this.documentId = documentId;
        this.listener = listener;
        setTitle(this.controller.s("artikel_versenden"));
        this.buttonGroup = new ButtonGroup();
        this.versendenButton = new JButton();
        this.tableScrollPane = new JScrollPane();
        this.table = new JTable();
        this.columnsButton = new JButton();
        this.countLabel = new JLabel();
        this.lagerplatzButton = new JButton();
        this.teilenButton = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        //---- versendenButton ----
        versendenButton.setIcon(new ImageIcon(getClass().getResource("/left_right_24.png")));
        // Placeholder texts set here are replaced by localized strings near the end of the
        // constructor.
        versendenButton.setText("Erhalten");
        versendenButton.addActionListener(new ShipArticleButtonListener(this));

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
        tableScrollPane.setViewportView(table);

        //---- columnsButton ----
        columnsButton.setText("Columns");

        //---- countLabel ----
        countLabel.setText("[-]");

        //---- lagerplatzButton ----
        lagerplatzButton.setText("Lagerplatz \u00e4ndern");
        // Both row buttons start disabled; selection changes go to the TableSelectionListener
        // added at the end of the constructor.
        lagerplatzButton.setEnabled(false);
        lagerplatzButton.addActionListener(new ChangeStorageLocationButtonListener(this));

        //---- teilenButton ----
        teilenButton.setText("Teilen");
        teilenButton.setEnabled(false);
        teilenButton.addActionListener(new SplitButtonListener(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(tableScrollPane, GroupLayout.DEFAULT_SIZE, 909, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(countLabel)
                            .addGap(18, 18, 18)
                            .addComponent(columnsButton)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(versendenButton))
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                            .addGap(0, 0, Short.MAX_VALUE)
                            .addComponent(lagerplatzButton)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(teilenButton)))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(teilenButton)
                        .addComponent(lagerplatzButton))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(tableScrollPane, GroupLayout.PREFERRED_SIZE, 352, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(versendenButton)
                        .addComponent(countLabel)
                        .addComponent(columnsButton))
                    .addContainerGap())
        );
        // pack must run before the centring below, which reads getWidth and getHeight.
        pack();

        try {
            // The working table is flagged with setNichtPersistieren(true) and emptied, so
            // reservations from an earlier opening don't count in sumAmount.
            controller.getData().getTabelle(tabelleId, 0).setNichtPersistieren(true);
            List<DataboxZeile> zeilen = controller.getData().getTabelle(tabelleId, 0).getZeilen();
            // Walks backwards so that, if removal shrinks the same list, rows not yet visited keep
            // their indexes.
            for (int i = zeilen.size() - 1; i >= 0; i--) {
                DataboxZeile zeile = zeilen.get(i);
                controller.getData().remove(tabelleId, zeile);
            }
            // Collects one line per position that can't be covered; it is shown after the loop
            // instead of aborting it.
            String errorList = "";

            for (DataboxZeile zeile : controller.getData().getTabelle(10001, 0).getZeilen()) {
                int orderNumber = TmUtils.pars(zeile.get(3), -1);
                // Only this document's positions whose column 15 isn't "J" are taken;
                // onShipArticle sets "J" after booking, so shipped positions are skipped on the
                // next opening. An unparseable column 3 becomes -1.
                if (documentId == orderNumber && !zeile.get(15).equals("J")) {
                    int orderId = zeile.getId();
                    int articleId = TmUtils.pars(zeile.get(4), -1);
                    String name = zeile.get(6);
                    String artNumber = zeile.get(5);

                    TmBetrag positionsMenge = TmBetrag.parseDbToTmbetrag_OhneException(zeile.get(9));
                    String barcode = zeile.get(10);

                    TmBetrag sollMenge = TmBetrag.parseDbToTmbetrag_OhneException(zeile.get(9));

                    //Gesamtbestand
                    TmBetrag artikelMenge = new TmBetrag();

                    // Total of column 9 over all rows of table 760 with this article id and
                    // barcode; the article id is compared as text here.
                    for (DataboxZeile z : controller.getData().getTabelle(760, 0).getZeilen()) {
                        if (z.get(4).equals(articleId + "") && z.get(10).equals(barcode)) {
                            artikelMenge = artikelMenge.plus(TmBetrag.parseDbToTmbetrag_OhneException(z.get(9)));
                        }
                    }
                    // verfügbare Menge abzüglich der bereits vorgemerkten
                    TmBetrag verfuegbareMenge = artikelMenge.minus(sumAmount(articleId, barcode));

                    // Amounts already reserved in the working table, including earlier positions
                    // of this document with the same article and barcode, are subtracted first;
                    // e.g. total 10 and reserved 6 leave 4, so a wanted 5 lands in errorList and
                    // gets no reservation.
                    if (sollMenge.istGroesse(verfuegbareMenge)) {
                        errorList += "\n" + zeile.get(5) + " [" + zeile.get(9) + " " + zeile.get(10) + "]";
                    } else {
                        // jetzt die Artikel im Lager bearbeiten
                        TmBetrag restMenge = positionsMenge;

                        // Each pass reserves from one stock row, until the position's quantity is
                        // used up.
                        while (restMenge.istGroesse(new TmBetrag())) {
                            TmBetrag rest = sumAmount(articleId, barcode);
                            ListEntryValue listEntryValue = null;
                            // Finds the first matching stock row not fully reserved: the
                            // reservation total is reduced by each row's amount in table order,
                            // and the first row that drives it below zero still has that shortfall
                            // free. Example: reserved 5, rows of 3 and 4 give 5-3=2, then 2-4=-2,
                            // so the second row has 2 free.
                            for (DataboxZeile lagerZeile : controller.getData().getTabelle(760, 0).getZeilen()) {
                                int lagerArtikelId = TmUtils.pars(lagerZeile.get(4), -2);
                                int lagerIndex = TmUtils.pars(lagerZeile.get(11), -2);
                                if (lagerArtikelId == articleId && lagerZeile.get(10).equals(barcode)) {
                                    rest = rest.minus(TmBetrag.getDbToTmbetrag(lagerZeile.get(9)));
                                    if (rest.istKleiner(new TmBetrag())) {
                                        listEntryValue = new ListEntryValue();
                                        listEntryValue.setIndex(lagerIndex);
                                        listEntryValue.setName(lagerZeile.get(12));
                                        listEntryValue.setDescription(lagerZeile.get(13));
                                        // The negative remainder is the free part; setZeichen(1)
                                        // is applied to it before it is stored as the amount.
                                        rest.setZeichen(1);
                                        listEntryValue.setAmount(rest);
                                        break;
                                    }
                                }
                            }
                            TmBetrag teilMenge = restMenge.multiplizieren(1L);

                            // Takes the smaller of the still-needed quantity and the row's free
                            // amount; e.g. needing 3 with 2 free reserves 2 and leaves 1 for the
                            // next pass, where sumAmount already includes those 2 so the search
                            // moves past this row.
                            if (listEntryValue.getAmount().istKleiner(restMenge)) {
                                // brauche die nächste zelle, da sie nicht mehr reicht
                                teilMenge = listEntryValue.getAmount().multiplizieren(1L);
                            }

                            // New reservation row; columns 2, 5 and 6 are what sumAmount reads
                            // back.
                            DataboxZeile z = controller.newDto();
                            z.set(1, orderId + "");
                            z.set(2, articleId + "");
                            z.set(3, name);
                            z.set(4, artNumber);
                            z.set(5, teilMenge.getTmbetragToDb());
                            z.set(6, barcode);
                            z.set(7, listEntryValue.getIndex() + "");
                            z.set(8, listEntryValue.getName());
                            z.set(9, listEntryValue.getDescription());
                            restMenge = restMenge.minus(teilMenge);
                            // Adding it at once matters: the next pass and later positions rely on
                            // sumAmount seeing this reservation.
                            controller.getData().add(tabelleId, z);
                        }

                    }
                }
            }

            if (!errorList.isEmpty()) {
                JOptionPane.showMessageDialog(this, controller.s("folgende_artikel_gibt_es_nicht_genug_im_bestand:") + "\n" + errorList, controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
            }
            // With no reservations, such as when every position is shipped or short, there is
            // nothing to ship and the button is disabled.
            if (controller.getData().getTabelle(tabelleId, 0).getZeilen().isEmpty()) {
                versendenButton.setEnabled(false);
            }
            // Initialisierung der Tabelle

            filterPanel = new PanelEinstellungListe_Filter_BenDef(controller);
            // Binds the JTable to the working table through TmTabelle, using mode and the filter
            // panel.
            tableModel = TmTabelle.setTabMod(controller, tabelleId, mode, table, filterPanel);
            TmTabelle.initEinstPopup(controller, columnsButton, tabelleId, mode, tableModel, table);
            TmTabelle.setBE_und_DoppelClick(table, TmTabelle.initEinstPopup(controller, null, tabelleId, mode, tableModel, table), null, null, null, null, null, null, columnsButton, null);

            // Shows the number of listed reservations, formatted by TmZahl.
            if (countLabel != null) {
                countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
            }

        } catch (Exception e) {
            // Any failure while loading or allocating skips the rest of this block with a generic
            // error; the dialog is still finished below.
            controller.showUnerwartetenFehler();
        }

        // Escape anywhere in the focused window triggers HideActionListener.
        HideActionListener hideListener = new HideActionListener(this);
        KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        this.getRootPane().registerKeyboardAction(hideListener,
                stroke,
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        // Centres on the screen; e.g. a 1920 by 1080 screen and a 950 by 450 dialog give (485,
        // 315).
        setLocation((screenSize.width - this.getWidth()) / 2, (screenSize.height - this.getHeight()) / 2);

        this.teilenButton.setToolTipText(controller.s("lagerort_aendern"));
        this.versendenButton.setText(controller.s("artikel_versenden"));
        this.lagerplatzButton.setText(controller.s("lagerplatz_aendern"));
        this.teilenButton.setText(controller.s("teilen"));
        this.table.getSelectionModel().addListSelectionListener(new TableSelectionListener(this));
        this.columnsButton.setVisible(false);
        formInitialised = true;
    }

    /**
     * Reports whether the constructor ran to its end.
     */
    public boolean isFormInitialisiert() {
        if (formInitialised) {
            return true;
        }
        return false;
    }

    @Override
    public void feldeGeaendert(int spaltenNr) {
    }

    /**
     * Sums column 5 of every working-table row with the given article id and barcode, that is the
     * quantity already reserved; an empty table gives zero, and ids that don't parse become -1.
     */
    private TmBetrag sumAmount(int articleId, String barCode) {
        TmBetrag summe = new TmBetrag();
        for (DataboxZeile z : controller.getData().getTabelle(tabelleId, 0).getZeilen()) {
            int artId = TmUtils.pars(z.get(2), -1);
            if (artId == articleId && z.get(6).equals(barCode)) {
                summe = summe.plus(TmBetrag.parseDbToTmbetrag_OhneException(z.get(5)));
            }

        }
        return summe;
    }

    // bucht alle vorgemerkten Positionen aus dem Lager aus und markiert die Auftragspositionen als versendet
    void onShipArticle(ActionEvent event) {
        // Iterates over a copy because each reservation row is removed from the working table
        // inside the loop.
        for (DataboxZeile zeile : new ArrayList<DataboxZeile>(controller.getData().getTabelle(tabelleId, 0).getZeilen())) {
            int orderId = TmUtils.pars(zeile.get(1), -1);
            int articleId = TmUtils.pars(zeile.get(2), -1);
            String barcode = zeile.get(6);
            int index = TmUtils.pars(zeile.get(7), -2);
            TmBetrag menge = TmBetrag.parseDbToTmbetrag_OhneException(zeile.get(5));

            DataboxZeile lagerZeile = null;
            // The stock row must match article, barcode and the storage index chosen for the
            // reservation, and hold at least the reserved amount.
            for (DataboxZeile z : controller.getData().getTabelle(760, 0).getZeilen()) {
                if (z.get(4).equals(articleId + "")
                        && z.get(10).equals(barcode + "")
                        && z.get(11).equals(index + "")
                        && !TmBetrag.parseDbToTmbetrag_OhneException(z.get(9)).istKleiner(menge)) {
                    lagerZeile = z;
                    break;
                }
            }
            // Stops the whole run without hiding the dialog; reservations handled earlier in this
            // loop are already booked and removed, the rest stay listed.
            if (lagerZeile == null) {
                controller.showUnerwartetenFehler();
                return;
            }

            TmBetrag bestand = TmBetrag.parseDbToTmbetrag_OhneException(lagerZeile.get(9));
            // A stock row used up exactly is deleted and journaled with its old amount and "0,00"
            // left.
            if (bestand.istGleich(menge)) {
                controller.getData().remove(760, lagerZeile);
                JournalEntries.insertSoldEntry(controller, lagerZeile.get(4), lagerZeile.get(6), lagerZeile.get(5),
                        documentId + "", lagerZeile.get(9), lagerZeile.get(10), "0,00",
                        lagerZeile.get(10), lagerZeile.get(11), lagerZeile.get(12), lagerZeile.get(13));
            } else {
                // Keeps the old amount for the journal before the row is changed.
                String alterBestand = bestand.getTmbetragToDb();
                try {
                    TmBetrag neuerBestand = bestand.minus(menge);
                    // Column 7 is recomputed as new quantity times column 8; e.g. 10 in stock, 3
                    // shipped and column 8 of 2.5 give column 9 = 7 and column 7 = 17.5.
                    lagerZeile.set(7, neuerBestand.multiplizieren(TmBetrag.parseDbToTmbetrag_OhneException(lagerZeile.get(8))).getTmbetragToDb());
                    lagerZeile.set(9, neuerBestand.getTmbetragToDb());
                } catch (Exception e) {
                    // A failed calculation is only logged; the row is still written back with
                    // whatever columns were set before the failure.
                    Logger.getLogger(ShipArticleDialog.class.getName()).log(Level.SEVERE, null, e);
                }
                controller.getData().updateTabelle(760, lagerZeile);
                JournalEntries.insertSoldEntry(controller, lagerZeile.get(4), lagerZeile.get(6), lagerZeile.get(5),
                        documentId + "", alterBestand, lagerZeile.get(10), lagerZeile.get(9),
                        lagerZeile.get(10), lagerZeile.get(11), lagerZeile.get(12), lagerZeile.get(13));
            }
            // The reservation is removed only after its stock row is booked.
            controller.getData().remove(tabelleId, zeile);

            DataboxZeile orderZeile = null;
            for (DataboxZeile z : controller.getData().getTabelle(10001, 0).getZeilen()) {
                if (z.getId() == orderId) {
                    orderZeile = z;
                    break;
                }
            }
            if (orderZeile == null) {
                controller.showUnerwartetenFehler();
                return;
            }
            // Column 15 set to "J" keeps this position out of later openings for this document.
            orderZeile.set(15, "J");
            controller.getData().updateTabelle(10001, orderZeile);
            ((MainFrame) controller.getGui()).getArticleTab().refreshEditPanel(articleId + "");
            // Refreshes the article's edit panel and journal sums for this article.
            JournalPanel.updateSums(controller, articleId + "");
        }
        // Hidden rather than disposed, then the owning panel is told column 3 changed.
        setVisible(false);
        listener.feldeGeaendert(3);
    }

    void onChangeStorageLocation(ActionEvent event) {
        int[] selectedRows = table.getSelectedRows();
        // Acts only when exactly one row is selected; getObjNachIndex maps it to its working-table
        // row, which the editor receives with a listener that calls back into this dialog.
        if (selectedRows.length == 1) {
            DataboxZeile zeile = tableModel.getObjNachIndex(selectedRows[0]);
            StorageLocationEditor.openDialog(controller, zeile, new StorageLocationChangedListener(this));
        }
    }

    void onSplit(ActionEvent event) {
        int[] selectedRows = table.getSelectedRows();
        // Same single-selection rule as the storage-location change, opening the split dialog for
        // that reservation.
        if (selectedRows.length == 1) {
            DataboxZeile zeile = tableModel.getObjNachIndex(selectedRows[0]);
            ArticleSplitter.openSplitDialog(controller, zeile, new SplitDoneListener(this));
        }
    }
}
