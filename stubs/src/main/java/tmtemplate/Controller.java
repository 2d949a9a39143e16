// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate;

import java.awt.Cursor;
import java.awt.Font;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmUtils;

/** Application context: data, texts, settings, messages, main window. */
public abstract class Controller
{
    private static Properties texte;

    protected List wwwLangTutorials;

    private final Data data;
    private JFrame gui;

    public Controller(String mandantenName, String mandantenId)
    {
        data = new Data(mandantenName);
    }

    /** the pages of the first-start wizard */
    public abstract List getWizardPanels(boolean nurPwd);

    public Data getData()
    {
        return data;
    }

    /** German text of the key from /texte_de.properties; the key itself when there is none */
    public String s(String key)
    {
        if (texte == null)
        {
            Properties p = new Properties();
            try (InputStream in = Controller.class.getResourceAsStream("/texte_de.properties"))
            {
                if (in != null)
                {
                    p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            }
            catch (Exception ex)
            {
                TmLog.log(ex.toString());
            }
            texte = p;
        }
        return texte.getProperty(key, key);
    }

    public JFrame getGui()
    {
        return gui;
    }

    public void setGui(JFrame gui)
    {
        this.gui = gui;
    }

    public DataboxZeile newDto()
    {
        DataboxZeile zeile = new DataboxZeile();
        zeile.setId(data.neueId());
        return zeile;
    }

    public String getEinstellung(String key)
    {
        return data.getEinstellungen().getEinstellung(key);
    }

    public int getEinstellungInt(String key)
    {
        return TmUtils.pars(getEinstellung(key), 0);
    }

    public void setEinstellung(String key, String value)
    {
        data.getEinstellungen().setEinstellung(key, value);
    }

    public String getDBEinstellung(String key)
    {
        return data.getDBEinstellungen().getEinstellung(key);
    }

    public void setDBEinstellung(String key, String value)
    {
        data.getDBEinstellungen().setEinstellung(key, value);
    }

    /** currency symbol, setting "waehrung" (default €) */
    public String getWaehrungszeichen()
    {
        String w = getEinstellung("waehrung");
        return w == null ? "€" : w;
    }

    public String getFormatTmZeitLang()
    {
        return "HH:mm:ss";
    }

    public String getImageVerz()
    {
        return TmTemplate.DATA_PFAD + java.io.File.separator + TmTemplate.DATA_PFAD_IMG;
    }

    public Font getOtherFont()
    {
        return new Font(Font.SANS_SERIF, Font.PLAIN, 12);
    }

    public boolean showOtherFonts()
    {
        return false;
    }

    public void setCursorWait()
    {
        if (gui != null)
        {
            gui.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    public void setCursorDefault()
    {
        if (gui != null)
        {
            gui.setCursor(Cursor.getDefaultCursor());
        }
    }

    public void showFehler()
    {
        showFehler(s("fehler"));
    }

    public void showFehler(String text)
    {
        TmLog.log(text);
        JOptionPane.showMessageDialog(gui, text, s("fehler"), JOptionPane.ERROR_MESSAGE);
    }

    public void showFehler(Exception ex)
    {
        showFehler(ex.toString());
    }

    public void showUnerwartetenFehler()
    {
        showFehler(s("unerwarteter_fehler"));
    }

    public int compareStrings(String a, String b)
    {
        return Collator.getInstance(new Locale(TmTemplate.ARGS_LANG)).compare(a, b);
    }

    /** asks, then deletes the selected rows of the table and reloads it */
    public void doLoeschenEinesDatensatzes(int tabNr, int tabNrTyp, JTable table)
    {
        int[] auswahl = table.getSelectedRows();
        if (auswahl.length == 0 || JOptionPane.showConfirmDialog(gui, s("wirklich_loeschen"), s("loeschen"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
        {
            return;
        }
        TabellenModell model = (TabellenModell) table.getModel();
        DataboxZeile[] zeilen = new DataboxZeile[auswahl.length];
        for (int i = 0; i < auswahl.length; i++)
        {
            zeilen[i] = model.getObjNachIndex(auswahl[i]);
        }
        for (DataboxZeile z : zeilen)
        {
            data.remove(tabNr, z);
        }
        TmTabelle.refreshTabelle(model, null, table);
    }

    /** plugin tabs: none */
    public void loadPlugins(JTabbedPane tabbedPane)
    {
    }

    public static boolean isMacOs()
    {
        return System.getProperty("os.name").toLowerCase().startsWith("mac");
    }

    public static boolean isUnix()
    {
        String os = System.getProperty("os.name").toLowerCase();
        return os.contains("nix") || os.contains("nux") || os.contains("aix");
    }

    public static boolean isSolaris()
    {
        return System.getProperty("os.name").toLowerCase().contains("sunos");
    }
}
