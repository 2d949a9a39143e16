// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

/** A small tuple of strings. */
public class TmString
{
    private final String[] werte;

    public TmString(String... werte)
    {
        this.werte = werte;
    }

    public String get(int i)
    {
        return werte[i];
    }
}
