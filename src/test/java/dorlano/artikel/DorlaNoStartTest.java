/*
 * Starts the whole program through DorlaNo.main on one temporary home, first with an empty folder
 * and then again on what that start left behind. The two tests must run in @Order sequence: test 2
 * depends on the user.home, the finished wizard and the article row from test 1. Windows are found
 * by scanning open AWT windows and frames, and MainFrame's private app field is read by
 * reflection.
 */
package dorlano.artikel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import dorlano.DorlaNo;
import dorlano.WerkController;
import dorlano.einstellungen.DialogSchliesser;
import dorlano.gui.footer.FooterController;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.wizard.DialogWizard;

/** Starts the program as a user does: first start with the wizard, then a restart on the same data folder. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DorlaNoStartTest {

    @TempDir
    static Path home;

    @Test
    @Order(1)
    void firstStartShowsWizardThenMainWindowWithEightTabs() throws Exception {
        System.setProperty("user.home", home.toString());
        // main runs on its own thread so that this thread can find the wizard and finish it while
        // the start waits.
        Thread start = new Thread(() -> DorlaNo.main(new String[0]));
        start.start();
        DialogWizard wizard = null;
        // Polls every 100 ms for up to 200 rounds, about 20 seconds, until a showing DialogWizard
        // appears.
        for (int i = 0; i < 200 && wizard == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof DialogWizard && w.isShowing()) {
                    wizard = (DialogWizard) w;
                }
            }
        }
        assertNotNull(wizard, "first start shows the wizard");
        assertTrue(mainFrame() == null, "main window waits for the wizard");
        DialogWizard fertig = wizard;
        // "Nein" to the footer question: the footer page is left out
        FooterController frage = DialogSchliesser.finde(wizard, FooterController.class);
        // The click runs on the event thread through invokeAndWait. It presses the second child of
        // the question's second child.
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) ((java.awt.Container) frage.getComponent(1)).getComponent(1)).doClick());
        // fertig is a final copy of wizard, needed because wizard is reassigned in the loop.
        // Finishing also runs on the event thread.
        SwingUtilities.invokeAndWait(fertig::fertig);
        // Waits at most 20 seconds for main to return once the wizard is done.
        start.join(20000);

        MainFrame frame = mainFrame();
        assertNotNull(frame);
        assertEquals(8, frame.tabbedPane.getTabCount());
        assertEquals(0, aktiveFusszeilen(app(frame)), "no active footer after Nein");

        // Anlegen: every entry without barcode entry opens its editor
        JMenu anlegen = frame.getJMenuBar().getMenu(1);
        for (int i = 0; i < anlegen.getItemCount(); i++) {
            JMenuItem item = anlegen.getItem(i);
            // getItem returns null for separators, so those are skipped along with entries whose
            // text contains "+".
            if (item != null && !item.getText().contains("+")) {
                // Each click runs on the event thread inside ausfuehren. A failure is rethrown
                // with the menu item's text so the broken entry can be named.
                DialogSchliesser.ausfuehren(() -> {
                    try {
                        SwingUtilities.invokeAndWait(item::doClick);
                    } catch (Exception e) {
                        throw new IllegalStateException(item.getText(), e);
                    }
                });
            }
        }
        assertTrue(frame.articleTab.getComponentCount() > 0);

        WerkController c = app(frame);
        DataboxZeile artikel = c.newDto();
        artikel.set(4, "Stuhl");
        // This row in table 700 is what the restart test must find again.
        c.getData().add(700, artikel);
        // Disposing the frame lets the second test find the window it opens itself, because
        // mainFrame only counts frames that are showing.
        frame.dispose();
    }

    @Test
    @Order(2)
    void restartOpensMainWindowDirectlyWithDataKept() throws Exception {
        // Called on the test thread. With the wizard already done, a showing MainFrame is expected
        // right after main returns.
        DorlaNo.main(new String[0]);
        MainFrame frame = mainFrame();
        assertNotNull(frame, "second start shows the main window without wizard");
        boolean found = false;
        for (DataboxZeile z : app(frame).getData().getTabelle(700, 0).getZeilen()) {
            // The |= keeps found true once any row's column 4 equals "Stuhl".
            found |= z.get(4).equals("Stuhl");
        }
        assertTrue(found);
        // the wizard answered "Ja" (its default): the footer page's texts become the active footer
        WerkController c = app(frame);
        // A new wizard is finished without being shown, and it runs on the event thread.
        SwingUtilities.invokeAndWait(() -> new DialogWizard(c, false).fertig());
        assertEquals(1, aktiveFusszeilen(c));
        frame.dispose();
    }

    private static WerkController app(MainFrame frame) throws Exception {
        // app is a private field of MainFrame, read by reflection.
        java.lang.reflect.Field f = MainFrame.class.getDeclaredField("app");
        f.setAccessible(true);
        return (WerkController) f.get(frame);
    }

    private static int aktiveFusszeilen(WerkController c) {
        int n = 0;
        for (DataboxZeile z : c.getData().getTabelle(10011, 0).getZeilen()) {
            // A footer row of table 10011 counts as active when its column 4 is "J".
            n += z.get(4).equals("J") ? 1 : 0;
        }
        return n;
    }

    private static MainFrame mainFrame() {
        for (Frame f : Frame.getFrames()) {
            // Only a showing frame counts, so the frame disposed by the first test is ignored.
            if (f instanceof MainFrame && f.isShowing()) {
                return (MainFrame) f;
            }
        }
        return null;
    }
}
