/*
 * Ensures table 761 at index 0 has its one-column layout and sort order, each rebuilt when absent
 * or when its stored version differs from the literal here. When the column layout is rebuilt, it
 * also seeds a default tree of location rows if no root row exists.
 */
package dorlano;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class StorageLocationTableSetup {
    
    public static void setupTable(WerkController controller, int tabId, int index) {
        Controller app = controller;
    
        // Benötigte Spaltendefinition: Lagerplatz
        TabellenColumns columns = app.getData().getTabellenSpalten().getTabellenColumnNachTabNr(761, 0);
        String currentVersion = "1.10";
        if (columns == null || !columns.getVersion().equals(currentVersion)) {
            columns = new TabellenColumns(761, 0, currentVersion);
            columns.addColumn(1, "bezeichnung", 0, 200, 2, 0);
            
            app.getData().getTabellenSpalten().set(columns);
            // The seeding check runs only inside the version branch, so a root row removed later
            // is recreated only after the column version changes.
            DataboxTabelle location = app.getData().getTabelle(761, 0);
            // Wurzeleintrag "-1" fehlt: Standardbaum Lager > Räume > Regale anlegen
            DataboxZeile zeile = location.suchen(0, "-1");
            if (zeile == null) {
                zeile = app.newDto();
                zeile.set(0, "-1");
                zeile.set(1, app.s("lager"));
                app.getData().add(761, zeile);

                // The root's id is read after add and becomes the parent reference of both rooms.
                int id = zeile.getId();
                zeile = app.newDto(); // Raum 1
                zeile.set(0, id + "");
                zeile.set(1, app.s("raum_1"));
                app.getData().add(761, zeile);
                // Only the first room's id is kept, so all three shelves below hang under room 1
                // and room 2 gets no children.
                int raumId = zeile.getId();

                zeile = app.newDto(); // Raum 2
                zeile.set(0, id + "");
                zeile.set(1, app.s("raum_2"));
                app.getData().add(761, zeile);

                zeile = app.newDto(); // Regal 1
                zeile.set(0, raumId + "");
                zeile.set(1, app.s("regal_1"));
                app.getData().add(761, zeile);

                zeile = app.newDto(); // Regal 2
                zeile.set(0, raumId + "");
                zeile.set(1, app.s("regal_2"));
                app.getData().add(761, zeile);

                zeile = app.newDto(); // Regal 3
                zeile.set(0, raumId + "");
                zeile.set(1, app.s("regal_3"));
                app.getData().add(761, zeile);
            }
        }
        
        // Benötigte Sortierung
        TabellenSortierung sortierung = app.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(761, 0);
        currentVersion = "1.02";
        if (sortierung == null || !sortierung.getVersion().equals(currentVersion)) {
            TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[1];
            // Sorted on field 1, the single column defined above.
            felder[0] = new TabellenSortierungsFeld(1, 0);
            sortierung = new TabellenSortierung(761, 0, currentVersion, true, felder);
            app.getData().getTabellenSortierungen().set(sortierung);
        }
    }
}
