// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox.tabelle;

public class TabellenSortierungsFeld
{
    private final int spalte;
    private final int typ;

    public TabellenSortierungsFeld(int spalte, int typ)
    {
        this.spalte = spalte;
        this.typ = typ;
    }

    public int getSpalte()
    {
        return spalte;
    }

    public int getTyp()
    {
        return typ;
    }
}
