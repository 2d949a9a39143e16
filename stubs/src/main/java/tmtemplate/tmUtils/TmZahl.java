// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

import java.text.NumberFormat;
import java.util.Locale;

import tmtemplate.Controller;

public class TmZahl
{
    public static String getZahlToString(Controller controller, int n)
    {
        return NumberFormat.getIntegerInstance(Locale.GERMANY).format(n);
    }
}
