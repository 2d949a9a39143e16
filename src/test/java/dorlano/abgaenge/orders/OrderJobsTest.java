/*
 * Drives the order screens of the Abgänge tab directly and checks what they store. setUp builds
 * one controller, one AbgaengePanel and one temporary home, and all tests share them, so rows pile
 * up across tests. Each assertion therefore filters by the test's own order id or customer number.
 * The helpers mimic the GUI: newOrder opens an empty editor, artikel and item create rows,
 * savedOrder saves and returns the stored order, and field reads private Swing parts by
 * reflection.
 */
package dorlano.abgaenge.orders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.DorlaNo;
import dorlano.WerkController;
import dorlano.abgaenge.AbgaengePanel;
import dorlano.artikel.MainFrame;
import dorlano.journal.JournalEntries;
import dorlano.supplier.CustomerListPanel;
import tmtemplate.Data;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmString;
import tmtemplate.vorlagen.VorlagenFactoryGlobal;

/** Orders in the Abgänge tab: sums, new customer on save, shipping, history, payment and money account, invoice PDF (also with an ampersand in a heading), a customer's orders (needs the MainFrame cycle). */
class OrderJobsTest {

    @TempDir
    static Path home;
    static WerkController c;
    static AbgaengePanel abgaenge;

    @BeforeAll
    static void setUp() {
        // user.home is redirected before the controller is created, so all data lands in the
        // temporary folder.
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        c = new WerkController("tm11_werk", "V2.01.21");
        // the document templates DorlaNo.main registers (invoice PDF)
        Data.kopieDatei_nach_DataVerz(DorlaNo.class, "/start/nach_data/", "ARIALUNI.TTF");
        c.getData().getDataVorlagen().initVorlagen(c, Arrays.asList(
                new TmString("delivery", VorlagenFactoryGlobal.getVorlage_delivery_xhtml()),
                new TmString("delivery_screen", VorlagenFactoryGlobal.getVorlage_delivery_screen_css()),
                new TmString("delivery_file", VorlagenFactoryGlobal.getVorlage_delivery_file_css())));
        // The MainFrame is built once for the whole class; the customer-list test later reaches it
        // through c.getGui().
        new MainFrame(c, null);
        abgaenge = new AbgaengePanel(c);
    }

    /** a new order editor as the order list opens it (row null = new order) */
    static OrderEditPanel newOrder() {
        OrderEditPanel edit = new OrderEditPanel(c, abgaenge, null);
        edit.setObjToGui(null);
        return edit;
    }

    static LieferungDetailPanel details(OrderEditPanel edit) throws Exception {
        // detailsTab is private, so it is read by reflection. Renaming that field breaks every
        // test that calls details.
        return (LieferungDetailPanel) field(OrderEditPanel.class, edit, "detailsTab");
    }

    /** an order item as ArtikelEditDialog hands it to the order (qty, unit, net, 19 % VAT, gross) */
    static DataboxZeile item(DataboxZeile artikel, String qty, String net, String tax, String gross) {
        DataboxZeile z = c.newDto();
        // Column 4 refers to the article by its id, and 5 and 6 copy the article's columns 4 and
        // 11. All amounts are passed as strings with a decimal comma.
        z.set(4, "" + artikel.getId());
        z.set(5, artikel.get(4));
        z.set(6, artikel.get(11));
        z.set(9, qty);
        z.set(10, "Stk");
        z.set(11, net);
        z.set(12, "19,00");
        z.set(13, tax);
        z.set(14, gross);
        // Column 15 starts at "N"; the shipping test expects it to turn "J" once the item has gone
        // out.
        z.set(15, "N");
        return z;
    }

    static DataboxZeile artikel(String name) {
        DataboxZeile a = c.newDto();
        a.set(4, "A-" + name);
        a.set(11, name);
        // The article is stored in table 700 before use, so item and the stock row can refer to
        // its id.
        c.getData().add(700, a);
        return a;
    }

    /** journal rows (799) as the stock journal reads them: JournalEntries writes past the table cache, so drop it first */
    static int journalRows() {
        c.getData().removeTabAusTabellen(c.getData().getTabelle(799, 0));
        return c.getData().getTabelle(799, 0).getZeilen().size();
    }

    static Object field(Class<?> type, Object owner, String name) throws Exception {
        // getDeclaredField looks only at the given class, not its superclasses, and throws
        // NoSuchFieldException when the name is missing. setAccessible lifts the private check.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static TmBetrag betrag(String db) {
        // Stored amounts are parsed to TmBetrag so that sums are compared as amounts with
        // istGleich rather than as strings.
        return TmBetrag.parseDbToTmbetrag_OhneException(db);
    }

    static DataboxZeile savedOrder(OrderEditPanel edit) {
        // save writes the editor's order, and getObj then returns that stored row, including the
        // sums checked by the tests.
        edit.save();
        return edit.getObj();
    }

    @Test
    void orderWithTwoItemsGetsItsSums() throws Exception {
        OrderEditPanel edit = newOrder();
        LieferungDetailPanel p = details(edit);
        LieferungDetailPanel.artikelHinzufuegen(p, item(artikel("Stuhl"), "2,00", "20,00", "3,80", "23,80"), false);
        LieferungDetailPanel.artikelHinzufuegen(p, item(artikel("Tisch"), "1,00", "100,00", "19,00", "119,00"), false);
        DataboxZeile order = savedOrder(edit);
        // Worked sums: net 20,00 + 100,00 = 120,00 in column 44, and gross 23,80 + 119,00 = 142,80
        // in column 45.
        assertTrue(betrag(order.get(44)).istGleich(betrag("120,00")));
        assertTrue(betrag(order.get(45)).istGleich(betrag("142,80")));
        // Exactly one row of table 10000 carries the order's id, so the save stored the order
        // once.
        assertEquals(1, c.getData().getTabelle(10000, 0).getZeilen().stream().filter(z -> z.getId() == order.getId()).count());
    }

    @Test
    void newCustomerTypedIntoAnOrderIsCreatedOnSave() throws Exception {
        OrderEditPanel edit = newOrder();
        LieferungDetailPanel p = details(edit);
        p.lieferantNummerField.setText("K-77");
        p.lieferantNameField.setText("Muster GmbH");
        p.ortField.setText("Berlin");
        savedOrder(edit);
        // Saving created the customer in table 780, with its number in column 4 and its name in
        // column 9. It also created a row in 784 that links back by the customer id in column 0
        // and holds the place in column 9.
        DataboxZeile kunde = c.getData().getTabelle(780, 0).getZeilen().stream()
                .filter(z -> z.get(4).equals("K-77")).findFirst().orElseThrow();
        assertEquals("Muster GmbH", kunde.get(9));
        assertTrue(c.getData().getTabelle(784, 0).getZeilen().stream()
                .anyMatch(z -> z.get(0).equals("" + kunde.getId()) && z.get(9).equals("Berlin")));
        // a second order for the same number creates no second customer
        OrderEditPanel zweite = newOrder();
        // Only the number is typed this time; the count below shows that the save reused the K-77
        // customer.
        details(zweite).lieferantNummerField.setText("K-77");
        savedOrder(zweite);
        assertEquals(1, c.getData().getTabelle(780, 0).getZeilen().stream().filter(z -> z.get(4).equals("K-77")).count());
    }

    @Test
    void shippingBooksStockOutWritesJournalAndLocksItem() throws Exception {
        DataboxZeile lampe = artikel("Lampe");
        // Stock row for the lamp: column 4 links it to the article by id, and columns 8 and 9 hold
        // 5,00.
        DataboxZeile lager = c.newDto();
        lager.set(4, "" + lampe.getId());
        lager.set(8, "5,00");
        lager.set(9, "5,00");
        lager.set(10, "Stk");
        lager.set(11, "1");
        lager.set(12, "Regal 1");
        c.getData().add(760, lager);
        // A journal entry for the incoming stock is written before the order exists.
        JournalEntries.insertManualAddedEntry(c, "", "", "", "5,00", "Stk", "", "Lampe", "Regal 1");

        OrderEditPanel edit = newOrder();
        LieferungDetailPanel p = details(edit);
        // The history tab's private table is fetched before the item is added. The same instance
        // is checked after shipping, without reopening the order.
        JTable verlauf = (JTable) field(HistoryTab.class, field(OrderEditPanel.class, edit, "historyTab"), "table");
        assertEquals(0, verlauf.getRowCount());
        DataboxZeile pos = item(lampe, "2,00", "10,00", "1,90", "11,90");
        LieferungDetailPanel.artikelHinzufuegen(p, pos, false);
        savedOrder(edit);
        // The journal is counted after the save, so the +1 below comes from the shipment alone.
        int journal = journalRows();

        ShipArticleDialog dialog = new ShipArticleDialog(c, edit.orderId, edit);
        // onShipArticle is the dialog's ship action, called here with a null event.
        dialog.onShipArticle(null);

        // Stock drops by the shipped quantity: 5,00 - 2,00 = 3,00. The value is read from the
        // lager object added above, so shipping must update that row in place.
        assertTrue(betrag(lager.get(9)).istGleich(betrag("3,00")));
        assertEquals(journal + 1, journalRows());
        assertEquals("J", pos.get(15));
        // the order's history shows its own movement only, at once and in a new order none
        assertEquals(1, verlauf.getRowCount());
        assertEquals(0, ((JTable) field(HistoryTab.class, field(OrderEditPanel.class, newOrder(), "historyTab"), "table")).getRowCount());
    }

    @Test
    void customerListShowsTheCustomersOrdersAndOpensOne() throws Exception {
        OrderEditPanel edit = newOrder();
        details(edit).lieferantNummerField.setText("K-88");
        DataboxZeile order = savedOrder(edit);
        // A second order without a customer number must not show up in K-88's order list.
        savedOrder(newOrder());
        DataboxZeile kunde = c.getData().getTabelle(780, 0).getZeilen().stream()
                .filter(z -> z.get(4).equals("K-88")).findFirst().orElseThrow();

        CustomerListPanel kunden = new CustomerListPanel(c);
        // The panel is given a one-element list holding the K-88 customer, whose order table
        // should then list only the order saved above.
        kunden.showDataboxZeile(List.of(kunde));
        JTable bestellungen = (JTable) field(CustomerListPanel.class, kunden, "orderTable");
        assertEquals(1, bestellungen.getRowCount());
        bestellungen.setRowSelectionInterval(0, 0);
        // The open button is found by position, as the second child of the panel's first
        // component. Any change to CustomerListPanel's layout order breaks this lookup.
        JButton oeffnen = (JButton) ((JPanel) kunden.getComponent(0)).getComponent(1);
        oeffnen.doClick();
        // The opened order lands in the MainFrame's order tab. Its first child is a JTabbedPane
        // whose selected tab must edit the same order row.
        JTabbedPane reiter = (JTabbedPane) ((MainFrame) c.getGui()).getOrderTab().getComponent(0);
        assertEquals(order, ((OrderEditPanel) reiter.getSelectedComponent()).getObj());
    }

    @Test
    void markingTheOrderPaidStoresTheDate() {
        OrderEditPanel edit = newOrder();
        PaymentDataPanel zahlung = new PaymentDataPanel(c, edit, null, edit.orderId, "");
        // The paid radio button's handler is called directly, with a null event.
        zahlung.paidRadioButtonActionPerformed(null);
        String heute = TmDatum.getCurDatum(c);
        zahlung.PaymentStatus_paidDateField.setText(heute);
        DataboxZeile row = c.newDto();
        // saveToRow writes the panel's state into a fresh row. Column 9 gets "J" and column 11
        // gets the date converted by guiToDb.
        zahlung.saveToRow(row);
        assertEquals("J", row.get(9));
        assertEquals(TmDatum.guiToDb(c, heute), row.get(11));
    }

    @Test
    void choosingAMoneyAccountStoresItsNumber() {
        // Two money accounts go into table 10012: column 4 "J" marks Kasse, column 5 holds the
        // name and column 7 the number.
        for (String[] konto : new String[][] {{"J", "Kasse", "K-100"}, {"N", "Bank", "B-200"}}) {
            DataboxZeile z = c.newDto();
            z.set(4, konto[0]);
            z.set(5, konto[1]);
            z.set(7, konto[2]);
            c.getData().add(10012, z);
        }
        OrderEditPanel edit = newOrder();
        PaymentDataPanel zahlung = new PaymentDataPanel(c, edit, null, edit.orderId, "");
        assertEquals("K-100", zahlung.MoneyAccount_field.getText()); // the standard account
        // Choosing by name makes saveToRow store the name in column 62 and the matching number,
        // B-200, in column 61.
        zahlung.MoneyAccount_Combo.setSelectedItem("Bank");
        DataboxZeile row = c.newDto();
        zahlung.saveToRow(row);
        assertEquals("Bank", row.get(62));
        assertEquals("B-200", row.get(61));
    }

    @Test
    void invoiceWithAnAmpersandInAColumnHeadingIsCreated() throws Exception {
        // The heading containing an ampersand is set on the shared controller and is not reset
        // afterwards.
        c.setEinstellung("rechnung.spalte_1", "Artikel & Leistung");
        OrderEditPanel edit = newOrder();
        LieferungDetailPanel.artikelHinzufuegen(details(edit), item(artikel("Krug"), "1,00", "10,00", "1,90", "11,90"), false);
        savedOrder(edit);
        // createPdf returns the path of the written file; the ampersand in the heading must not
        // stop it from being built.
        String pdf = new DeliveryNotePanel(c, edit.orderId, edit).createPdf();
        // A PDF file begins with the bytes "%PDF", so the first four bytes show that a PDF was
        // written. A file shorter than four bytes makes this line throw.
        assertTrue(new String(Files.readAllBytes(Path.of(pdf)), 0, 4).equals("%PDF"));
    }

    @Test
    void invoicePdfIsCreatedFromTheTemplate() throws Exception {
        OrderEditPanel edit = newOrder();
        LieferungDetailPanel.artikelHinzufuegen(details(edit), item(artikel("Vase"), "1,00", "10,00", "1,90", "11,90"), false);
        savedOrder(edit);
        DeliveryNotePanel rechnung = new DeliveryNotePanel(c, edit.orderId, edit);
        String pdf = rechnung.createPdf();
        byte[] bytes = Files.readAllBytes(Path.of(pdf));
        assertTrue(new String(bytes, 0, 4).equals("%PDF"));
    }
}
