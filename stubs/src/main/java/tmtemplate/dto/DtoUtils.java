// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.dto;

import java.io.File;

import tmtemplate.TmTemplate;

public class DtoUtils
{
    /** an empty directory DATA_PFAD/tmp/name (two levels below the data folder, where the font lies) */
    public static String createTmpDir(String name)
    {
        File verz = new File(TmTemplate.DATA_PFAD + File.separator + "tmp" + File.separator + name);
        loeschen(verz);
        verz.mkdirs();
        return verz.getAbsolutePath();
    }

    private static void loeschen(File f)
    {
        File[] inhalt = f.listFiles();
        if (inhalt != null)
        {
            for (File k : inhalt)
            {
                loeschen(k);
            }
        }
        f.delete();
    }
}
