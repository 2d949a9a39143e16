/*
 * Modal dialog that books the open positions of one delivery into stock. It collects table 10051
 * rows whose field 3 equals the delivery id and whose field 15 is not "J", with a parallel list of
 * chosen storage locations that starts as nulls. The user assigns locations to selected rows.
 * erhalten refuses to run while any location is missing; otherwise, for each position, it raises a
 * matching table 760 stock row (same article, unit and location) or creates one. It then writes a
 * journal entry, marks the position received and refreshes the article views, closes, and signals
 * the delivery panel.
 */
package dorlano.artikel3;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import dorlano.article.JournalPanel;
import dorlano.artikel.MainFrame;
import dorlano.delivery.locationpicker.EntryNode;
import dorlano.delivery.locationpicker.LocationPickerDialog;
import dorlano.journal.JournalEntries;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmTimestamp;

/**
 * Dialog "Artikel erhalten": bucht die noch nicht erhaltenen Positionen einer
 * Lieferung (10051) an den gewaehlten Lagerplaetzen ins Lager (760) ein und
 * schreibt je Position einen Journaleintrag. Gegenstueck zum ShipArticleDialog.
 */
final class ArtikelErhaltenDialog extends JDialog {
    private Controller controller;
    private DeliveryPanel deliveryPanel;
    private int lieferungId;
    /** noch nicht erhaltene Positionen der Lieferung */
    final List<DataboxZeile> positionen = new ArrayList<DataboxZeile>();
    /** gewaehlter Lagerplatz je Position */
    final List<EntryNode> lagerplaetze = new ArrayList<EntryNode>();
    /**
     * Model row i, positionen.get(i) and lagerplaetze.get(i) always describe the same position;
     * the error path in erhalten removes from all three together to keep them aligned.
     */
    private DefaultTableModel tableModel;
    private JTable table = new JTable();

    ArtikelErhaltenDialog(Controller controller, DeliveryPanel deliveryPanel, DataboxZeile lieferung) {
        // Modal on the main window, so setVisible(true) blocks the caller until the dialog is
        // hidden.
        super(controller.getGui(), true);
        this.controller = controller;
        this.deliveryPanel = deliveryPanel;
        this.lieferungId = lieferung.getId();
        setTitle(controller.s("artikel_erhalten"));

        for (DataboxZeile z : controller.getData().getTabelle(10051, 0).getZeilen()) {
            // Fields are compared as strings; positions already received carry "J" in field 15 and
            // are skipped, so reopening the dialog offers only what is still open.
            if (z.get(3).equals(lieferungId + "") && !z.get(15).equals("J")) {
                positionen.add(z);
                // One null placeholder per position keeps both lists the same length, and erhalten
                // treats any remaining null as "no location chosen".
                lagerplaetze.add(null);
            }
        }
        tableModel = new DefaultTableModel(new Object[] { controller.s("nummer"), controller.s("artikel"),
                controller.s("anzahl"), controller.s("einheit"), controller.s("lagerplatz") }, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                // No cell can be edited; the location column changes only through setLagerplatz.
                return false;
            }
        };
        for (DataboxZeile z : positionen) {
            // Columns are number (6), article (5), quantity (9, converted for display), unit (10)
            // and an empty location that setLagerplatz fills in later.
            tableModel.addRow(new Object[] { z.get(6), z.get(5), TmBetrag.dbToGui(controller, z.get(9)), z.get(10), "" });
        }
        table.setModel(tableModel);

        JButton lagerplatzButton = new JButton(controller.s("lagerplatz"));
        lagerplatzButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                lagerplatzWaehlen();
            }
        });
        JButton erhaltenButton = new JButton(controller.s("erhalten"));
        erhaltenButton.setIcon(new ImageIcon(getClass().getResource("/down_24.png")));
        erhaltenButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                erhalten();
            }
        });
        JButton abbrechenButton = new JButton(controller.s("abbrechen"));
        abbrechenButton.setIcon(new ImageIcon(getClass().getResource("/cancel_24.png")));
        abbrechenButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Cancel only hides the dialog; nothing has been booked at that point.
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(lagerplatzButton);
        buttons.add(erhaltenButton);
        buttons.add(abbrechenButton);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(700, 400);
        setLocationRelativeTo(controller.getGui());
    }

    /** oeffnet die Lagerplatzauswahl fuer die markierten Positionen */
    void lagerplatzWaehlen() {
        // The array is captured by the callback, so the rows selected when the picker opened are
        // the ones that get the location.
        final int[] rows = table.getSelectedRows();
        if (rows.length == 0) {
            return;
        }
        // Every selected row gets the same location; for example, with rows 0 and 2 selected and
        // location X picked, both are set to X.
        LocationPickerDialog dialog = new LocationPickerDialog(controller, new IListener() {
            @Override
            public void updateListener(Object o) {
                if (o instanceof EntryNode) {
                    for (int row : rows) {
                        setLagerplatz(row, (EntryNode) o);
                    }
                }
            }
        });
        dialog.setVisible(true);
    }

    /**
     * Row is used both as the list index and as the model row; column 4 shows the location's
     * description, not its name.
     */
    final void setLagerplatz(int row, EntryNode lagerplatz) {
        lagerplaetze.set(row, lagerplatz);
        tableModel.setValueAt(lagerplatz.getDescription(), row, 4);
    }

    /** bucht alle Positionen an ihren Lagerplaetzen ein */
    final void erhalten() {
        // Any position without a location blocks the whole booking; with no open positions at all,
        // the loop is skipped and the dialog simply closes.
        if (lagerplaetze.contains(null)) {
            JOptionPane.showMessageDialog(this, controller.s("bitte_waehlen_sie_einen_lagerplatz_aus."),
                    controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        for (int i = 0; i < positionen.size(); i++) {
            DataboxZeile position = positionen.get(i);
            EntryNode lagerplatz = lagerplaetze.get(i);
            // Quantity (field 9) and net value (field 11) are parsed once per position and feed
            // both the new-row and update branches.
            TmBetrag menge = TmBetrag.parseDbToTmbetrag_OhneException(position.get(9));
            // Wert der Position ist ihr Nettobetrag; Preis = Wert / Menge (wie beim Zusammenfuehren)
            TmBetrag netto = TmBetrag.parseDbToTmbetrag_OhneException(position.get(11));

            // vorhandenen Bestand am gleichen Lagerplatz erhoehen, sonst neue Zeile
            DataboxZeile lager = null;
            // Linear scan of table 760 comparing article (field 4), unit (field 10) and location
            // id (field 11) as strings; the first match wins.
            for (DataboxZeile z : controller.getData().getTabelle(760, 0).getZeilen()) {
                if (z.get(4).equals(position.get(4)) && z.get(10).equals(position.get(10))
                        && z.get(11).equals(lagerplatz.getId() + "")) {
                    lager = z;
                    break;
                }
            }
            try {
                if (lager == null) {
                    // A new stock row copies article, name and number from the position and stores
                    // the location's id, name and description in fields 11 to 13.
                    lager = controller.newDto();
                    lager.set(0, TmTimestamp.getCurTimeStamp());
                    lager.set(2, TmTimestamp.getCurTimeStamp());
                    lager.set(4, position.get(4));
                    lager.set(5, position.get(5));
                    lager.set(6, position.get(6));
                    lager.set(7, netto.getTmbetragToDb());
                    // Unit price is net value divided by quantity; for example, 120.00 / 4 gives
                    // 30.00.
                    lager.set(8, netto.dividieren(menge).getTmbetragToDb());
                    lager.set(9, menge.getTmbetragToDb());
                    lager.set(10, position.get(10));
                    lager.set(11, lagerplatz.getId() + "");
                    lager.set(12, lagerplatz.getName());
                    lager.set(13, lagerplatz.getDescription());
                    controller.getData().add(760, lager);
                } else {
                    // Quantity and value are summed and the price is recomputed from the totals: a
                    // stock of 6 worth 150.00 plus 4 worth 120.00 gives 10 worth 270.00 at 27.00.
                    TmBetrag bestand = TmBetrag.parseDbToTmbetrag_OhneException(lager.get(9)).plus(menge);
                    TmBetrag wert = TmBetrag.parseDbToTmbetrag_OhneException(lager.get(7)).plus(netto);
                    lager.set(2, TmTimestamp.getCurTimeStamp());
                    lager.set(9, bestand.getTmbetragToDb());
                    lager.set(7, wert.getTmbetragToDb());
                    lager.set(8, wert.dividieren(bestand).getTmbetragToDb());
                    controller.getData().updateTabelle(760, lager);
                }
            } catch (Exception ex) {
                // bereits gebuchte Positionen aus der Liste entfernen
                for (int j = 0; j < i; j++) {
                    // Positions 0 to i-1 are already booked and marked "J", so i removals at the
                    // front drop exactly those; the failed position i and the ones after it stay
                    // listed for another attempt.
                    positionen.remove(0);
                    lagerplaetze.remove(0);
                    tableModel.removeRow(0);
                }
                controller.showFehler(ex);
                return;
            }
            // The journal entry is written only after the stock booking succeeded, so a failure
            // above leaves no entry for that position.
            JournalEntries.insertDeliveryReceivedEntry(controller, position.get(4), position.get(6), position.get(5),
                    lieferungId + "", position.get(9), position.get(10), "", lagerplatz.getName(), lagerplatz.getDescription());

            // Marking field 15 "J" is what the constructor filter uses to exclude this position
            // next time; fields 17 and 18 record where it was stored.
            position.set(15, "J");
            position.set(17, lagerplatz.getId() + "");
            position.set(18, lagerplatz.getDescription());
            controller.getData().updateTabelle(10051, position);

            ((MainFrame) controller.getGui()).getArticleTab().refreshEditPanel(position.get(4));
            // The views refresh per position, so an article that appears on several positions is
            // refreshed several times.
            JournalPanel.updateSums(controller, position.get(4));
        }
        setVisible(false);
        // Reached only when every position was booked; the error path returns before this and
        // leaves the dialog open.
        deliveryPanel.feldeGeaendert(3);
    }
}
