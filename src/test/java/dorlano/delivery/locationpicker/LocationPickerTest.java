/*
 * Drives LocationPickerDialog directly through its package-visible tree and delete button, without
 * showing it. setUp builds one top-level place with three children and puts stock on the first
 * child. One test selects a place and confirms it, then checks the callback's node. The other
 * deletes a place with stock and a place without, while a timer answers the confirmation boxes.
 */
package dorlano.delivery.locationpicker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Window;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorlano.WerkController;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;

/** Storage picker: hands back the chosen place with its path; a place that holds stock is not deleted. */
class LocationPickerTest {

    @TempDir
    static Path home;
    static WerkController c;
    /**
     * Shared by both tests; the delete test removes regal3, so no other test may rely on it.
     */
    static DataboxZeile lager, regal1, regal2, regal3;

    @BeforeAll
    static void setUp() {
        System.setProperty("user.home", home.toString());
        TmTemplate.parseArgs(new String[0], "Softhaus" + File.separator + "werk");
        c = new WerkController("tm11_werk", "V2.01.21");
        // A parent id of -1 marks a place that has no parent.
        lager = platz(-1, "Lager");
        regal1 = platz(lager.getId(), "Regal 1");
        regal2 = platz(lager.getId(), "Regal 2");
        regal3 = platz(lager.getId(), "Regal 3");
        // A table 760 row with quantity 4 in column 9 and regal1's id in column 11 puts stock on
        // Regal 1.
        DataboxZeile bestand = c.newDto();
        bestand.set(9, "4");
        bestand.set(11, regal1.getId() + "");
        c.getData().add(760, bestand);
    }

    /**
     * Stores the parent id as text in column 0 and the name in column 1 of table 761, then returns
     * the row so its id can be used.
     */
    static DataboxZeile platz(int parentId, String name) {
        DataboxZeile z = c.newDto();
        z.set(0, parentId + "");
        z.set(1, name);
        c.getData().add(761, z);
        return z;
    }

    /**
     * Looks only at the root's direct children; if no child has the id, the tree's selection stays
     * as it was.
     */
    static void waehle(LocationPickerDialog dialog, DataboxZeile platz) {
        EntryNode root = (EntryNode) dialog.locationTree.getModel().getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            EntryNode node = (EntryNode) root.getChildAt(i);
            if (node.getId() == platz.getId())
                dialog.locationTree.setSelectionPath(new TreePath(node.getPath()));
        }
    }

    /** answers the message or question the tree shows with "yes" */
    static Timer bestaetige() {
        // The Swing timer runs on the event thread every 100 ms and answers any visible
        // JOptionPane dialog with YES. The delete clicks block inside modal dialogs, so this is
        // what lets them return.
        Timer t = new Timer(100, e -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
                    ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).setValue(JOptionPane.YES_OPTION);
        });
        t.start();
        return t;
    }

    @Test
    void gewaehlterPlatzKommtMitPfadZurueck() {
        // An array holder, because the lambda below can only assign into an effectively final
        // variable.
        EntryNode[] gewaehlt = new EntryNode[1];
        LocationPickerDialog dialog = new LocationPickerDialog(c, o -> gewaehlt[0] = (EntryNode) o);
        waehle(dialog, regal2);
        dialog.confirmSelection();
        assertEquals(regal2.getId(), gewaehlt[0].getId());
        // The description joins the names along the path with an arrow, parent first.
        assertEquals("Lager\u2192Regal 2", gewaehlt[0].getDescription());
    }

    @Test
    void platzMitBestandWirdNichtGeloescht() {
        // Started before the clicks and stopped in finally, so it cannot answer dialogs after the
        // test ends, even if a click throws.
        Timer t = bestaetige();
        try {
            LocationPickerDialog dialog = new LocationPickerDialog(c, o -> { });
            waehle(dialog, regal1);
            dialog.deleteButton.doClick();
            waehle(dialog, regal3);
            dialog.deleteButton.doClick();
        } finally {
            t.stop();
        }
        // The place with stock survives its delete, and the empty one is removed.
        assertNotNull(c.getData().getTabelle(761, 0).getObjById(regal1.getId()));
        assertNull(c.getData().getTabelle(761, 0).getObjById(regal3.getId()));
    }
}
