// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import tmtemplate.einstellungen.IListener;

/** Wires components to a form: a change calls form.feldeGeaendert(id) with the id given here. */
public class TmListeners
{
    public static void initListener(TmListenersInterface form, JTextField field, int id)
    {
        textListener(form, field, id);
    }

    public static void initListener(TmListenersInterface form, JTextArea area, int id)
    {
        textListener(form, area, id);
    }

    public static void initListener(TmListenersInterface form, JComboBox combo, int id)
    {
        combo.addActionListener(e -> form.feldeGeaendert(id));
    }

    public static void initListener(TmListenersInterface form, JRadioButton radio, int id)
    {
        radio.addActionListener(e -> form.feldeGeaendert(id));
    }

    public static void initListener(TmListenersInterface form, JCheckBox check, int id)
    {
        check.addActionListener(e -> form.feldeGeaendert(id));
    }

    /** Enter in the field calls listener.updateListener(field) */
    public static void initEnterListener(IListener listener, JTextField field)
    {
        field.addActionListener(e -> listener.updateListener(field));
    }

    /** Enter in the field calls form.feldeGeaendert(id) */
    public static void initEnterListener(TmListenersInterface form, JTextField field, int id)
    {
        field.addActionListener(e -> form.feldeGeaendert(id));
    }

    private static void textListener(TmListenersInterface form, JTextComponent text, int id)
    {
        text.getDocument().addDocumentListener(new DocumentListener()
        {
            @Override
            public void insertUpdate(DocumentEvent e)
            {
                form.feldeGeaendert(id);
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
                form.feldeGeaendert(id);
            }

            @Override
            public void changedUpdate(DocumentEvent e)
            {
                form.feldeGeaendert(id);
            }
        });
    }
}
