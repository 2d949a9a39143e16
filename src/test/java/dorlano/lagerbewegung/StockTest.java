/*
 * Tests the stock tab's storage-place tree, the add, move and delete actions, and the movement
 * journal on one data set built once in setUp. The fixture holds one article, a place Lager with
 * Regal 1 and Regal 2 under it, and three stock rows, two in Regal 1 and one in Regal 2; a
 * MainFrame is constructed after the data. Each test builds its own StockPanel and selects a place
 * through its tree. The second test adds, moves and deletes a row, then checks table 760, journal
 * table 799 and the movement sub-tab.
 */
package dorlano.lagerbewegung;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.WerkController;
import dorlano.artikel.MainFrame;
import dorlano.delivery.locationpicker.EntryNode;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;

/** Stock tab (needs the MainFrame cycle): counts per storage place, journal rows for add/move/delete, journal sub-tab. */
class StockTest {

    @TempDir
    static Path home;
    static WerkController c;
    /**
     * Shared fixture rows, filled once in setUp and read by both tests.
     */
    static DataboxZeile artikel, lager, regal1, regal2;

    @BeforeAll
    static void setUp() {
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        c = new WerkController("tm11_werk", "V2.01.21");
        artikel = c.newDto();
        artikel.set(4, "Schraube");
        artikel.set(11, "S-1");
        c.getData().add(700, artikel);
        lager = platz(-1, "Lager");
        regal1 = platz(lager.getId(), "Regal 1");
        regal2 = platz(lager.getId(), "Regal 2");
        // Two rows in Regal 1 and one in Regal 2; the tree labels count rows, not pieces, so Regal
        // 1 shows 2 although it holds 2 + 3 = 5 pieces.
        c.getData().add(760, bestand("2", regal1));
        c.getData().add(760, bestand("3", regal1));
        c.getData().add(760, bestand("4", regal2));
        // Constructed once, after the data, because the stock panels need the MainFrame cycle; the
        // instance itself is not kept.
        new MainFrame(c, null);
    }

    /**
     * Adds a storage place to table 761 with the parent id in column 0 and the name in column 1.
     */
    static DataboxZeile platz(int parentId, String name) {
        DataboxZeile z = c.newDto();
        z.set(0, parentId + "");
        z.set(1, name);
        c.getData().add(761, z);
        return z;
    }

    /**
     * Builds a stock row without storing it: article id, name and number are copied from artikel,
     * 1 goes in column 8, the quantity in 9, unit Stk, then place id and name. The caller either
     * adds it to 760 or hands it to a listener.
     */
    static DataboxZeile bestand(String menge, DataboxZeile platz) {
        DataboxZeile z = c.newDto();
        z.set(4, artikel.getId() + "");
        z.set(5, artikel.get(4));
        z.set(6, artikel.get(11));
        z.set(8, "1");
        z.set(9, menge);
        z.set(10, "Stk");
        z.set(11, platz.getId() + "");
        z.set(12, platz.get(1));
        return z;
    }

    /**
     * Searches only the root's direct children for a node whose id equals the place's id; returns
     * null when none matches.
     */
    static EntryNode knoten(StockPanel panel, DataboxZeile platz) {
        EntryNode root = (EntryNode) panel.tree.getModel().getRoot();
        for (int i = 0; i < root.getChildCount(); i++)
            if (((EntryNode) root.getChildAt(i)).getId() == platz.getId())
                return (EntryNode) root.getChildAt(i);
        return null;
    }

    static void waehle(StockPanel panel, DataboxZeile platz) {
        panel.tree.setSelectionPath(new TreePath(knoten(panel, platz).getPath()));
    }

    /**
     * Depth-first search of the component tree; returns the first component, root included, that
     * is an instance of type, or null.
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

    @Test
    void lagerplaetzeZeigenIhreAnzahlUndFilternDieTabelle() {
        StockPanel panel = new StockPanel(c);
        assertEquals("Regal 1 (2)", knoten(panel, regal1).getName());
        assertEquals("Regal 2 (1)", knoten(panel, regal2).getName());
        waehle(panel, regal1);
        // Selecting Regal 1 filters the table down to its two rows.
        assertEquals(2, panel.table.getRowCount());
    }

    @Test
    void hinzufuegenUmlagernLoeschenSchreibenJeEineJournalzeile() {
        StockPanel panel = new StockPanel(c);
        waehle(panel, regal1);

        DataboxZeile neu = bestand("5", regal1);
        // The listener receives the row as the add dialog would return it; Regal 1's table then
        // grows from 2 to 3 rows.
        new AddResultListener(new AddDialogOpener(panel, panel.table, panel.countLabel)).updateListener(neu);
        assertEquals(3, panel.table.getRowCount());

        // the edit dialog changes the row itself, then hands it back
        EditDialogOpener aendern = new EditDialogOpener(panel, panel.table, panel.countLabel);
        // The listener is given the values of columns 9 to 13 before the change; the row is then
        // moved to Regal 2 and passed back, as the edit dialog does.
        EditResultListener umlagern = new EditResultListener(aendern, neu, neu.get(9), neu.get(10), neu.get(11), neu.get(12), neu.get(13));
        neu.set(11, regal2.getId() + "");
        neu.set(12, regal2.get(1));
        umlagern.updateListener(neu);

        waehle(panel, regal2);
        for (int i = 0; i < panel.table.getRowCount(); i++)
            if (panel.tableModel.getObjNachIndex(i).getId() == neu.getId())
                panel.table.setRowSelectionInterval(i, i);
        // The delete asks for confirmation in a modal JOptionPane; this timer answers Yes every
        // 100 ms on the event thread and is stopped in finally so it cannot answer later dialogs.
        Timer ja = new Timer(100, e -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
                    ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).setValue(JOptionPane.YES_OPTION);
        });
        ja.start();
        try {
            new DeleteSelectedAction(panel, panel.table, panel.countLabel).actionPerformed(null);
        } finally {
            ja.stop();
        }
        assertEquals(null, c.getData().getTabelle(760, 0).getObjById(neu.getId()));

        // Column 5 of each journal row in table 799 holds the kind of movement; add, move and
        // delete must have written 3, 4 and 5 in that order.
        List<String> arten = new ArrayList<>();
        for (DataboxZeile z : c.getData().getTabelle(799, 0).getZeilen())
            arten.add(z.get(5));
        assertEquals(List.of("3", "4", "5"), arten);

        BewegungTabPanel tab = new BewegungTabPanel(c);
        tab.tabs.setSelectedIndex(tab.bewegungTabIndex);
        // The movement sub-tab's table must show the same three journal rows.
        assertEquals(3, find(tab.tabs.getComponentAt(tab.bewegungTabIndex), JTable.class).getRowCount());
    }
}
