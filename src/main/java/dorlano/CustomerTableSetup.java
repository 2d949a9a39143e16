/*
 * Builds the column layout and sort order for table 780 in the variant passed in, storing each
 * only when it is absent or carries a version string other than the literal here. Variants 0 and 1
 * list the same fifteen column entries, differing only in the third and fourth arguments; any
 * other variant gets a layout with no columns.
 */
package dorlano;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

//
// Kunden
//
public final class CustomerTableSetup {

   public static void setupCustomerTables(WerkController controller, int nummer, int variante) {
      int tabnr           = 780;

      // COLUMNS
      TabellenColumns tco = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabnr, variante);
      // An edited column list reaches existing data only after the "1.06" literal here and in the
      // constructor below is changed, since an equal stored version skips the rebuild.
      if (tco == null || !tco.getVersion().equals("1.06")) {
         tco = new TabellenColumns(tabnr, variante, "1.06");
         if (variante == 0) {
            // Field index 0 appears twice, as createtime and createdt, and index 2 twice, as
            // updatetime and updatedt; indexes 1 and 3 are not used.
            tco.addColumn(0, "createtime", -1, 105, 2, 2);
            tco.addColumn(0, "createdt", 0, 110, 2, 1);
            tco.addColumn(2, "updatetime", -1, 200, 2, 2);
            tco.addColumn(2, "updatedt", -1, 200, 2, 1);
            tco.addColumn(4, "nummer", 1, 87, 2, 6);
            tco.addColumn(5, "anrede", 6, 129, 2, 0);
            tco.addColumn(6, "name1", 8, 221, 2, 0);
            tco.addColumn(7, "name2", 7, 223, 2, 0);
            tco.addColumn(8, "name3", -1, 200, 2, 0);
            tco.addColumn(9, "kundenname", 3, 296, 2, 0);
            tco.addColumn(10, "steuernummer", 4, 164, 2, 0);
            tco.addColumn(11, "interne_notiz", -1, 872, 2, 0);
            tco.addColumn(12, "kundengruppe", 2, 224, 2, 0);
            tco.addColumn(13, "status", 5, 216, 2, 0);
            tco.addColumn(14, "kommentar", -1, 200, 2, 0);
         } else if (variante == 1) {
            tco.addColumn(0, "createtime", -1, 105, 2, 2);
            tco.addColumn(0, "createdt", -1, 136, 2, 1);
            tco.addColumn(2, "updatetime", -1, 200, 2, 2);
            tco.addColumn(2, "updatedt", -1, 200, 2, 1);
            tco.addColumn(4, "nummer", 0, 72, 2, 6);
            tco.addColumn(5, "anrede", -1, 109, 2, 0);
            tco.addColumn(6, "name1", -1, 70, 2, 0);
            tco.addColumn(7, "name2", -1, 101, 2, 0);
            tco.addColumn(8, "name3", -1, 200, 2, 0);
            tco.addColumn(9, "kundenname", 2, 313, 2, 0);
            tco.addColumn(10, "steuernummer", 3, 125, 2, 0);
            tco.addColumn(11, "interne_notiz", -1, 872, 2, 0);
            tco.addColumn(12, "kundengruppe", 1, 159, 2, 0);
            tco.addColumn(13, "status", -1, 152, 2, 0);
            tco.addColumn(14, "kommentar", -1, 200, 2, 0);
         }
         controller.getData().getTabellenSpalten().set(tco);
      }

      // SORT ORDERS
      TabellenSortierung tso = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabnr, variante);
      // The sort order carries its own version, checked separately from the column version, so
      // either can be rebuilt without the other.
      if (tso == null || !tso.getVersion().equals("1.04")) {
         if (variante == 0) {
            // The single sort field (4, 6) matches the first and last arguments of the nummer
            // column; variant 1 uses the same field.
            var fields = new TabellenSortierungsFeld[]{
               new TabellenSortierungsFeld(4, 6)
            };
            tso = new TabellenSortierung(tabnr, variante, "1.04", false, fields);
         } else if (variante == 1) {

            var fields = new TabellenSortierungsFeld[]{
               new TabellenSortierungsFeld(4, 6)
            };
            tso = new TabellenSortierung(tabnr, variante, "1.04", false, fields);
         }

         controller.getData().getTabellenSortierungen().set(tso);
      }
   }
}
