// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;

/** Settings page "currency": the sign Controller.getWaehrungszeichen() returns (setting "waehrung"). */
public class PanelWaehrung extends JPanel
{
    public PanelWaehrung(Controller controller)
    {
        setName(controller.s("waehrung"));
        JTextField feld = new JTextField(controller.getWaehrungszeichen(), 5);
        JButton speichern = new JButton(controller.s("speichern"));
        speichern.addActionListener(e -> controller.setEinstellung("waehrung", feld.getText().trim()));
        add(new JLabel(controller.s("waehrungszeichen") + ":"));
        add(feld);
        add(speichern);
    }
}
