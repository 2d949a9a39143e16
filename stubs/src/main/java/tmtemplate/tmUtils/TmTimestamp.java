// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Timestamps as stored in rows: "yyyy-MM-dd HH:mm:ss" (sortable). */
public class TmTimestamp
{
    public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getCurTimeStamp()
    {
        return new SimpleDateFormat(FORMAT).format(new Date());
    }

    public static Date getDateFromTimeStamp(String ts)
    {
        return getDateFromTimeStamp(ts, FORMAT);
    }

    public static Date getDateFromTimeStamp(String ts, String format)
    {
        try
        {
            return new SimpleDateFormat(format).parse(ts);
        }
        catch (Exception ex)
        {
            return null;
        }
    }
}
