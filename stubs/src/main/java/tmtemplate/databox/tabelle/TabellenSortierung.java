// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox.tabelle;

public class TabellenSortierung
{
    private final int tabNr;
    private final int tabNrTyp;
    private final String version;
    private final boolean aufsteigend;
    private final TabellenSortierungsFeld[] felder;

    public TabellenSortierung(int tabNr, int tabNrTyp, String version, boolean aufsteigend, TabellenSortierungsFeld[] felder)
    {
        this.tabNr = tabNr;
        this.tabNrTyp = tabNrTyp;
        this.version = version;
        this.aufsteigend = aufsteigend;
        this.felder = felder;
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

    public boolean isAufsteigend()
    {
        return aufsteigend;
    }

    public TabellenSortierungsFeld[] getFelder()
    {
        return felder;
    }

    String toText()
    {
        StringBuilder sb = new StringBuilder(aufsteigend ? "A" : "D");
        for (TabellenSortierungsFeld f : felder)
        {
            sb.append('\n').append(f.getSpalte()).append('\t').append(f.getTyp());
        }
        return sb.toString();
    }

    static TabellenSortierung fromText(int tabNr, int tabNrTyp, String version, String text)
    {
        String[] zeilen = text.split("\n");
        TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[zeilen.length - 1];
        for (int i = 1; i < zeilen.length; i++)
        {
            String[] w = zeilen[i].split("\t");
            felder[i - 1] = new TabellenSortierungsFeld(Integer.parseInt(w[0]), Integer.parseInt(w[1]));
        }
        return new TabellenSortierung(tabNr, tabNrTyp, version, zeilen[0].equals("A"), felder);
    }
}
