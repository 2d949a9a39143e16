/*
 * Prepares data table 10055 for view p_tabelle by making sure a versioned column layout and sort
 * order are stored in the controller's data, rebuilt when missing or when their version string
 * differs. When the layout is rebuilt, the code also looks for a row whose field 5 is lieferung
 * and adds one if none is found. At the end it calls TmTemplate.translateDataboxTabelle for the
 * same table and view on every call, whether or not anything was rebuilt.
 */
package dorlano;

import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmTimestamp;

final public class LieferungTabellenSetup {
    
    public static void setUpTables(WerkController p_controller, int p_tabset,
            int p_tabelle) {
        TabellenColumns tabColums;
        TabellenSortierung sortierung;
        
        // Layout and sort order both use version 1.05 but are checked separately, so raising only
        // one string rebuilds only that entry.
        if ((tabColums = p_controller.getData().getTabellenSpalten()
                .getTabellenColumnNachTabNr(
                        10055, p_tabelle)) == null ||
                !tabColums.getVersion().equals("1.05"))
        {
            tabColums = new TabellenColumns(
                    10055,
                    p_tabelle,
                    "1.05");
            
            // Views other than 0 and 1 get a layout with no columns.
            if (p_tabelle==0) {
                // In view 0, createdt and createtime get third arguments 0 and 1, standard 2 and
                // bezeichnung 3, while the update fields stay at -1.
                tabColums.addColumn(0, "createdt", 0,110, 2, 1);
                tabColums.addColumn(0, "createtime", 1,105, 2, 2);
                tabColums.addColumn(2, "updatetime", -1,200, 2, 2);
                tabColums.addColumn(2, "updatedt", -1,200, 2, 1);
                tabColums.addColumn(4, "standard", 2, 160,  2, 5);
                tabColums.addColumn(6, "bezeichnung", 3, 400,  2, 0);
            } else if (p_tabelle==1) {
                // View 1 has only the bezeichnung column, with third argument 0.
                tabColums.addColumn(6, "bezeichnung", 0, 300,  2, 0);
            }

            p_controller.getData().getTabellenSpalten().set(tabColums);
            
            /*
             * Pflichtlieferung initen
             */
            int b = 10055;
            DataboxTabelle tab = p_controller.getData().getTabelle(
                    b,p_tabelle);
            
            // The row is seeded only inside the layout-rebuild block, so this runs on first setup
            // and after each layout version change; the suchen lookup on field 5 keeps a repeated
            // run from adding a second lieferung row.
            if (tab.suchen(5, "lieferung") == null) {
                DataboxZeile editRecord;
                
                // The row comes from the controller's newDto. Fields 0 and 2, which the layout
                // declares as the create and update fields, each get the current timestamp; field
                // 4, declared as standard, gets J; field 5 holds the key searched for above.
                editRecord = p_controller.newDto();
                
                editRecord.set(0, TmTimestamp.getCurTimeStamp());
                editRecord.set(2, TmTimestamp.getCurTimeStamp());
                editRecord.set(4, "J");
                editRecord.set(5, "lieferung");
                
                p_controller.getData().add(
                        b,
                        editRecord);
            }
        }
        
        if ((sortierung=p_controller.getData().getTabellenSortierungen()
                .getTabellenSortierungNachTabNr(
                        10055, p_tabelle)) == null ||
                !sortierung.getVersion().equals("1.05")) {
            if (p_tabelle==0) {
                TabellenSortierungsFeld[] felder = {
                        new TabellenSortierungsFeld(6,0)
                };
                
                sortierung = new TabellenSortierung(
                        10055, p_tabelle, "1.05", true, felder);
            } else if (p_tabelle==1) {
                TabellenSortierungsFeld[] felder = {
                        new TabellenSortierungsFeld(6,0)
                };
                
                sortierung = new TabellenSortierung(
                        10055, p_tabelle, "1.05", true, felder);
            }
            
            p_controller.getData().getTabellenSortierungen().set(sortierung);
        }
        
        // Its last two arguments are 5, the field that holds the lieferung key, and 6, the field
        // declared as bezeichnung and used for sorting.
        TmTemplate.translateDataboxTabelle(
                p_controller,
                10055,
                p_tabelle,
                5,
                6);
    }
}
