// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.standard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmTimestamp;

/**
 * Editable list of the child rows of one parent (column 0 = parent id, 1 = created, 2 = changed) in table tabNr,
 * shared by TmPanelAdressen, TmPanelKontaktdaten, TmPanelMerkmale and TmPanelFotos. A J/N column shows as a check box;
 * only one row of a parent may hold J there.
 */
class KindZeilenPanel extends JPanel
{
    final Controller controller;
    final int parentId;
    final int tabNr;
    private final int[] spalten;
    private final String[] titel;
    private final int jnSpalte;
    final JTable tabelle = new JTable();
    private final Modell modell = new Modell();
    final JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private List<DataboxZeile> zeilen = new ArrayList<>();

    KindZeilenPanel(Controller controller, int parentId, int tabNr, int[] spalten, String[] titelKeys, int jnSpalte)
    {
        super(new BorderLayout());
        this.controller = controller;
        this.parentId = parentId;
        this.tabNr = tabNr;
        this.spalten = spalten;
        this.titel = titelKeys;
        this.jnSpalte = jnSpalte;
        laden();
        tabelle.setModel(modell);
        tabelle.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JButton neu = new JButton(controller.s("neu"));
        neu.addActionListener(e -> neu());
        JButton loeschen = new JButton(controller.s("loeschen"));
        loeschen.addActionListener(e -> loeschen());
        knoepfe.add(neu);
        knoepfe.add(loeschen);
        add(knoepfe, BorderLayout.NORTH);
        add(new JScrollPane(tabelle), BorderLayout.CENTER);
    }

    /** offers fixed values (editable) in a column */
    void setAuswahl(int spalte, String... werte)
    {
        for (int i = 0; i < spalten.length; i++)
        {
            if (spalten[i] == spalte)
            {
                JComboBox<String> combo = new JComboBox<>(werte);
                combo.setEditable(true);
                tabelle.getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor(combo));
            }
        }
    }

    void laden()
    {
        zeilen = new ArrayList<>();
        for (DataboxZeile z : controller.getData().getTabelle(tabNr, 0).getZeilen())
        {
            if (z.get(0).equals("" + parentId))
            {
                zeilen.add(z);
            }
        }
        modell.fireTableDataChanged();
    }

    List<DataboxZeile> getZeilen()
    {
        return zeilen;
    }

    DataboxZeile getAuswahl()
    {
        int i = tabelle.getSelectedRow();
        return i < 0 ? null : zeilen.get(i);
    }

    /** a new row of this parent; the first one holds J in the J/N column */
    DataboxZeile neu()
    {
        DataboxZeile z = controller.newDto();
        z.set(0, "" + parentId);
        z.set(1, TmTimestamp.getCurTimeStamp());
        z.set(2, z.get(1));
        if (jnSpalte >= 0)
        {
            z.set(jnSpalte, zeilen.isEmpty() ? "J" : "N");
        }
        controller.getData().add(tabNr, z);
        laden();
        return z;
    }

    void loeschen()
    {
        DataboxZeile z = getAuswahl();
        if (z != null)
        {
            controller.getData().remove(tabNr, z);
            laden();
        }
    }

    private class Modell extends AbstractTableModel
    {
        @Override
        public int getRowCount()
        {
            return zeilen.size();
        }

        @Override
        public int getColumnCount()
        {
            return spalten.length;
        }

        @Override
        public String getColumnName(int col)
        {
            return controller.s(titel[col]);
        }

        @Override
        public Class<?> getColumnClass(int col)
        {
            return spalten[col] == jnSpalte ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int row, int col)
        {
            return true;
        }

        @Override
        public Object getValueAt(int row, int col)
        {
            String wert = zeilen.get(row).get(spalten[col]);
            return spalten[col] == jnSpalte ? (Object) wert.equals("J") : wert;
        }

        @Override
        public void setValueAt(Object wert, int row, int col)
        {
            DataboxZeile z = zeilen.get(row);
            if (spalten[col] == jnSpalte)
            {
                if (Boolean.TRUE.equals(wert))
                {
                    for (DataboxZeile andere : zeilen)
                    {
                        if (andere != z && andere.get(jnSpalte).equals("J"))
                        {
                            andere.set(jnSpalte, "N");
                            controller.getData().updateTabelle(tabNr, andere);
                        }
                    }
                }
                z.set(jnSpalte, Boolean.TRUE.equals(wert) ? "J" : "N");
            }
            else
            {
                z.set(spalten[col], wert == null ? "" : wert.toString());
            }
            z.set(2, TmTimestamp.getCurTimeStamp());
            controller.getData().updateTabelle(tabNr, z);
            fireTableDataChanged();
        }
    }
}
