/*
 * Ensures table 793, variant 0, has its one-column layout, default rows and sort order in the
 * controller's data, then runs the template translation on it. Layout and sort order are each
 * rebuilt only when absent or when their stored version string differs from the literal here, so
 * raising a version string is what forces a rebuild on existing data.
 */
package dorlano;

import java.util.Arrays;
import java.util.List;

import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

//
// Kundengruppe
//
public final class CustomerGroupTableSetup {

   public static void setupCustomerGroupTable(WerkController controller, int nummer, int variante) {

      // COLUMNS
      int tabnr          = 793;
      TabellenColumns tco = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabnr, 0);
      // Default rows are inserted only inside this block, so they are checked when the layout is
      // rebuilt, not on every call.
      if (tco == null || !tco.getVersion().equals("1.06")) {
         tco = new TabellenColumns(tabnr, 0, "1.06");
         tco.addColumn(2, "kundengruppe", 0, 200, 2, 0);
         controller.getData().getTabellenSpalten().set(tco);

         // insert the default rows that are still missing
         List<String> list = Arrays.asList("normaler_kunde", "stammkunde");
         DataboxTabelle tabelle = controller.getData().getTabelle(tabnr, 0);
         for (String wert : list) {
            // Searching field 1 for each value skips rows already present, so a rebuild does not
            // duplicate them.
            if (tabelle.suchen(1, wert) == null) {
               DataboxZeile zeile = controller.newDto();
               zeile.set(0, "1");
               zeile.set(1, wert);
               controller.getData().add(tabnr, zeile);
            }
         }

      }

      // Runs on every call, outside both version checks; the literal 793 equals tabnr.
      TmTemplate.translateDataboxTabelle(controller, 793, 0, 1, 2);

      // SORT ORDERS
      TabellenSortierung tso = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabnr, 0);
      if (tso == null || !tso.getVersion().equals("1.03")) {
         var fields = new TabellenSortierungsFeld[]{
            new TabellenSortierungsFeld(2, 0)
         };
         // The sort field (2, 0) matches the first and last arguments of the kundengruppe column.
         tso = new TabellenSortierung(793, 0, "1.03", true, fields);
         controller.getData().getTabellenSortierungen().set(tso);
      }
   }
}
