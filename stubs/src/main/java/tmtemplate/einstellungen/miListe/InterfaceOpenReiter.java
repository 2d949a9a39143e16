// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen.miListe;

import java.awt.Component;

import tmtemplate.databox.DataboxZeile;

public interface InterfaceOpenReiter
{
    /** opens an edit tab for the row (null = new row) */
    void openTab(DataboxZeile zeile);

    void refreshTabName(Component comp, String name);

    void refreshTabelle(DataboxZeile zeile);

    void tabClose(int tabIndex);

    /** closes the tabs of a deleted row */
    void deleteObjGui(DataboxZeile zeile);
}
