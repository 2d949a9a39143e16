// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate;

import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;

public class TmTemplate
{
    public static String DEMO_PRO = "";
    public static String ARGS_LANG = "de";
    public static String DATA_PFAD;
    public static String DATA_PFAD_IMG = "img";
    public static String PROGRAMM_NAME;

    /** sets the data folder <user.home>/dataSubDir */
    public static void parseArgs(String[] args, String dataSubDir)
    {
        DATA_PFAD = System.getProperty("user.home") + File.separator + dataSubDir;
        new File(DATA_PFAD + File.separator + DATA_PFAD_IMG).mkdirs();
    }

    public static void initStandard(String programmName)
    {
        PROGRAMM_NAME = programmName;
    }

    public static void selectLang(List<String> langs)
    {
        Object lang = JOptionPane.showInputDialog(null, "Language", PROGRAMM_NAME, JOptionPane.QUESTION_MESSAGE, null, langs.toArray(), ARGS_LANG);
        if (lang != null)
        {
            ARGS_LANG = lang.toString();
        }
    }

    public static boolean isUwpStart()
    {
        return false;
    }

    public static boolean istTestVersion(Controller controller)
    {
        return "demo".equals(DEMO_PRO);
    }

    public static void showTestVersionFehlermeldung(Controller controller)
    {
        JOptionPane.showMessageDialog(controller.getGui(), controller.s("in_der_testversion_nicht_verfuegbar"), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
    }

    /** column spalteText := s(column spalteKey) for every row with a key */
    public static void translateDataboxTabelle(Controller controller, int tabNr, int tabNrTyp, int spalteKey, int spalteText)
    {
        for (DataboxZeile z : controller.getData().getTabelle(tabNr, tabNrTyp).getZeilen())
        {
            if (!z.get(spalteKey).isEmpty() && !z.get(spalteText).equals(controller.s(z.get(spalteKey))))
            {
                z.set(spalteText, controller.s(z.get(spalteKey)));
                controller.getData().updateTabelle(tabNr, z);
            }
        }
    }
}
