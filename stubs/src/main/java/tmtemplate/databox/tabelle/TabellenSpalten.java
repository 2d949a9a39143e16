// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox.tabelle;

import tmtemplate.Data;

/** Column definitions of the table views, kept in the store (kind "spalten"). */
public class TabellenSpalten
{
    private final Data data;

    public TabellenSpalten(Data data)
    {
        this.data = data;
    }

    public TabellenColumns getTabellenColumnNachTabNr(int tabNr, int tabNrTyp)
    {
        String[] d = data.ladeDefinition("spalten", tabNr, tabNrTyp);
        return d == null ? null : TabellenColumns.fromText(tabNr, tabNrTyp, d[0], d[1]);
    }

    public void set(TabellenColumns columns)
    {
        data.speichereDefinition("spalten", columns.getTabNr(), columns.getTabNrTyp(), columns.getVersion(), columns.toText());
    }
}
