// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tmtemplate.Controller;

/** Dates: GUI "dd.MM.yyyy", DB "yyyy-MM-dd"; months are 1..12. */
public class TmDatum
{
    private static final String GUI = "dd.MM.yyyy";
    private static final String DB = "yyyy-MM-dd";

    private static Date parse(String s, String format)
    {
        try
        {
            SimpleDateFormat f = new SimpleDateFormat(format);
            f.setLenient(false);
            return f.parse(s.trim());
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    public static String dateToGui(Controller controller, Date d)
    {
        return new SimpleDateFormat(GUI).format(d);
    }

    public static Date dbToDate(String s)
    {
        return parse(s, DB);
    }

    public static String dbToGui(Controller controller, String s)
    {
        Date d = dbToDate(s);
        return d == null ? "" : dateToGui(controller, d);
    }

    public static Date getCurDatum()
    {
        return new Date();
    }

    public static String getCurDatum(Controller controller)
    {
        return dateToGui(controller, new Date());
    }

    public static String getCurDatumToDb()
    {
        return new SimpleDateFormat(DB).format(new Date());
    }

    public static Date getDateFrom_String(String tag, String monat, String jahr)
    {
        try
        {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(Integer.parseInt(jahr.trim()), Integer.parseInt(monat.trim()) - 1, Integer.parseInt(tag.trim()));
            return c.getTime();
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    public static Date getDatum_Plus(Date d, int calendarField, int amount)
    {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(calendarField, amount);
        return c.getTime();
    }

    public static String getGuiDatumAusTS(Controller controller, String ts)
    {
        Date d = TmTimestamp.getDateFromTimeStamp(ts);
        return d == null ? "" : dateToGui(controller, d);
    }

    public static Date getLastMonthDate(Date d)
    {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    public static String getMMYYYY_ausDate(Date d)
    {
        return new SimpleDateFormat("MM.yyyy").format(d);
    }

    public static String getMM_ausDate(Date d)
    {
        return new SimpleDateFormat("MM").format(d);
    }

    public static int getMM_int_ausDate(Date d)
    {
        return Integer.parseInt(getMM_ausDate(d));
    }

    public static String getYYYY_ausDate(Date d)
    {
        return new SimpleDateFormat("yyyy").format(d);
    }

    public static int getYYYY_int_ausDate(Date d)
    {
        return Integer.parseInt(getYYYY_ausDate(d));
    }

    public static Date guiToDate(Controller controller, String s)
    {
        return parse(s, GUI);
    }

    /** GUI date to DB string, null when it is no date */
    public static String guiToDb(Controller controller, String s)
    {
        Date d = guiToDate(controller, s);
        return d == null ? null : new SimpleDateFormat(DB).format(d);
    }

    public static String guiToDb_onheNull(Controller controller, String s)
    {
        String db = guiToDb(controller, s);
        return db == null ? "" : db;
    }
}
