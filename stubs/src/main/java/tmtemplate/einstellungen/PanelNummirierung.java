// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen;

import java.awt.GridLayout;
import java.awt.event.HierarchyEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import tmtemplate.Controller;

/**
 * Settings page "numbering": prefix and last number per object type (settings num.praefix.<tab> / num.nummer.<tab>), saved as typed;
 * read again whenever the page is shown (numbers used meanwhile move the counters).
 */
public class PanelNummirierung extends JPanel
{
    private final Controller controller;
    private final JPanel raster = new JPanel(new GridLayout(0, 3, 10, 5));
    private final Map<JTextField, String> felder = new LinkedHashMap<>();

    public PanelNummirierung(Controller controller)
    {
        this.controller = controller;
        setName(controller.s("nummerierung"));
        raster.add(new JLabel(""));
        raster.add(new JLabel(controller.s("praefix")));
        raster.add(new JLabel(controller.s("letzte_nummer")));
        add(raster);
        addHierarchyListener(e -> {
            if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing())
            {
                felder.forEach((feld, key) -> {
                    if (!feld.getText().equals(wert(key)))
                    {
                        feld.setText(wert(key));
                    }
                });
            }
        });
    }

    public void addItem(String name, String praefixKey, String nummerKey)
    {
        raster.add(new JLabel(name + ":"));
        raster.add(feld(praefixKey));
        raster.add(feld(nummerKey));
    }

    private JTextField feld(String key)
    {
        JTextField feld = new JTextField(wert(key), 10);
        felder.put(feld, key);
        feld.getDocument().addDocumentListener(new DocumentListener()
        {
            @Override
            public void insertUpdate(DocumentEvent e)
            {
                controller.setEinstellung(key, feld.getText());
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
                controller.setEinstellung(key, feld.getText());
            }

            @Override
            public void changedUpdate(DocumentEvent e)
            {
            }
        });
        return feld;
    }

    private String wert(String key)
    {
        String wert = controller.getEinstellung(key);
        return wert == null ? "" : wert;
    }
}
