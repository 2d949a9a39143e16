// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox.tabelle;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmZeit;

/** The rows of one table view (filtered, sorted by its TabellenSortierung) in the columns of its TabellenColumns. */
public class TabellenModell extends AbstractTableModel
{
    private final Controller controller;
    private final int tabNr;
    private final int tabNrTyp;
    private final PanelEinstellungListe_Filter_BenDef filter;
    private final List<TabellenColumns.Spalte> alleSpalten = new ArrayList<>();
    private final List<Boolean> sichtbar = new ArrayList<>();
    private final List<TabellenColumns.Spalte> spalten = new ArrayList<>();
    private List<DataboxZeile> zeilen = new ArrayList<>();
    private String suchtext = "";

    public TabellenModell(Controller controller, int tabNr, int tabNrTyp, PanelEinstellungListe_Filter_BenDef filter)
    {
        this.controller = controller;
        this.tabNr = tabNr;
        this.tabNrTyp = tabNrTyp;
        this.filter = filter;
        TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, tabNrTyp);
        if (col != null)
        {
            alleSpalten.addAll(col.getSpalten());
            alleSpalten.sort(Comparator.comparingInt(s -> s.position < 0 ? Integer.MAX_VALUE : s.position));
        }
        for (TabellenColumns.Spalte s : alleSpalten)
        {
            sichtbar.add(s.position >= 0);
        }
        spaltenSetzen();
        laden();
    }

    private void spaltenSetzen()
    {
        spalten.clear();
        for (int i = 0; i < alleSpalten.size(); i++)
        {
            if (sichtbar.get(i))
            {
                spalten.add(alleSpalten.get(i));
            }
        }
    }

    /** reads the rows from the data again */
    public void laden()
    {
        List<DataboxZeile> neu = new ArrayList<>();
        for (DataboxZeile z : controller.getData().getTabelle(tabNr, tabNrTyp).getZeilen())
        {
            if ((filter == null || filter.passt(z)) && passtSuchtext(z))
            {
                neu.add(z);
            }
        }
        TabellenSortierung sort = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, tabNrTyp);
        if (sort != null && sort.getFelder() != null)
        {
            Comparator<DataboxZeile> c = (a, b) -> 0;
            for (TabellenSortierungsFeld f : sort.getFelder())
            {
                c = c.thenComparing((a, b) -> vergleichen(a.get(f.getSpalte()), b.get(f.getSpalte()), f.getTyp()));
            }
            neu.sort(sort.isAufsteigend() ? c : c.reversed());
        }
        zeilen = neu;
    }

    private static int vergleichen(String a, String b, int typ)
    {
        if (typ == 6 || typ == 7)
        {
            try
            {
                return Double.compare(Double.parseDouble(a.replace(',', '.')), Double.parseDouble(b.replace(',', '.')));
            }
            catch (NumberFormatException e)
            {
                // as text
            }
        }
        return a.compareToIgnoreCase(b);
    }

    private boolean passtSuchtext(DataboxZeile z)
    {
        if (suchtext.isEmpty())
        {
            return true;
        }
        for (TabellenColumns.Spalte s : spalten)
        {
            if (z.get(s.spalte).toLowerCase().contains(suchtext))
            {
                return true;
            }
        }
        return false;
    }

    /** words typed into the filter fields of the list; every word must appear in a shown column */
    public void setSuchtext(String text)
    {
        suchtext = text.trim().toLowerCase();
    }

    public DataboxZeile getObjNachIndex(int row)
    {
        return zeilen.get(row);
    }

    /** index of the row with the id of zeile, -1 if not shown */
    public int getIndex(DataboxZeile zeile)
    {
        for (int i = 0; i < zeilen.size(); i++)
        {
            if (zeilen.get(i).getId() == zeile.getId())
            {
                return i;
            }
        }
        return -1;
    }

    public List<TabellenColumns.Spalte> getAlleSpalten()
    {
        return alleSpalten;
    }

    public boolean isSichtbar(int i)
    {
        return sichtbar.get(i);
    }

    public void setSichtbar(int i, boolean b)
    {
        sichtbar.set(i, b);
        spaltenSetzen();
        fireTableStructureChanged();
    }

    public TabellenColumns.Spalte getSpalte(int col)
    {
        return spalten.get(col);
    }

    @Override
    public int getRowCount()
    {
        return zeilen.size();
    }

    @Override
    public int getColumnCount()
    {
        return spalten.size();
    }

    @Override
    public String getColumnName(int col)
    {
        return controller.s(spalten.get(col).name);
    }

    @Override
    public Object getValueAt(int row, int col)
    {
        TabellenColumns.Spalte s = spalten.get(col);
        String wert = zeilen.get(row).get(s.spalte);
        if (wert.isEmpty())
        {
            return wert;
        }
        try
        {
            switch (s.typ)
            {
                case 1: return TmDatum.getGuiDatumAusTS(controller, wert);
                case 2: return TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), wert);
                case 3: return TmDatum.dbToGui(controller, wert);
                case 5: return wert.equals("J") ? controller.s("ja") : wert.equals("N") ? controller.s("nein") : wert;
                case 7: return TmBetrag.dbToGui(controller, wert);
                default: return wert;
            }
        }
        catch (RuntimeException e)
        {
            return wert;
        }
    }
}
