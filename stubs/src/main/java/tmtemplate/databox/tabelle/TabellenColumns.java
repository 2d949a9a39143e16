// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox.tabelle;

import java.util.ArrayList;
import java.util.List;

public class TabellenColumns
{
    /** One column: row column index, header key, display position (-1 hidden), width, alignment (2 left, 4 right), format type */
    public static class Spalte
    {
        public final int spalte;
        public final String name;
        public final int position;
        public final int breite;
        public final int ausrichtung;
        public final int typ;

        Spalte(int spalte, String name, int position, int breite, int ausrichtung, int typ)
        {
            this.spalte = spalte;
            this.name = name;
            this.position = position;
            this.breite = breite;
            this.ausrichtung = ausrichtung;
            this.typ = typ;
        }
    }

    private final int tabNr;
    private final int tabNrTyp;
    private final String version;
    private final List<Spalte> spalten = new ArrayList<>();

    public TabellenColumns(int tabNr, int tabNrTyp, String version)
    {
        this.tabNr = tabNr;
        this.tabNrTyp = tabNrTyp;
        this.version = version;
    }

    public void addColumn(int spalte, String name, int position, int breite, int ausrichtung, int typ)
    {
        spalten.add(new Spalte(spalte, name, position, breite, ausrichtung, typ));
    }

    public String getVersion()
    {
        return version;
    }

    public int getTabNr()
    {
        return tabNr;
    }

    public int getTabNrTyp()
    {
        return tabNrTyp;
    }

    /** the columns in the order they were added */
    public List<Spalte> getSpalten()
    {
        return spalten;
    }

    String toText()
    {
        StringBuilder sb = new StringBuilder();
        for (Spalte s : spalten)
        {
            sb.append(s.spalte).append('\t').append(s.name).append('\t').append(s.position).append('\t')
              .append(s.breite).append('\t').append(s.ausrichtung).append('\t').append(s.typ).append('\n');
        }
        return sb.toString();
    }

    static TabellenColumns fromText(int tabNr, int tabNrTyp, String version, String text)
    {
        TabellenColumns col = new TabellenColumns(tabNr, tabNrTyp, version);
        for (String zeile : text.split("\n"))
        {
            if (zeile.isEmpty())
            {
                continue;
            }
            String[] w = zeile.split("\t", -1);
            col.addColumn(Integer.parseInt(w[0]), w[1], Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
        }
        return col;
    }
}
