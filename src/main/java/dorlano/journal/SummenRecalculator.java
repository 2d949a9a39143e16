/*
 * Recomputes stored totals in table 760. For each row with a non-empty column 7 it multiplies
 * column 9 by column 8. When the stored column 7 differs, it logs the old and new values, writes
 * the product back and pushes the row through updateTabelle.
 */
package dorlano.journal;


import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmLog;

public final class SummenRecalculator {

    // ----------------------- Summen neu berechnen ---------------------------
    // Setzt Spalte 7 auf das Produkt der Spalten 9 und 8, wo sie abweicht.
    public static void recalculateSums(Controller controller) {
        // One failing row ends the whole pass, and corrections already made to earlier rows stay
        // applied.
        try {
            for (DataboxZeile zeile : controller.getData().getTabelle(760, 0).getZeilen()) {
                TmBetrag anzahl = TmBetrag.getDbToTmbetrag(zeile.get(9));
                TmBetrag preis = TmBetrag.getDbToTmbetrag(zeile.get(8));
                // Rows with an empty column 7 are never filled in.
                if (!zeile.get(7).isEmpty()) {
                    TmBetrag ist = TmBetrag.getDbToTmbetrag(zeile.get(7));
                    TmBetrag soll = anzahl.multiplizieren(preis);
                    if (!ist.istGleich(soll)) {
                        TmLog.log("Zaplatka2 sum: " + ist.getTmbetragToDb() + " to " + soll.getTmbetragToDb());
                        zeile.set(7, soll.getTmbetragToDb());
                        controller.getData().updateTabelle(760, zeile);
                    }
                }
            }
        } catch (Exception ex) {
            // Fehler werden ignoriert
        }
    }
}
