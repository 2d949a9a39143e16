// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen.miListe;

import tmtemplate.databox.DataboxZeile;

public interface InterfaceKannGeloeschtWerden
{
    /** null = the row may be deleted, otherwise the message to show */
    String kannGeloeschtWerden(DataboxZeile zeile);
}
