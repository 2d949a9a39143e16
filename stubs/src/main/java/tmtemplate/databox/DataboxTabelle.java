// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox;

import java.util.ArrayList;
import java.util.List;

public class DataboxTabelle
{
    private final int tabNr;
    private final List<DataboxZeile> zeilen = new ArrayList<>();
    private boolean nichtPersistieren;

    public DataboxTabelle(int tabNr)
    {
        this.tabNr = tabNr;
    }

    public int getTabNr()
    {
        return tabNr;
    }

    public List<DataboxZeile> getZeilen()
    {
        return zeilen;
    }

    public DataboxZeile suchen(int spalte, String wert)
    {
        for (DataboxZeile z : zeilen)
        {
            if (z.get(spalte).equals(wert))
            {
                return z;
            }
        }
        return null;
    }

    public DataboxZeile getObjById(int id)
    {
        for (DataboxZeile z : zeilen)
        {
            if (z.getId() == id)
            {
                return z;
            }
        }
        return null;
    }

    public void setNichtPersistieren(boolean b)
    {
        nichtPersistieren = b;
    }

    public boolean isNichtPersistieren()
    {
        return nichtPersistieren;
    }
}
