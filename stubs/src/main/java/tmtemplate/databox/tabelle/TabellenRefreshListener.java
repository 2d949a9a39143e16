// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox.tabelle;

import tmtemplate.databox.DataboxZeile;

/** Told by DialogEinstellung_Edit about the row it has just saved. */
public interface TabellenRefreshListener
{
    void refreshTabelle(DataboxZeile zeile);
}
