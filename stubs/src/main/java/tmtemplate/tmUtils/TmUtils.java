// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormatSymbols;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;

public class TmUtils
{
    /** selected or edited text of the combo, "" when none */
    public static String getComboValue(JComboBox combo)
    {
        Object o = combo.isEditable() ? combo.getEditor().getItem() : combo.getSelectedItem();
        return o == null ? "" : o.toString();
    }

    public static void setComboItem(String value, JComboBox combo)
    {
        for (int i = 0; i < combo.getItemCount(); i++)
        {
            if (String.valueOf(combo.getItemAt(i)).equals(value))
            {
                combo.setSelectedIndex(i);
                return;
            }
        }
        if (combo.isEditable())
        {
            combo.setSelectedItem(value);
        }
        else if (!value.isEmpty())
        {
            combo.addItem(value); // not in the list yet, e.g. just created in an "auswaehlen..." picker
            combo.setSelectedItem(value);
        }
    }

    public static int pars(String s, int def)
    {
        try
        {
            return Integer.parseInt(s.trim());
        }
        catch (Exception ex)
        {
            return def;
        }
    }

    public static String stringToHtml(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("\r\n", "\n").replace("\n", "<br />");
    }

    public static ImageIcon image(String path)
    {
        return new ImageIcon(TmUtils.class.getResource("/" + path));
    }

    public static void writeFile(String file, String text)
    {
        try
        {
            Files.write(new File(file).toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
        catch (Exception ex)
        {
            throw new IllegalStateException(ex);
        }
    }

    public static void setEnabled(JTextArea area)
    {
        area.setEnabled(true);
        area.setEditable(true);
    }

    public static void setDisabled(JTextArea area)
    {
        area.setEnabled(false);
        area.setEditable(false);
    }

    /** "" then the twelve month names: the selected index is the month number */
    public static void fillComboMitMonaten(Controller controller, JComboBox combo)
    {
        combo.removeAllItems();
        String[] monate = new DateFormatSymbols(new Locale(TmTemplate.ARGS_LANG)).getMonths();
        combo.addItem("");
        for (int i = 0; i < 12; i++)
        {
            combo.addItem(monate[i]);
        }
    }
}
