// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TmZeit
{
    /** a stored timestamp shown in the given format ("" when it is none) */
    public static String getGuiZeitAusTS(String format, String ts)
    {
        Date d = TmTimestamp.getDateFromTimeStamp(ts);
        return d == null ? "" : new SimpleDateFormat(format).format(d);
    }
}
