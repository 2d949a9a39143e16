/*
 * Makes sure the shared data of a WerkController holds a column layout and a sort order for data
 * table 10051 in view p_tabelle, building defaults for views 0 and 1. Each entry is looked up by
 * table number and view, and is rebuilt and stored only when it is missing or its version string
 * differs. The layout and the sort order are checked separately, each against its own version, so
 * one can be rebuilt while the other is kept. Nothing is returned; the result is what ends up in
 * the controller's getTabellenSpalten and getTabellenSortierungen collections.
 */
package dorlano;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

final public class ArtikelTabellenSetup {
    
    public static void setUpTables(WerkController p_controller, int p_tabset,
            int p_tabelle) {
        TabellenColumns tabColums;
        TabellenSortierung sortierung;
        
        
        // The lookup is assigned inside the condition and tested for null first, so getVersion
        // only runs on a stored entry; a stored layout at exactly 1.12 is kept as it is, whatever
        // columns it holds.
        if ((tabColums = p_controller.getData().getTabellenSpalten()
                .getTabellenColumnNachTabNr(
                        10051, p_tabelle)) == null ||
                !tabColums.getVersion().equals("1.12"))
        {
            // Because a layout with a matching version is never rebuilt, changes to the addColumn
            // calls below reach data that already has a layout only if this string and the one in
            // the test above are raised together.
            tabColums = new TabellenColumns(
                    10051,
                    p_tabelle,
                    "1.12");
            
            // Views other than 0 and 1 match neither branch, so they are stored with this version
            // but no columns.
            if (p_tabelle==0) {
                // createdt and createtime share first argument 0 and differ only in the last
                // argument (1 and 2); updatedt and updatetime pair the same way on 2. In view 0,
                // seven columns get a third argument from 0 to 6: artikel_erhalten_status 0,
                // artikelnummer 1, bezeichnung 2, anzahl 3, einheit 4, netto 5, brutto 6; all
                // others have -1.
                tabColums.addColumn(0, "createdt", -1,113, 2, 1);
                tabColums.addColumn(0, "createtime", -1,200, 2, 2);
                tabColums.addColumn(2, "updatedt", -1,200, 2, 1);
                tabColums.addColumn(2, "updatetime", -1,200, 2, 2);
                tabColums.addColumn(5, "bezeichnung", 2, 380, 2, 0);
                tabColums.addColumn(6, "artikelnummer", 1, 110, 2, 6);
                tabColums.addColumn(7, "typ", -1, 200, 2, 6);
                tabColums.addColumn(8, "preis", -1, 200, 2, 7);
                tabColums.addColumn(9, "anzahl", 3, 80, 2, 7);
                tabColums.addColumn(10, "einheit", 4, 136,  2, 0);
                // netto, umsatzsteuersatz, umsatzsteuer and brutto take 4 as fifth argument in
                // view 0, where every other column takes 2.
                tabColums.addColumn(11, "netto", 5, 68,  4, 7);
                tabColums.addColumn(12, "umsatzsteuersatz", -1, 200,  4, 7);
                tabColums.addColumn(13, "umsatzsteuer",  -1, 200, 4, 7);
                tabColums.addColumn(14, "brutto", 6, 71,  4, 7);
                tabColums.addColumn(15, "artikel_erhalten_status", 0, 108, 2, 5);
                tabColums.addColumn(17, "lagerplatz", -1, 125,  2, 0);
                tabColums.addColumn(18, "lagerplatz_details", -1, 125,  2, 0);
            } else if (p_tabelle==1) {
                // View 1 declares the same columns with the same first arguments as view 0, but
                // only artikelnummer 0, bezeichnung 1 and anzahl 2 get a third argument other than
                // -1, and the fifth argument is 2 throughout.
                tabColums.addColumn(0, "createdt", -1,113, 2, 1);
                tabColums.addColumn(0, "createtime", -1,200, 2, 2);
                tabColums.addColumn(2, "updatedt", -1,200, 2, 1);
                tabColums.addColumn(2, "updatetime", -1,200, 2, 2);
                tabColums.addColumn(5, "bezeichnung", 1, 245, 2, 0);
                tabColums.addColumn(6, "artikelnummer", 0, 101, 2, 6);
                tabColums.addColumn(7, "typ", -1, 200, 2, 6);
                tabColums.addColumn(8, "preis", -1, 200, 2, 7);
                tabColums.addColumn(9, "anzahl", 2, 80, 2, 7);
                tabColums.addColumn(10, "einheit", -1, 136, 2, 0);
                tabColums.addColumn(11, "netto", -1, 119, 2, 7);
                tabColums.addColumn(12, "umsatzsteuersatz",  -1, 200, 2, 7);
                tabColums.addColumn(13, "umsatzsteuer",  -1, 200, 2, 7);
                tabColums.addColumn(14, "brutto", -1, 131,  2, 7);
                tabColums.addColumn(15, "artikel_erhalten_status", -1, 125, 2, 5);
                tabColums.addColumn(17, "lagerplatz", -1, 155,  2, 0);
                tabColums.addColumn(18, "lagerplatz_details", -1, 147,  2, 0);
            }
            
            // The layout is handed over only after the branch has added all its columns.
            p_controller.getData().getTabellenSpalten().set(tabColums);
        }
        
        // Same check as for the layout, against its own version 1.03, so the sort order is rebuilt
        // even when the layout above was kept.
        if ((sortierung=p_controller.getData().getTabellenSortierungen()
                .getTabellenSortierungNachTabNr(
                        10051, p_tabelle)) == null ||
                !sortierung.getVersion().equals("1.03")) {
            if (p_tabelle==0) {
                // One sort field; its first argument 5 is the number given to bezeichnung in
                // addColumn above. Both views build the same sort order.
                TabellenSortierungsFeld[] felder = {
                        new TabellenSortierungsFeld(5,0)
                };
                
                sortierung = new TabellenSortierung(
                        10051, p_tabelle, "1.03", true, felder);
            } else if (p_tabelle==1) {
                TabellenSortierungsFeld[] felder = {
                        new TabellenSortierungsFeld(5,0)
                };
                
                sortierung = new TabellenSortierung(
                        10051, p_tabelle, "1.03", true, felder);
            }
            
            p_controller.getData().getTabellenSortierungen().set(sortierung);
        }
    }
}
