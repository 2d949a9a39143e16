/*
 * Tabbed editor for one order. setObjToGui builds seven tab panels for a single order id, and the
 * tabs report edits back through feldeGeaendert. save and tabEscClickSave check the inputs, copy
 * the tab contents into a DataboxZeile, and add or update that row in the controller's data, then
 * ask the hosting AbgaengePanel to refresh. The enabled state of the save button stands for
 * pending edits; save, tabEscFragen and SendListener all read it. setObjToGui must run before any
 * method that touches a tab, because the constructor creates none.
 */
package dorlano.abgaenge.orders;


import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import dorlano.abgaenge.AbgaengePanel;
import dorlano.order.editor.template.ShippingTab;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmTimestamp;

public final class OrderEditPanel
extends JPanel
implements InterfacePanel_Edit {

    /**
     * Package-private so that SendListener can pass it on to the ship dialog.
     */
    Controller controller;

    /**
     * Null for a new order until save() creates the row and keeps it here, so that later saves
     * take the update path.
     */
    private DataboxZeile row;
    /**
     * Set to true only as the last step of the constructor, and reported by isFormInitialisiert.
     */
    private boolean initialized = false;

    private LieferungDetailPanel detailsTab;
    private ItemsTab itemsTab;
    private DeliveryNotePanel invoiceTab;
    private ShippingTab shippingTab;
    private PaymentDataPanel paymentTab;
    private DocumentsTab documentsTab;
    private HistoryTab historyTab;

    /**
     * The hosting AbgaengePanel, used to refresh its table and tab title and to close tabs.
     */
    private InterfaceOpenReiter tabOpener;

    /**
     * Passed as the table key to both add and updateTabelle on the controller's data.
     */
    private int tableIndex = 10000;
    private int tabIndex = 0;

    /**
     * Package-private so that SendListener can read it; setObjToGui assigns it from the row, or
     * from a new dto for a new order.
     */
    int orderId;


    /**
     * Builds the buttons and wires their listeners but no tabs; the row is only stored here and
     * shown later by setObjToGui.
     */
    public OrderEditPanel(
            Controller controller,
            AbgaengePanel abgaengePanel,
            DataboxZeile row)
    {
        initComponents();
        tabbedPane.addChangeListener(new TabChangeListener(this));
        saveButton.setIcon(new ImageIcon(getClass().
                getResource("/save 24-24.png")));
        saveButton.setText("Speichern");
        saveButton.setEnabled(false);
        saveButton.addActionListener(new SaveListener(this));
        sendButton.setIcon(new ImageIcon(getClass().
                getResource("/down_24.png")));
        sendButton.setText("Artikeln versenden");
        sendButton.addActionListener(new SendListener(this));
        this.controller = controller;
        tabOpener = abgaengePanel;
        this.row = row;
        // The localized labels from controller.s replace the literal texts set a few lines above.
        saveButton.setText(controller.s("speichern"));
        sendButton.setText(controller.s("artikel_versenden"));
        initialized = true;
    }


    /**
     * Wird für den Titel benötigt, wenn die Bestellung bearbeitet wird.
     * @return
     * der neue Titel
     */
    public String getPanelTitelEdit() {
        // The edit title is the same as the new title, order label plus number.
        return getPanelTitelNew();
    }

    /**
     * Wird für den Titel benötigt, wenn neue Datensätze angelegt werden
     * @return
     * der neue Titel
     */
    public String getPanelTitelNew() {
        // Reads detailsTab, so this throws until setObjToGui has created the tabs.
        String t = controller.s("bestellung") +
                " " + detailsTab.getNummer();
        return t;
    }

    @Override
    public void setObjToGui(DataboxZeile row) {
        // Datensatz-ID ermitteln
        if (row == null) {
            // A new order takes its id from a fresh dto, and the save button is enabled at once so
            // that the new order can be saved even without further edits.
            orderId = controller.newDto().getId();
            saveButton.setEnabled(true);
        }
        else orderId = row.getId();
        // Has to follow the id assignment, since the send button state is computed from orderId.
        updateSendButton();
        // One timestamp is shared by the five tabs that take it, so they all see the same time.
        String nowStr = TmTimestamp.getCurTimeStamp();
        // Each call appends seven tabs in this order; the tabs get the stored field row, not the
        // parameter.
        detailsTab = new LieferungDetailPanel(
                controller, this, this.row, orderId, nowStr);
        tabbedPane.add(LieferungDetailPanel.allgemeinText, detailsTab);
        itemsTab = new ItemsTab(controller, this, this.row, orderId, nowStr);
        tabbedPane.add(ItemsTab.title, itemsTab);
        invoiceTab = new DeliveryNotePanel(
                controller, orderId, this);
        tabbedPane.add(controller.s("rechnung"), invoiceTab);
        shippingTab = new ShippingTab(
                controller, orderId, this);
        tabbedPane.add(ShippingTab.title, shippingTab);
        paymentTab = new PaymentDataPanel(
                controller, this, this.row, orderId, nowStr);
        tabbedPane.add(PaymentDataPanel.title, paymentTab);
        documentsTab = new DocumentsTab(
                controller, this, this.row, orderId, nowStr);
        tabbedPane.add(DocumentsTab.title, documentsTab);
        historyTab = new HistoryTab(
                controller, this, this.row, orderId, nowStr);
        tabbedPane.add(HistoryTab.title, historyTab);
    }

    @Override
    public void setGuiToObj(DataboxZeile row) {
        // When orderId is zero, the row keeps whatever id it already has.
        if (orderId != 0) {
            row.setId(orderId);
        }
        // Only the details, items, payment, documents and history tabs write into the row; the
        // invoice and shipping tabs are not asked.
        detailsTab.speichern(row);
        itemsTab.saveToRow(row);
        paymentTab.saveToRow(row);
        documentsTab.saveToRow(row);
        historyTab.saveToRow(row);
    }

    @Override
    public boolean sindEingabenKorrekt() {
        // Checks run in order: details, then payment, then the collected error state, and the
        // first failure stops the rest.
        if (!detailsTab.pruefeEingaben()) {
            return false;
        }
        if (!paymentTab.isValidInput()) {
            return false;
        }
        // A new FehlerMeldungController is asked istFehlerhaft and shows its own message before
        // false is returned.
        FehlerMeldungController fehlerCont =
                new FehlerMeldungController(controller);
        if (fehlerCont.istFehlerhaft()) {
            fehlerCont.showFehlermeldung();
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Does nothing when there are no pending edits or the inputs are invalid. Otherwise it stores
     * the order under tableIndex, refreshes the host table and tab title, and clears the
     * pending-edits state.
     */
    public void save() {
        // Gibt es ungespeicherte Änderungen?
        if (!saveButton.isEnabled()) {
            return;
        }
        // Eingabe richtig?
        if (!sindEingabenKorrekt()) {
            return;
        }
        // Wartecursor anzeigen
        controller.setCursorWait();
        // Neuer Datensatz ?
        if (row==null) {
            // The new row is kept in the field so that the next save updates it instead of adding
            // it again.
            DataboxZeile newRow = controller.newDto();
            setGuiToObj(newRow);
            controller.getData().add(tableIndex, newRow);
            row = newRow;
        }
        // Bearbeität
        else {
            setGuiToObj(row);
            controller.getData().updateTabelle(tableIndex, row);
        }
        // Bestellungen aktualiseren
        tabOpener.refreshTabelle(null);
        // Tab-Name aktualiseren
        tabOpener.refreshTabName(this, getPanelTitelNew());
        // Anzeige aktualiseren
        saveButton.setEnabled(false);
        // Restores the cursor that setCursorWait switched earlier in this method.
        controller.setCursorDefault();
    }

    @Override
    public JPanel getPanel() {
        return this;
    }

    @Override
    public boolean tabEscFragen() {
        // Gibt es ungespeicherte Änderungen?
        if (!saveButton.isEnabled()) {
            // True exactly when the save button is disabled, that is, when no edits are pending.
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public String tabFrageTitle() {
        return controller.s("bestaetigung");
    }

    @Override
    public String tabFrageMess() {
        return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
    }

    /**
     * Stores like save() but without the pending-edits guard or the cursor change. Returns false
     * when validation fails and true after the row is added or updated.
     */
    @Override
    public boolean tabEscClickSave() {
        if (!sindEingabenKorrekt()) {
            return false;
        }
        else {
            // Neuer Datensatz ?
            if (row==null) {
                DataboxZeile newRow = controller.newDto();
                setGuiToObj(newRow);
                controller.getData().add(tableIndex, newRow);
            }
            // Bearbeität
            else {
                setGuiToObj(row);
                controller.getData().updateTabelle(tableIndex, row);
            }
            tabOpener.refreshTabelle(null);
            saveButton.setEnabled(false);
            return true;
        }
    }

    @Override
    public void tabEscClickCancel() {
    }

    @Override
    public void feldeGeaendert(int nr) {
        // Codes: 0 marks pending edits, 1 refreshes the tab title, 2 recomputes the send button,
        // and 3 also refreshes the details table and the history tab; any other value is ignored.
        if (nr == 0) {
            saveButton.setEnabled(true);
        }
        else if (nr == 1) {
            if (tabOpener != null) {
                tabOpener.refreshTabName(
                        getPanel(), getPanelTitelEdit());
            }
        }
        else if (nr == 2) {
            updateSendButton();
        }
        else if (nr == 3) {
            updateSendButton();
            detailsTab.aktualisiereTabelle();
            historyTab.refresh();
        }
    }
    // Versenden ist nur möglich, wenn zur Bestellung noch ein Eintrag ohne "J" in Spalte 15 existiert
    private void updateSendButton(){
        // Starts disabled and is enabled on the first match, so no matching row keeps it off.
        sendButton.setEnabled(false);
        for (DataboxZeile zeile : controller.getData().getTabelle(10001, 0).getZeilen()) {
            // Column 3 is compared as text, for example orderId 42 matches "42". Any such row
            // whose column 15 is not "J" enables sending.
            if (zeile.get(3).equals(String.valueOf(orderId))) {
                if (!zeile.get(15).equals("J")) {
                    sendButton.setEnabled(true);
                    return;
                }
            }
        }
    }

    public boolean isFormInitialisiert() {
        return initialized;
    }

    /**
     * Forwards the close request for the given tab index to the host panel.
     */
    public void tabClose(int index) {
        tabOpener.tabClose(index);
    }

    @Override
    public DataboxZeile getObj() {
        return row;
    }

    @Override
    public void setEnterKeyListener(IListener listener) {
    }

    /**
     * Delegates to the details tab, so it needs setObjToGui to have run.
     */
    public void reloadDetails() {
        detailsTab.strichcodeEingeben();
    }

    /**
     * The tab pane fills the width (preferred 929) and grows in both directions; the save and send
     * buttons sit left-aligned in a row above it.
     */
    private void initComponents() {
        tabbedPane = new JTabbedPane();
        saveButton = new JButton();
        sendButton = new JButton();
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup()
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE,
                        929, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                        .addComponent(saveButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(sendButton)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE,
                                Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createParallelGroup()
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(saveButton).addComponent(sendButton))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE,
                                411, Short.MAX_VALUE))
        );
    }
    private JTabbedPane tabbedPane;
    /**
     * Package-private because SendListener reads its enabled state as the pending-edits flag.
     */
    JButton saveButton;
    private JButton sendButton;
}
