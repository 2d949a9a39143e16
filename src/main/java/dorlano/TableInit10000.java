/*
 * Sets up, for the table number and variant passed in, the stored column layout and the sort order
 * of the order table. Each part is rebuilt only when none is stored or its stored version is not
 * "1.01". The column check and the sort check are separate, so either part can be replaced without
 * the other. Variant 0 and variant 2 get their own column positions.
 */
package dorlano;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Orders (10000): the layout of the deliveries 10050 with the customer in 28-38 as LieferungDetailPanel writes it.
 * Variant 0 = order list, 1 and 10 = picker, 2 = report.
 */
public final class TableInit10000 {

    public static void setupTable(WerkController controller, int nummer, int variante) {
        TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nummer, variante);
        final String VERSION = "1.01";
        // Any change to the columns below needs a new VERSION; a layout already stored as "1.01"
        // is kept unchanged.
        if (col == null || !col.getVersion().equals(VERSION)) {
            col = new TabellenColumns(nummer, variante, VERSION);

            // Every variant other than 0 and 2 fails both flags, so only datum 0, nummer 1 and
            // bezeichnung 2 get a position from the false branches; all other columns get -1.
            boolean liste = variante == 0;
            boolean bericht = variante == 2;

            // Example for variante 0: createdt 0, datum 1, nummer 2, bezeichnung 3, kundennummer
            // 4, kundenname 5, then netto, brutto, zahlungsmethode, geldkonto, bezahlt and status
            // at 6 to 11.
            col.addColumn(0, "createtime", -1, 200, 2, 2);
            col.addColumn(0, "createdt", liste ? 0 : -1, 113, 2, 1);
            col.addColumn(2, "updatetime", -1, 200, 2, 2);
            col.addColumn(2, "updatedt", -1, 200, 2, 1);
            col.addColumn(4, "bezeichnung", liste ? 3 : 2, 240, 2, 0);
            col.addColumn(6, "datum", liste ? 1 : 0, 100, 2, 3);
            col.addColumn(8, "nummer", liste ? 2 : 1, 68, 2, 6);
            col.addColumn(9, "bezahlt", liste ? 10 : bericht ? 12 : -1, 90, 2, 5);
            col.addColumn(27, "status", liste ? 11 : -1, 100, 2, 0);
            col.addColumn(28, "kundennummer", liste || bericht ? 4 : -1, 131, 2, 6);
            col.addColumn(29, "kundenname", liste || bericht ? 5 : -1, 293, 2, 0);
            // The address columns 30 and 32 to 34 get a position only in variant 2; hausnummer and
            // columns 35 to 38 get -1 in every variant.
            col.addColumn(30, "strasse", bericht ? 6 : -1, 100, 2, 0);
            col.addColumn(31, "hausnummer", -1, 100, 2, 0);
            col.addColumn(32, "postleitzahl", bericht ? 7 : -1, 100, 2, 6);
            col.addColumn(33, "ort", bericht ? 8 : -1, 100, 2, 0);
            col.addColumn(34, "land", bericht ? 9 : -1, 100, 2, 0);
            col.addColumn(35, "anrede", -1, 100, 2, 0);
            col.addColumn(36, "ansprechpartner", -1, 100, 2, 0);
            col.addColumn(37, "e-mail", -1, 100, 2, 0);
            col.addColumn(38, "telefon", -1, 100, 2, 0);
            col.addColumn(44, "netto", liste ? 6 : bericht ? 10 : -1, 100, 4, 7);
            col.addColumn(45, "brutto", liste ? 7 : bericht ? 11 : -1, 100, 4, 7);
            col.addColumn(47, "zahlungsmethode", liste ? 8 : -1, 170, 2, 0);
            col.addColumn(62, "geldkonto", liste ? 9 : -1, 217, 2, 0);

            controller.getData().getTabellenSpalten().set(col);
        }

        TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(nummer, variante);
        final String SORT_VERSION = "1.01";
        if (ts == null || !ts.getVersion().equals(SORT_VERSION)) {
            // One sort field, built on column 0, follows the same version rule as the columns.
            TabellenSortierungsFeld[] sfl = new TabellenSortierungsFeld[]{
                new TabellenSortierungsFeld(0, 1),};
            ts = new TabellenSortierung(nummer, variante, SORT_VERSION, false, sfl);
            controller.getData().getTabellenSortierungen().set(ts);
        }
    }
}
