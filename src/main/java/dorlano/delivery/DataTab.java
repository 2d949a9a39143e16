/*
 * Counts how many rows of one table share each value of a group column and shows the counts in a
 * read-only two-column table. load walks every row of the table's variant 0, drops rows created
 * outside the date range or not matching the filter column, tallies the rest in a sorted map and
 * rewrites the table model from it.
 */
package dorlano.delivery;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmZahl;

/**
 * Ein Reiter einer Auswertung: zaehlt die Zeilen einer Tabelle je Wert einer Spalte.
 * Beruecksichtigt werden die Zeilen, die im Zeitraum angelegt wurden (Spalte 0) und,
 * wenn ein Filter gesetzt ist, deren Filterspalte dem Filter entspricht.
 */
public final class DataTab extends JPanel {

    private Controller controller;
    private String title;
    private int groupColumn;
    private int tableNr;
    private int filterColumn;

    private DefaultTableModel tableModel;
    private JTable table;

    public DataTab(Controller controller, String title, int groupColumn, int tableNr, int filterColumn) {
        this.controller = controller;
        this.title = title;
        this.groupColumn = groupColumn;
        this.tableNr = tableNr;
        this.filterColumn = filterColumn;

        // Cells cannot be edited; the first header is the tab title and the second the localized
        // count label.
        tableModel = new DefaultTableModel(new Object[] { title, controller.s("anzahl") }, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table = new JTable(tableModel);
        JScrollPane scrollPane = new JScrollPane(table);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Fuellt die Tabelle neu: je Wert der Gruppenspalte die Anzahl der Zeilen.
     */
    public final void load(Date from, Date to, String filter) {
        Map<String, Integer> groups = new TreeMap<>();
        for (DataboxZeile zeile : controller.getData().getTabelle(tableNr, 0).getZeilen()) {
            Date created = TmTimestamp.getDateFromTimeStamp(zeile.get(0));
            // Both bounds are inclusive because before and after are strict; a row whose column-0
            // timestamp yields no date is kept and counted.
            if (created != null && (created.before(from) || created.after(to))) {
                continue;
            }
            // An empty filter turns this check off; otherwise the filter column must equal it
            // exactly.
            if (!filter.isEmpty() && !filter.equals(zeile.get(filterColumn))) {
                continue;
            }
            // Example: group values A, B, A give A=2 and B=1; the TreeMap keeps keys in ascending
            // string order.
            groups.merge(zeile.get(groupColumn), 1, Integer::sum);
        }
        // Clearing first makes each load replace the previous rows instead of appending to them.
        tableModel.setRowCount(0);
        for (Map.Entry<String, Integer> group : groups.entrySet()) {
            tableModel.addRow(new Object[] { group.getKey(), TmZahl.getZahlToString(controller, group.getValue()) });
        }
    }
}
