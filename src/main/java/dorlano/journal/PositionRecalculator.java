/*
 * Recomputes the price columns of every row in a table model for a new amount and writes changed
 * rows back to table 1601. For each row whose column 1 is a number, the total is the new amount
 * times the unit price in column 7, the paid part is the column-9 sum of matching rows in table
 * 760 from sumEntries, and the open rest is total minus paid, never below zero.
 */
package dorlano.journal;


import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmUtils;

public final class PositionRecalculator {
	
	/** Berechnet die Beträge aller Zeilen des Modells neu und speichert geänderte Zeilen. */
	public static void recalculatePositions(Controller controller, TabellenModell model, TmBetrag newAmount) {
		for(int i = 0; i<model.getRowCount(); i++) {
			TmBetrag paid=null;
			TmBetrag toPay=null;
			TmBetrag totPrice=null;
			DataboxZeile entry=model.getObjNachIndex(i);
			int entryNumber;
			if ((entryNumber=TmUtils.pars(entry.get(1), -1))!=-1) {
				// (Zeilen ohne gültige Nummer werden übersprungen)
				TmBetrag pricePerArticle=TmBetrag.parseDbToTmbetrag_OhneException(entry.get(7));
				String articleName=entry.get(8);
				TmBetrag oldPaid=TmBetrag.parseDbToTmbetrag_OhneException(entry.get(9));
				TmBetrag oldTotPrice=TmBetrag.parseDbToTmbetrag_OhneException(entry.get(10));
				TmBetrag oldPaidPrice=TmBetrag.parseDbToTmbetrag_OhneException(entry.get(11));
				TmBetrag oldToPay=TmBetrag.parseDbToTmbetrag_OhneException(entry.get(12));
				// If the multiplication throws, the total stays the empty TmBetrag, the same value
				// used as the zero floor below.
				totPrice=new TmBetrag(); try {
					totPrice=newAmount.multiplizieren(pricePerArticle);
				}
				catch (Exception et) {}
				// Example: amount 3 at price 2 gives a total of 6; with 4 paid, 2 is left to pay,
				// and with 8 paid the -2 is raised to 0.
				paid=sumEntries(controller, entryNumber, articleName);
				toPay=new TmBetrag(); try {
					toPay=totPrice.minus(paid);
				}
				catch (Exception et) {}
				if (toPay.istKleiner(new TmBetrag())) { // negativ verhindern
					toPay=new TmBetrag();
				}
				// nur bei Aenderung aktualisieren
				if (!oldPaid.istGleich(newAmount)||!oldTotPrice.istGleich(totPrice)||!oldPaidPrice.istGleich(paid)||!oldToPay.istGleich(toPay)) {
					entry.set(9,newAmount.getTmbetragToDb());
					entry.set(10,totPrice.getTmbetragToDb());
					entry.set(11,paid.getTmbetragToDb());
					entry.set(12,toPay.getTmbetragToDb());
					controller.getData().updateTabelle(1601, entry);
				}
			}
		}
	}

	/** Summiert Spalte 9 aller Zeilen der Tabelle 760 mit der gegebenen Nummer und dem gegebenen Artikelnamen. */
	private static TmBetrag sumEntries(Controller controller, int entryNumber, String articleName) {
		TmBetrag paid=new TmBetrag();
		for (DataboxZeile article : controller.getData().getTabelle(760, 0).getZeilen()) {
			// A row counts when its column 4 equals the entry number as text and its column 10
			// equals the article name exactly; a failed addition skips only that row's amount.
			if (article.get(4).equals(""+entryNumber)&&article.get(10).equals(articleName)) {
				TmBetrag amount=TmBetrag.parseDbToTmbetrag_OhneException(article.get(9));
					try {
						paid=paid.plus(amount);
					}
					catch (Exception et) {}
				}
			}
		return paid;
	}
}
