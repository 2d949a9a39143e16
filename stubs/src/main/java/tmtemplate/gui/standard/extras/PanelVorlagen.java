// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.standard.extras;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import tmtemplate.Controller;
import tmtemplate.vorlagen.VorlagenFactoryGlobal;

/** Settings page "templates": edit the delivery-note templates, or reset one to its default. */
public class PanelVorlagen extends JPanel
{
    private static final String[] NAMEN = {"delivery", "delivery_screen", "delivery_file"};

    private final Controller controller;
    private final JComboBox<String> auswahl = new JComboBox<>(NAMEN);
    private final JTextArea text = new JTextArea(25, 80);

    public PanelVorlagen(Controller controller)
    {
        this.controller = controller;
        setName(controller.s("vorlagen"));
        auswahl.addActionListener(e -> laden());
        JButton speichern = new JButton(controller.s("speichern"));
        speichern.addActionListener(e -> speichern());
        JButton zuruecksetzen = new JButton(controller.s("zuruecksetzen"));
        zuruecksetzen.addActionListener(e -> zuruecksetzen());
        JPanel oben = new JPanel(new FlowLayout(FlowLayout.LEFT));
        oben.add(auswahl);
        oben.add(speichern);
        oben.add(zuruecksetzen);
        setLayout(new BorderLayout());
        add(oben, BorderLayout.NORTH);
        add(new JScrollPane(text), BorderLayout.CENTER);
        laden();
    }

    private String name()
    {
        return (String) auswahl.getSelectedItem();
    }

    private void laden()
    {
        String t = controller.getData().getDataVorlagen().getVorlageTxt(name());
        text.setText(t == null ? "" : t);
        text.setCaretPosition(0);
    }

    public void speichern()
    {
        controller.getData().getDataVorlagen().setVorlageTxt(name(), text.getText());
    }

    /** back to the built-in default */
    public void zuruecksetzen()
    {
        int i = auswahl.getSelectedIndex();
        String t = i == 0 ? VorlagenFactoryGlobal.getVorlage_delivery_xhtml()
                : i == 1 ? VorlagenFactoryGlobal.getVorlage_delivery_screen_css() : VorlagenFactoryGlobal.getVorlage_delivery_file_css();
        controller.getData().getDataVorlagen().setVorlageTxt(name(), t);
        laden();
    }
}
