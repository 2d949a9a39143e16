// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox.tabelle;

import tmtemplate.Data;

/** Sort definitions of the table views, kept in the store (kind "sortierung"). */
public class TabellenSortierungen
{
    private final Data data;

    public TabellenSortierungen(Data data)
    {
        this.data = data;
    }

    public TabellenSortierung getTabellenSortierungNachTabNr(int tabNr, int tabNrTyp)
    {
        String[] d = data.ladeDefinition("sortierung", tabNr, tabNrTyp);
        return d == null ? null : TabellenSortierung.fromText(tabNr, tabNrTyp, d[0], d[1]);
    }

    public void set(TabellenSortierung sortierung)
    {
        data.speichereDefinition("sortierung", sortierung.getTabNr(), sortierung.getTabNrTyp(), sortierung.getVersion(), sortierung.toText());
    }
}
