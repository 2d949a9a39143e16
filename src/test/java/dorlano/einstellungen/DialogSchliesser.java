/*
 * Runs a step that may open a modal dialog and closes that dialog from a background watcher
 * thread. The watcher also records the dialog's message, or its title when the dialog holds no
 * JOptionPane. It polls the open windows every 50 ms until the step returns, and the caller then
 * gets the collected text. finde is the depth-first component search used here and by the settings
 * tests.
 */
package dorlano.einstellungen;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Runs a step that may show a modal message box, closes the box and returns its message ("" when none showed). */
public final class DialogSchliesser
{
    private DialogSchliesser()
    {
    }

    public static String ausfuehren(Runnable schritt)
    {
        StringBuilder meldung = new StringBuilder();
        // The step runs on the calling thread and blocks while the modal dialog is open, so the
        // dialog has to be found and closed from another thread.
        Thread waechter = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted())
            {
                for (Window w : Window.getWindows())
                {
                    if (w instanceof JDialog && w.isShowing())
                    {
                        JOptionPane pane = finde((JDialog) w, JOptionPane.class);
                        synchronized (meldung)
                        {
                            // Writes are synchronized on meldung because the caller reads it from
                            // a different thread.
                            meldung.append(pane == null ? ((JDialog) w).getTitle() : String.valueOf(pane.getMessage()));
                        }
                        // Disposed through the event queue, because Swing components should only
                        // be changed on the event thread.
                        SwingUtilities.invokeLater(w::dispose);
                    }
                }
                try
                {
                    Thread.sleep(50);
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
        });
        // A daemon thread cannot keep the JVM alive if the interrupt below is never reached.
        waechter.setDaemon(true);
        waechter.start();
        try
        {
            schritt.run();
        }
        finally
        {
            // Interrupting in finally stops the watcher even when the step throws, e.g. when an
            // assertion fails.
            waechter.interrupt();
        }
        synchronized (meldung)
        {
            return meldung.toString();
        }
    }

    /** first component of the given type inside c (depth first) */
    public static <T> T finde(Container c, Class<T> typ)
    {
        for (Component k : c.getComponents())
        {
            if (typ.isInstance(k))
            {
                return typ.cast(k);
            }
            if (k instanceof Container)
            {
                T t = finde((Container) k, typ);
                if (t != null)
                {
                    return t;
                }
            }
        }
        return null;
    }
}
