/*
 * Checks the reports tab of SupplierTab against a small fixed data set built once for the whole
 * class: three articles in two categories and three deliveries spread over last month and this
 * month. The tests share one controller and one SupplierTab, and some of them add rows that later
 * tests see, so the order of the tests matters. Each test picks a sub-tab, reads the JTable or
 * chart data under it, and compares that against counts and sums worked out from the setup rows.
 */
package dorlano.delivery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.jfree.chart.ChartPanel;
import org.jfree.data.category.CategoryDataset;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import dorlano.WerkController;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmTimestamp;

/** Reports tab (MainFrame's 7th tab): monthly chart and the grouped reports, each loaded when first shown. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ReportsTest {

    @TempDir
    static Path home;
    static WerkController c;
    /**
     * Built once in setUp; the tests only switch its sub-tabs and change their filters.
     */
    static SupplierTab reports;
    /**
     * Component 0 of the reports tab; index 0 is the chart, 1 the article report, 2 the supplier
     * report.
     */
    static JTabbedPane tabs;

    @BeforeAll
    static void setUp() {
        // user.home must point at the temporary directory before parseArgs and the controller are
        // created, so that nothing is read from or written to the real home.
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        c = new WerkController("tm11_werk", "V2.01.21");
        artikel("Tisch", "Holz");
        artikel("Stuhl", "Holz");
        artikel("Regal", "Metall");
        // Day 5 exists in every month, so minusMonths(1) never moves the date to a month end; the
        // chart test's month(LocalDate.now()) still gives the same MM.yyyy key.
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(5);
        lieferung(thisMonth.minusMonths(1), "100");
        // Last month gets 100; this month gets 50 + 25 = 75, the sums the chart test expects.
        lieferung(thisMonth, "50");
        lieferung(thisMonth, "25");
        reports = new SupplierTab(c);
        tabs = (JTabbedPane) reports.getComponent(0);
    }

    /**
     * Adds an article row to table 700 with the name in column 4 and the category in column 7,
     * plus a table 760 row whose column 4 holds the article's id and column 9 holds "3".
     */
    static void artikel(String name, String kategorie) {
        DataboxZeile z = c.newDto();
        z.set(0, TmTimestamp.getCurTimeStamp());
        z.set(4, name);
        z.set(7, kategorie);
        c.getData().add(700, z);
        DataboxZeile lager = c.newDto();
        lager.set(4, z.getId() + "");
        lager.set(9, "3");
        c.getData().add(760, lager);
    }

    /**
     * Adds a table 10050 row with the ISO date (yyyy-MM-dd) in column 6 and the gross amount, as
     * text, in column 45.
     */
    static void lieferung(LocalDate datum, String brutto) {
        DataboxZeile z = c.newDto();
        z.set(0, TmTimestamp.getCurTimeStamp());
        z.set(6, datum.toString());
        z.set(45, brutto);
        c.getData().add(10050, z);
    }

    /**
     * Depth-first search that also tests root itself, unlike DialogSchliesser.finde, and returns
     * the first match in component order, or null when nothing matches.
     */
    static <T> T find(Component root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof Container)
            for (Component child : ((Container) root).getComponents()) {
                T found = find(child, type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Builds the category key that the chart dataset uses for a month, e.g. 2024-03-05 becomes
     * "03.2024".
     */
    static String month(LocalDate d) {
        return d.format(DateTimeFormatter.ofPattern("MM.yyyy"));
    }

    @Test
    @Order(1)
    void kategorienBerichtZeigtZweiGruppenMitIhrenAnzahlen() {
        // Selecting the tab is what loads the report the first time it is shown.
        tabs.setSelectedIndex(1);
        ArticlePanel artikelBericht = (ArticlePanel) tabs.getSelectedComponent();
        // Takes the first JTable inside the first DataTab of the report.
        JTable kategorien = find(find(artikelBericht, DataTab.class), JTable.class);
        // Tisch and Stuhl count under Holz (2) and Regal under Metall (1); the counts come back as
        // strings.
        assertEquals(2, kategorien.getRowCount());
        assertEquals("Holz", kategorien.getValueAt(0, 0));
        assertEquals("2", kategorien.getValueAt(0, 1));
        assertEquals("Metall", kategorien.getValueAt(1, 0));
        assertEquals("1", kategorien.getValueAt(1, 1));
    }

    @Test
    @Order(2)
    void kategorieAusDerAuswahlFiltertDenBericht() {
        // Table 706 column 2 supplies the category names for the filter combo; they are added only
        // now, after the report has already loaded.
        for (String kategorie : new String[] {"Holz", "Metall"}) {
            DataboxZeile z = c.newDto();
            z.set(2, kategorie);
            c.getData().add(706, z);
        }
        ArticlePanel artikelBericht = (ArticlePanel) tabs.getComponentAt(1);
        JComboBox<?> auswahl = find(artikelBericht, JComboBox.class);
        // Reloading picks up the new 706 rows so that "Metall" exists as an item when it is
        // selected.
        artikelBericht.loadData();
        auswahl.setSelectedItem("Metall");
        JTable kategorien = find(find(artikelBericht, DataTab.class), JTable.class);
        assertEquals(1, kategorien.getRowCount());
        assertEquals("Metall", kategorien.getValueAt(0, 0));
    }

    @Test
    @Order(3)
    void grafikZeigtDieLieferungenJeMonat() {
        tabs.setSelectedIndex(0);
        StatisticsPanel grafik = (StatisticsPanel) tabs.getSelectedComponent();
        // The chart's first child holds one checkbox per series; clicking the deliveries box
        // switches that series on before the dataset is read.
        for (Component check : ((Container) grafik.getComponent(0)).getComponents())
            if (check instanceof JCheckBox && ((JCheckBox) check).getText().equals(c.s("lieferungen")))
                ((JCheckBox) check).doClick();
        CategoryDataset daten = find(grafik, ChartPanel.class).getChart().getCategoryPlot().getDataset();
        LocalDate thisMonth = LocalDate.now();
        assertEquals(100.0, daten.getValue(c.s("lieferungen"), month(thisMonth.minusMonths(1))).doubleValue());
        assertEquals(75.0, daten.getValue(c.s("lieferungen"), month(thisMonth)).doubleValue());
    }

    @Test
    @Order(4)
    void lieferantenStatusAusDerAuswahlFiltertDenBericht() {
        // Table 743 holds the supplier group, and table 744 holds the statuses the combo offers.
        DataboxZeile gruppe = c.newDto();
        gruppe.set(2, "Stammlieferant");
        c.getData().add(743, gruppe);
        for (String status : new String[] {"Aktiv", "Gesperrt", "Aktiv"}) {
            DataboxZeile z = c.newDto();
            z.set(0, TmTimestamp.getCurTimeStamp());
            // Column 12 links the supplier to the group and column 13 holds its status; two of the
            // three are "Aktiv".
            z.set(12, "Stammlieferant");
            z.set(13, status);
            c.getData().add(730, z);
        }
        for (String status : new String[] {"Aktiv", "Gesperrt"}) {
            DataboxZeile z = c.newDto();
            z.set(2, status);
            c.getData().add(744, z);
        }
        tabs.setSelectedIndex(2);
        SupplierPanel lieferantenBericht = (SupplierPanel) tabs.getSelectedComponent();
        // Loaded explicitly because the rows above were added after the tab object was built.
        lieferantenBericht.load();
        find(lieferantenBericht, JComboBox.class).setSelectedItem("Aktiv");
        JTable gruppen = find(find(lieferantenBericht, DataTab.class), JTable.class);
        assertEquals("Stammlieferant", gruppen.getValueAt(0, 0));
        // Only the two "Aktiv" suppliers count under Stammlieferant once the filter is applied.
        assertEquals("2", gruppen.getValueAt(0, 1));
    }
}
