/*
 * Ensures the controller's data holds a column layout (version 1.17) and a sort order (version
 * 1.04) for data table 10050 in view p_tabelle, with defaults for views 0, 1 and 2. Each entry is
 * looked up by table number and view, and is rebuilt and stored only when it is missing or its
 * version string differs, so the two are handled independently. All three views declare the same
 * columns with the same first arguments. They differ in which columns get a third argument other
 * than -1 and in a few other numeric arguments, noted at each view.
 */
package dorlano;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

final public class RechnungTabellenSetup {
    
    public static void setUpTables(WerkController p_controller, int p_tabset,
            int p_tabelle) {
        TabellenColumns tabColums;
        TabellenSortierung sortierung;
        
        
        // Assigning inside the condition and testing null first keeps getVersion from running on a
        // missing entry. A stored layout at exactly 1.17 is kept unchanged, so edits to the
        // defaults below reach existing data only when this string and the one passed to the
        // constructor are raised together.
        if ((tabColums = p_controller.getData().getTabellenSpalten()
                .getTabellenColumnNachTabNr(
                        10050, p_tabelle)) == null ||
                !tabColums.getVersion().equals("1.17"))
        {
            // Any view other than 0, 1 or 2 falls through every branch and is stored with this
            // version but no columns.
            tabColums = new TabellenColumns(
                    10050,
                    p_tabelle,
                    "1.17");
            
            // In view 0, thirteen columns get a third argument from 0 to 12, each value used once:
            // createdt 0, lieferdatum 1, nummer 2, bezeichnung 3, lieferantennummer 4,
            // lieferantenname 5, netto 6, brutto 7, zahlungsmethode 8, geldkonto 9, bezahlt 10,
            // bezahlt_am 11, zu_zahlen_bis 12; all others have -1.
            if (p_tabelle==0) {
                // createtime and createdt share first argument 0 and differ only in the last
                // argument (2 and 1); updatetime and updatedt pair the same way on 2. Here the
                // time entry is added before the date entry.
                tabColums.addColumn(0, "createtime", -1,200, 2, 2);
                tabColums.addColumn(0, "createdt", 0,113, 2, 1);
                tabColums.addColumn(2, "updatetime", -1,200, 2, 2);
                tabColums.addColumn(2, "updatedt", -1,200, 2, 1);
                tabColums.addColumn(4, "bezeichnung", 3, 240, 2, 0);
                tabColums.addColumn(5, "adresse_kurz", -1, 100, 2, 0);
                // The last argument repeats across related columns: 3 on lieferdatum,
                // zu_zahlen_bis and bezahlt_am; 6 on externe_nummer, nummer, lieferantennummer,
                // postleitzahl and spaltenanzahl; 5 on bezahlt; 7 on netto and brutto; 0 on the
                // remaining columns apart from the create and update pairs.
                tabColums.addColumn(6, "lieferdatum", 1, 100, 2, 3);
                tabColums.addColumn(7, "externe_nummer", -1, 100, 2, 6);
                tabColums.addColumn(8, "nummer", 2, 68, 2, 6);
                tabColums.addColumn(9, "bezahlt", 10, 90, 2, 5);
                tabColums.addColumn(10, "zu_zahlen_bis", 12, 100, 2, 3);
                tabColums.addColumn(11, "bezahlt_am", 11, 100, 2, 3);
                
                // First arguments skip 1, 3, 12, 14, 39, 40, 46, 48, 54, 61, 63 and 64, so no
                // column is declared for those numbers in any view.
                tabColums.addColumn(13, "logo", -1, 100, 2, 0);
                
                // adressbezeichnung and zeile_1 to zeile_10 take the consecutive first arguments
                // 15 to 25.
                tabColums.addColumn(15, "adressbezeichnung", -1, 100, 2, 0);
                tabColums.addColumn(16, "zeile_1", -1, 100, 2, 0);
                tabColums.addColumn(17, "zeile_2", -1, 100, 2, 0);
                tabColums.addColumn(18, "zeile_3", -1, 100, 2, 0);
                tabColums.addColumn(19, "zeile_4", -1, 100, 2, 0);
                tabColums.addColumn(20, "zeile_5", -1, 100, 2, 0);
                tabColums.addColumn(21, "zeile_6", -1, 100, 2, 0);
                tabColums.addColumn(22, "zeile_7", -1, 100, 2, 0);
                tabColums.addColumn(23, "zeile_8", -1, 100, 2, 0);
                tabColums.addColumn(24, "zeile_9", -1, 100, 2, 0);
                tabColums.addColumn(25, "zeile_10", -1, 100, 2, 0);
                
                tabColums.addColumn(26, "interne_notiz", -1, 100, 2, 0);
                
                // The supplier block runs from 28 to 38. In view 0 only lieferantennummer and
                // lieferantenname get a third argument other than -1, and they take 131 and 293 as
                // fourth argument where the rest of the block takes 100.
                tabColums.addColumn(28, "lieferantennummer", 4, 131, 2, 6);
                tabColums.addColumn(29, "lieferantenname", 5, 293, 2, 0);
                tabColums.addColumn(30, "lieferantenname_2", -1, 100, 2, 0);
                tabColums.addColumn(31, "strasse,_hausnummer", -1, 100, 2, 0);
                tabColums.addColumn(32, "postleitzahl", -1, 100, 2, 6);
                tabColums.addColumn(33, "ort", -1, 100, 2, 0);
                tabColums.addColumn(34, "land", -1, 100, 2, 0);
                tabColums.addColumn(35, "anrede", -1, 100, 2, 0);
                tabColums.addColumn(36, "ansprechpartner", -1, 100, 2, 0);
                tabColums.addColumn(37, "e-mail", -1, 100, 2, 0);
                tabColums.addColumn(38, "telefon", -1, 100, 2, 0);
                
                tabColums.addColumn(41, "textvorlage", -1, 100, 2, 0);
                tabColums.addColumn(42, "textblock_1", -1, 100, 2, 0);
                tabColums.addColumn(43, "textblock_2", -1, 100, 2, 0);
                
                // In views 0 and 1, netto and brutto are the only columns with 4 as fifth
                // argument; every other column there takes 2.
                tabColums.addColumn(44, "netto", 6, 100, 4, 7);
                tabColums.addColumn(45, "brutto", 7, 100, 4, 7);
                
                tabColums.addColumn(47, "zahlungsmethode", 8, 170,  2, 0);
                
                tabColums.addColumn(49, "kontobezeichnung", -1, 100, 2, 0);
                tabColums.addColumn(50, "kontoinhaber", -1, 100, 2, 0);
                tabColums.addColumn(51, "iban", -1, 100, 2, 0);
                tabColums.addColumn(52, "bic", -1, 100, 2, 0);
                tabColums.addColumn(53, "bankname", -1, 100, 2, 0);
                
                // fusszeilenbezeichnung, spaltenanzahl and spalte_1 to spalte_4 use 55 to 60;
                // spaltenanzahl is the only one of them with last argument 6.
                tabColums.addColumn(55, "fusszeilenbezeichnung", -1,100, 2, 0);
                tabColums.addColumn(56, "spaltenanzahl", -1, 100, 2, 6);
                tabColums.addColumn(57, "spalte_1", -1, 100, 2, 0);
                tabColums.addColumn(58, "spalte_2", -1, 100, 2, 0);
                tabColums.addColumn(59, "spalte_3", -1, 100, 2, 0);
                tabColums.addColumn(60, "spalte_4", -1, 100, 2, 0);
                
                tabColums.addColumn(62, "geldkonto", 9, 217, 2, 0);
                tabColums.addColumn(65, "verwendungszweck", -1, 100, 2, 0);
                
                // status, first argument 27, is added after 65 in all three views, so the calls do
                // not follow first-argument order; by number it sits between interne_notiz at 26
                // and lieferantennummer at 28.
                tabColums.addColumn(27, "status", -1, 100, 2, 0);
                
            } else if (p_tabelle==1) {
                // View 1 repeats view 0's columns and arguments except in two places: bezeichnung
                // takes 200 as fourth argument instead of 240, and only lieferdatum 0, nummer 1
                // and bezeichnung 2 get a third argument, all others having -1.
                tabColums.addColumn(0, "createtime", -1,200, 2, 2);
                // createdt has -1 here, while in view 0 it takes third argument 0.
                tabColums.addColumn(0, "createdt", -1,113, 2, 1);
                tabColums.addColumn(2, "updatetime", -1,200, 2, 2);
                tabColums.addColumn(2, "updatedt", -1,200, 2, 1);
                tabColums.addColumn(4, "bezeichnung", 2, 200, 2, 0);
                tabColums.addColumn(5, "adresse_kurz", -1, 100, 2, 0);
                tabColums.addColumn(6, "lieferdatum", 0, 100, 2, 3);
                tabColums.addColumn(7, "externe_nummer", -1, 100, 2, 6);
                tabColums.addColumn(8, "nummer", 1, 68, 2, 6);
                tabColums.addColumn(9, "bezahlt", -1, 90, 2, 5);
                tabColums.addColumn(10, "zu_zahlen_bis", -1, 100, 2, 3);
                tabColums.addColumn(11, "bezahlt_am", -1, 100, 2, 3);
                tabColums.addColumn(13, "logo", -1, 100, 2, 0);
                
                tabColums.addColumn(15, "adressbezeichnung", -1, 100, 2, 0);
                tabColums.addColumn(16, "zeile_1", -1, 100, 2, 0);
                tabColums.addColumn(17, "zeile_2", -1, 100, 2, 0);
                tabColums.addColumn(18, "zeile_3", -1, 100, 2, 0);
                tabColums.addColumn(19, "zeile_4", -1, 100, 2, 0);
                tabColums.addColumn(20, "zeile_5", -1, 100, 2, 0);
                tabColums.addColumn(21, "zeile_6", -1, 100, 2, 0);
                tabColums.addColumn(22, "zeile_7", -1, 100, 2, 0);
                tabColums.addColumn(23, "zeile_8", -1, 100, 2, 0);
                tabColums.addColumn(24, "zeile_9", -1, 100, 2, 0);
                tabColums.addColumn(25, "zeile_10", -1, 100, 2, 0);
                tabColums.addColumn(26, "interne_notiz", -1, 100, 2, 0);
                
                tabColums.addColumn(28, "lieferantennummer", -1, 131, 2, 6);
                tabColums.addColumn(29, "lieferantenname", -1, 293, 2, 0);
                tabColums.addColumn(30, "lieferantenname_2", -1, 100, 2, 0);
                tabColums.addColumn(31, "strasse,_hausnummer", -1, 100, 2, 0);
                tabColums.addColumn(32, "postleitzahl", -1, 100, 2, 6);
                tabColums.addColumn(33, "ort", -1, 100, 2, 0);
                tabColums.addColumn(34, "land", -1, 100, 2, 0);
                tabColums.addColumn(35, "anrede", -1, 100, 2, 0);
                tabColums.addColumn(36, "ansprechpartner", -1, 100, 2, 0);
                tabColums.addColumn(37, "e-mail", -1, 100, 2, 0);
                tabColums.addColumn(38, "telefon", -1, 100, 2, 0);
                
                tabColums.addColumn(41, "textvorlage", -1, 100, 2, 0);
                tabColums.addColumn(42, "textblock_1", -1, 100, 2, 0);
                tabColums.addColumn(43, "textblock_2", -1, 100, 2, 0);
                
                tabColums.addColumn(44, "netto", -1, 100, 4, 7);
                tabColums.addColumn(45, "brutto", -1, 100, 4, 7);
                
                tabColums.addColumn(47, "zahlungsmethode", -1, 170,  2, 0);
                
                tabColums.addColumn(49, "kontobezeichnung", -1, 100, 2, 0);
                tabColums.addColumn(50, "kontoinhaber", -1, 100, 2, 0);
                tabColums.addColumn(51, "iban", -1, 100, 2, 0);
                tabColums.addColumn(52, "bic", -1, 100, 2, 0);
                tabColums.addColumn(53, "bankname", -1, 100, 2, 0);
                
                tabColums.addColumn(55, "fusszeilenbezeichnung", -1, 100, 2, 0);
                tabColums.addColumn(56, "spaltenanzahl", -1, 100, 2, 6);
                tabColums.addColumn(57, "spalte_1", -1, 100, 2, 0);
                tabColums.addColumn(58, "spalte_2", -1, 100, 2, 0);
                tabColums.addColumn(59, "spalte_3", -1, 100, 2, 0);
                tabColums.addColumn(60, "spalte_4", -1, 100, 2, 0);
                
                tabColums.addColumn(62, "geldkonto", -1, 217, 2, 0);
                tabColums.addColumn(65, "verwendungszweck", -1, 100, 2, 0);
                
                tabColums.addColumn(27, "status", -1, 100, 2, 0);
                
            } else if (p_tabelle==2) {
                // View 2 gives thirteen columns a third argument from 0 to 12: lieferdatum 0,
                // nummer 1, bezeichnung 2, lieferantennummer 3, lieferantenname 4,
                // strasse,_hausnummer 5, postleitzahl 6, ort 7, land 8, externe_nummer 9, netto
                // 10, brutto 11, bezahlt 12. createdt, zu_zahlen_bis, bezahlt_am, zahlungsmethode
                // and geldkonto stay at -1.
                tabColums.addColumn(0, "createtime", -1,200, 2, 2);
                tabColums.addColumn(0, "createdt", -1,113, 2, 1);
                tabColums.addColumn(2, "updatetime", -1,200, 2, 2);
                tabColums.addColumn(2, "updatedt", -1,200, 2, 1);
                tabColums.addColumn(4, "bezeichnung", 2, 200, 2, 0);
                tabColums.addColumn(5, "adresse_kurz", -1, 100, 2, 0);
                tabColums.addColumn(6, "lieferdatum", 0, 100, 2, 3);
                tabColums.addColumn(7, "externe_nummer", 9, 100, 2, 6);
                tabColums.addColumn(8, "nummer", 1, 68, 2, 6);
                tabColums.addColumn(9, "bezahlt", 12, 90, 2, 5);
                tabColums.addColumn(10, "zu_zahlen_bis", -1, 100, 2, 3);
                tabColums.addColumn(11, "bezahlt_am", -1, 100, 2, 3);
                tabColums.addColumn(13, "logo", -1, 100, 2, 0);
                
                tabColums.addColumn(15, "adressbezeichnung", -1, 100, 2, 0);
                tabColums.addColumn(16, "zeile_1", -1, 100, 2, 0);
                tabColums.addColumn(17, "zeile_2", -1, 100, 2, 0);
                tabColums.addColumn(18, "zeile_3", -1, 100, 2, 0);
                tabColums.addColumn(19, "zeile_4", -1, 100, 2, 0);
                tabColums.addColumn(20, "zeile_5", -1, 100, 2, 0);
                tabColums.addColumn(21, "zeile_6", -1, 100, 2, 0);
                tabColums.addColumn(22, "zeile_7", -1, 100, 2, 0);
                tabColums.addColumn(23, "zeile_8", -1, 100, 2, 0);
                tabColums.addColumn(24, "zeile_9", -1, 100, 2, 0);
                tabColums.addColumn(25, "zeile_10", -1, 100, 2, 0);
                tabColums.addColumn(26, "interne_notiz", -1, 100, 2, 0);
                
                tabColums.addColumn(28, "lieferantennummer", 3, 131, 2, 6);
                tabColums.addColumn(29, "lieferantenname", 4, 293, 2, 0);
                tabColums.addColumn(30, "lieferantenname_2", -1, 100, 2, 0);
                // Unlike views 0 and 1, the street, postal code, town and country columns get
                // third arguments 5 to 8 here, following the supplier number and name at 3 and 4.
                tabColums.addColumn(31, "strasse,_hausnummer", 5, 100, 2, 0);
                tabColums.addColumn(32, "postleitzahl", 6, 100, 2, 6);
                tabColums.addColumn(33, "ort", 7, 100, 2, 0);
                tabColums.addColumn(34, "land", 8, 100, 2, 0);
                tabColums.addColumn(35, "anrede", -1, 100, 2, 0);
                tabColums.addColumn(36, "ansprechpartner", -1, 100, 2, 0);
                tabColums.addColumn(37, "e-mail", -1, 100, 2, 0);
                tabColums.addColumn(38, "telefon", -1, 100, 2, 0);
                
                tabColums.addColumn(41, "textvorlage", -1, 100, 2, 0);
                tabColums.addColumn(42, "textblock_1", -1, 100, 2, 0);
                tabColums.addColumn(43, "textblock_2", -1, 100, 2, 0);
                
                // netto and brutto take 2 as fifth argument in this view, where views 0 and 1 use
                // 4.
                tabColums.addColumn(44, "netto", 10, 100, 2, 7);
                tabColums.addColumn(45, "brutto", 11, 100, 2, 7);
                
                tabColums.addColumn(47, "zahlungsmethode", -1, 170,  2, 0);
                
                tabColums.addColumn(49, "kontobezeichnung", -1, 100, 2, 0);
                tabColums.addColumn(50, "kontoinhaber", -1, 100, 2, 0);
                tabColums.addColumn(51, "iban", -1, 100, 2, 0);
                tabColums.addColumn(52, "bic", -1, 100, 2, 0);
                // bankname, fusszeilenbezeichnung and spaltenanzahl take fourth arguments 186, 198
                // and 150 here, instead of the 100 used in the other two views.
                tabColums.addColumn(53, "bankname", -1, 186, 2, 0);
                
                tabColums.addColumn(55, "fusszeilenbezeichnung", -1, 198, 2, 0);
                tabColums.addColumn(56, "spaltenanzahl", -1, 150, 2, 6);
                tabColums.addColumn(57, "spalte_1", -1, 100, 2, 0);
                tabColums.addColumn(58, "spalte_2", -1, 100, 2, 0);
                tabColums.addColumn(59, "spalte_3", -1, 100, 2, 0);
                tabColums.addColumn(60, "spalte_4", -1, 100, 2, 0);
                
                tabColums.addColumn(62, "geldkonto", -1, 217, 2, 0);
                tabColums.addColumn(65, "verwendungszweck", -1, 100, 2, 0);
                
                tabColums.addColumn(27, "status", -1, 100, 2, 0);
            }
            
            // The layout is stored only after the branch for the view has added every column.
            p_controller.getData().getTabellenSpalten().set(tabColums);
        }
        
        // Checked separately from the layout, against version 1.04, so raising only this string
        // rebuilds the sort order and leaves a current layout in place.
        if ((sortierung=p_controller.getData().getTabellenSortierungen()
                .getTabellenSortierungNachTabNr(
                        10050, p_tabelle)) == null ||
                !sortierung.getVersion().equals("1.04")) {
            // All three views build the same sort order: one field with arguments 0 and 1, and
            // false as the fourth constructor argument, whereas the article and delivery tables
            // pass 0 as second field argument and true. Field number 0 is the one createdt and
            // createtime use in addColumn.
            if (p_tabelle==0) {
                TabellenSortierungsFeld[] felder = {
                        new TabellenSortierungsFeld(0,1)
                };
                
                sortierung = new TabellenSortierung(
                        10050, p_tabelle, "1.04", false, felder);
            } else if (p_tabelle==1) {
                TabellenSortierungsFeld[] felder = {
                        new TabellenSortierungsFeld(0,1)
                };
                
                sortierung = new TabellenSortierung(
                        10050, p_tabelle, "1.04", false, felder);
            } else if (p_tabelle==2) {
                TabellenSortierungsFeld[] felder = {
                        new TabellenSortierungsFeld(0,1)
                };
                
                sortierung = new TabellenSortierung(
                        10050, p_tabelle, "1.04", false, felder);
            }
            
            p_controller.getData().getTabellenSortierungen().set(sortierung);
        }
    }
}
