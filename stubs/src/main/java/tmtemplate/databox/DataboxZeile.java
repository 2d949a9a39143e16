// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox;

import java.util.ArrayList;
import java.util.List;

public class DataboxZeile
{
    private int id;
    private final List<String> spalten = new ArrayList<>();

    public DataboxZeile()
    {
    }

    public String get(int spalte)
    {
        if (spalte < 0 || spalte >= spalten.size() || spalten.get(spalte) == null)
        {
            return "";
        }
        return spalten.get(spalte);
    }

    public void set(int spalte, String wert)
    {
        while (spalten.size() <= spalte)
        {
            spalten.add("");
        }
        spalten.set(spalte, wert);
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    /** all columns (for the store) */
    public String[] getSpalten()
    {
        return spalten.toArray(new String[0]);
    }
}
