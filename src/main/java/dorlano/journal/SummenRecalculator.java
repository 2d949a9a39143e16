package dorlano.journal;


import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmLog;

public final class SummenRecalculator {

    // ----------------------- Summen neu berechnen ---------------------------
    // Setzt Spalte 7 auf das Produkt der Spalten 9 und 8, wo sie abweicht.
    public static void recalculateSums(Controller controller) {
        try {
            for (DataboxZeile zaplatka2 : controller.getData().getTabelle(760, 0).getZeilen()) {
                TmBetrag anzahl1 = TmBetrag.getDbToTmbetrag(zaplatka2.get(9));
                TmBetrag preis = TmBetrag.getDbToTmbetrag(zaplatka2.get(8));
                if (!zaplatka2.get(7).isEmpty()) {
                    TmBetrag ist = TmBetrag.getDbToTmbetrag(zaplatka2.get(7));
                    TmBetrag soll = anzahl1.multiplizieren(preis);
                    if (!ist.istGleich(soll)) {
                        TmLog.log("Zaplatka2 sum: " + ist.getTmbetragToDb() + " to " + soll.getTmbetragToDb());
                        zaplatka2.set(7, soll.getTmbetragToDb());
                        controller.getData().updateTabelle(760, zaplatka2);
                    }
                }
            }
        } catch (Exception ex) {
            // Fehler werden ignoriert
        }
    }
}
