// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import tmtemplate.Controller;

/** Decimal amount or quantity. DB form "1234,50", GUI form "1.234,50", both rounded half-up to cents. */
public class TmBetrag
{
    private BigDecimal wert;

    public TmBetrag()
    {
        this(BigDecimal.ZERO);
    }

    public TmBetrag(long wert)
    {
        this(BigDecimal.valueOf(wert));
    }

    private TmBetrag(BigDecimal wert)
    {
        this.wert = wert;
    }

    /** throws NumberFormatException when s is no amount */
    public static TmBetrag getGuiToTmbetrag(Controller controller, String s)
    {
        String t = s.trim().replace(" ", "");
        if (t.contains(","))
        {
            t = t.replace(".", "").replace(',', '.');
        }
        return new TmBetrag(new BigDecimal(t));
    }

    public static TmBetrag parseGuiToTmbetrag_OhneException(Controller controller, String s)
    {
        try
        {
            return getGuiToTmbetrag(controller, s);
        }
        catch (Exception ex)
        {
            return new TmBetrag();
        }
    }

    /** throws NumberFormatException when s is no amount */
    public static TmBetrag getDbToTmbetrag(String s)
    {
        return new TmBetrag(new BigDecimal(s.trim().replace(',', '.')));
    }

    public static TmBetrag parseDbToTmbetrag_OhneException(String s)
    {
        try
        {
            return getDbToTmbetrag(s);
        }
        catch (Exception ex)
        {
            return new TmBetrag();
        }
    }

    public static String dbToGui(Controller controller, String s)
    {
        return parseDbToTmbetrag_OhneException(s).getTmbetragToGui(controller);
    }

    public String getTmbetragToDb()
    {
        return wert.setScale(2, RoundingMode.HALF_UP).toPlainString().replace('.', ',');
    }

    public String getTmbetragToGui(Controller controller)
    {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.GERMANY)).format(wert.setScale(2, RoundingMode.HALF_UP));
    }

    public TmBetrag plus(TmBetrag b)
    {
        return new TmBetrag(wert.add(b.wert));
    }

    public TmBetrag minus(TmBetrag b)
    {
        return new TmBetrag(wert.subtract(b.wert));
    }

    public TmBetrag multiplizieren(TmBetrag b)
    {
        return new TmBetrag(wert.multiply(b.wert));
    }

    public TmBetrag multiplizieren(long l)
    {
        return new TmBetrag(wert.multiply(BigDecimal.valueOf(l)));
    }

    /** throws ArithmeticException on division by zero */
    public TmBetrag dividieren(TmBetrag b)
    {
        return new TmBetrag(wert.divide(b.wert, 6, RoundingMode.HALF_UP));
    }

    public TmBetrag dividieren(long l)
    {
        return dividieren(new TmBetrag(l));
    }

    public boolean istGleich(TmBetrag b)
    {
        return wert.compareTo(b.wert) == 0;
    }

    public boolean istGroesse(TmBetrag b)
    {
        return wert.compareTo(b.wert) > 0;
    }

    public boolean istKleiner(TmBetrag b)
    {
        return wert.compareTo(b.wert) < 0;
    }

    /** 1 = positive, -1 = negative (in place) */
    public void setZeichen(int n)
    {
        wert = n < 0 ? wert.abs().negate() : wert.abs();
    }

    public double toDouble()
    {
        return wert.doubleValue();
    }
}
