// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.startfenster;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;

/** Splash window, shown from construction until hideStartFenster(). */
public class StartFenster
{
    private final JWindow fenster = new JWindow();

    public StartFenster(String version, JPanel panel)
    {
        fenster.getContentPane().add(panel, BorderLayout.CENTER);
        fenster.getContentPane().add(new JLabel(version, JLabel.RIGHT), BorderLayout.SOUTH);
        fenster.pack();
        fenster.setLocationRelativeTo(null);
        fenster.setVisible(true);
    }

    public void hideStartFenster()
    {
        fenster.dispose();
    }
}
