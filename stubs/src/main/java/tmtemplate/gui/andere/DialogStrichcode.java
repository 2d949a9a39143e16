// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.andere;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmString;

/**
 * Barcode entry: every code entered (Enter) goes to the listener as List{String code, IListener feedback};
 * the app answers on the feedback listener with TmString(status, message, "0" found / "1" not found, ...); found closes the dialog.
 */
public class DialogStrichcode extends JDialog
{
    private final JTextField feld = new JTextField(25);
    private final JLabel meldung = new JLabel(" ");
    private final IListener listener;

    public DialogStrichcode(Controller controller, IListener listener)
    {
        super(controller.getGui(), controller.s("strichcode"), true);
        this.listener = listener;
        feld.addActionListener(e -> eingabe(feld.getText().trim()));
        JButton schliessen = new JButton(controller.s("schliessen"));
        schliessen.addActionListener(e -> dispose());
        JPanel p = new JPanel(new BorderLayout(5, 5));
        p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        p.add(new JLabel(controller.s("strichcode") + ":"), BorderLayout.WEST);
        p.add(feld, BorderLayout.CENTER);
        p.add(meldung, BorderLayout.SOUTH);
        getContentPane().add(p, BorderLayout.CENTER);
        getContentPane().add(schliessen, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(getOwner());
    }

    public void setLocationY(int y)
    {
        setLocation(getX(), y);
    }

    /** hands one code to the listener and shows its answer */
    public void eingabe(String code)
    {
        if (code.isEmpty())
        {
            return;
        }
        IListener feedback = obj -> {
            TmString antwort = (TmString) obj;
            meldung.setText(antwort.get(1));
            meldung.setForeground("1".equals(antwort.get(2)) ? Color.RED : new Color(0, 128, 0));
            if ("0".equals(antwort.get(2)))
            {
                dispose(); // found: the app opens the item dialog and a new barcode entry after it
            }
        };
        listener.updateListener(Arrays.asList(code, feedback));
        feld.setText("");
        feld.requestFocusInWindow();
    }
}
