// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen.miListe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

/** Row filter: every condition "column value is one of the values" must hold; column -1 = the row id. */
public class PanelEinstellungListe_Filter_BenDef
{
    private final List<Integer> spalten = new ArrayList<>();
    private final List<List<String>> werte = new ArrayList<>();

    public PanelEinstellungListe_Filter_BenDef(Controller controller)
    {
    }

    public void addBedingung(int spalte, String wert)
    {
        addBedingung(spalte, Collections.singletonList(wert));
    }

    public void addBedingung(int spalte, List<String> werte)
    {
        spalten.add(spalte);
        this.werte.add(werte);
    }

    public void removeAllBedingungen()
    {
        spalten.clear();
        werte.clear();
    }

    public boolean passt(DataboxZeile zeile)
    {
        for (int i = 0; i < spalten.size(); i++)
        {
            int spalte = spalten.get(i);
            String wert = spalte == -1 ? "" + zeile.getId() : zeile.get(spalte);
            if (!werte.get(i).contains(wert))
            {
                return false;
            }
        }
        return true;
    }
}
