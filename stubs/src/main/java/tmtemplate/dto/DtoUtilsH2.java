// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.dto;

import tmtemplate.Data;
import tmtemplate.databox.DataboxZeile;

public class DtoUtilsH2
{
    /** inserts the row straight into the store, without the table cache; the row gets the next free id */
    public static void insertDataboxZeile(long tabNr, DataboxZeile zeile)
    {
        zeile.setId(Data.naechsteId(Data.getVerbindung(), tabNr));
        Data.schreibe(Data.getVerbindung(), tabNr, zeile);
    }
}
