/*
 * Writes stock-journal rows into table 799, one public method per kind of movement. Each method
 * fills a new row from controller.newDto with the same column layout: timestamp in 0, article id,
 * number and name in 2 to 4, a type code in 5 with a translated text in 6, document references in
 * 7 to 10, old and new amount and unit in 11 to 14, old and new location name and description in
 * 15 to 18, old and new location id in 19 and 20, and a production reference in 22 and 23. All of
 * them pass the row to insertEntry, which adds the amount difference in column 21 when the units
 * match and then inserts it.
 */
package dorlano.journal;


import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.dto.DtoUtilsH2;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmTimestamp;

public final class JournalEntries {
	
	/** Fügt einen Journal-Eintrag für einen Artikel hinzu, der aus einer Lieferung erhalten wurde. */
	public static void insertDeliveryReceivedEntry(Controller controller, String articleId, String articleNumber, String articleName, String deliveryId, String newAmount,
			String newUnit, String newLocationId, String newLocationName, String newLocationDescription) {
		// Finds the delivery number by scanning table 10050 for the row whose id, as text, equals
		// deliveryId; when none matches, the number stays empty and the entry is still written.
		String deliveryNumber="";
		for (DataboxZeile zeile : controller.getData().getTabelle(10050, 0).getZeilen()) {
			if (deliveryId.equals(""+zeile.getId())) {
				deliveryNumber=zeile.get(8);
				break;
			}
		}
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,articleId);
		entry.set(3,articleNumber);
		entry.set(4,articleName);
		// Type code 1; the codes used here are 1 delivery received, 2 sold, 3 manually added, 4
		// manually changed or combined, 5 manually deleted and 6 production.
		entry.set(5,"1");
		entry.set(6,controller.s("artikel_aus_lieferung_erhalten"));
		entry.set(7, deliveryId);
		entry.set(8, deliveryNumber);
		// An arrival has no old amount, unit or location, so columns 9 to 12, 15, 16 and 19 stay
		// empty and only the new side is filled.
		entry.set(9,"");
		entry.set(10,"");
		entry.set(11,"");
		entry.set(12,"");
		entry.set(13,newAmount);
		entry.set(14,newUnit);
		entry.set(15,"");
		entry.set(16,"");
		entry.set(17,newLocationName);
		entry.set(18,newLocationDescription);
		entry.set(19,"");
		entry.set(20,newLocationId);
		insertEntry(entry);
	}
	
	/** Fügt einen Journal-Eintrag für einen verkauften Artikel hinzu. */
	public static void insertSoldEntry(Controller controller, String articleId, String articleNumber, String articleName, String orderId, String oldAmount,
			String oldUnit, String newAmount, String newUnit, String locationId, String locationName, String locationDescription) {
		// Same lookup as for deliveries, but in table 10000 by order id; column 8 of the matching
		// row becomes the order number.
		String orderNumber="";
		for (DataboxZeile zeile : controller.getData().getTabelle(10000, 0).getZeilen()) {
			if (orderId.equals(""+zeile.getId())) {
				orderNumber=zeile.get(8);
				break;
			}
		}
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,articleId);
		entry.set(3,articleNumber);
		entry.set(4,articleName);
		entry.set(5,"2");
		entry.set(6,controller.s("artikel_verkauft"));
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,""+orderId);
		entry.set(10,orderNumber);
		entry.set(11,oldAmount);
		entry.set(12,oldUnit);
		entry.set(13,newAmount);
		entry.set(14,newUnit);
		// A sale changes only the amount, so the one location is written as both old (15, 16, 19)
		// and new (17, 18, 20).
		entry.set(15,locationName);
		entry.set(16,locationDescription);
		entry.set(17,locationName);
		entry.set(18,locationDescription);
		entry.set(19,locationId);
		entry.set(20,locationId);
		insertEntry(entry);
	}

	/** Fügt einen Journal-Eintrag für einen Artikel hinzu, der manuell hinzugefügt wird/wurde. */
	public static void insertManualAddedEntry(Controller controller, String articleId, String articleNumber, String articleName, String newAmount, String newUnit,
			String newLocationId, String newLocationName, String newLocationDescription) {
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,articleId);
		entry.set(3,articleNumber);
		entry.set(4,articleName);
		entry.set(5,"3");
		entry.set(6,controller.s("artikel_manuell_hinzugefuegt"));
		// Only the new side is filled, as for a delivery but without a document reference.
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,"");
		entry.set(10,"");
		entry.set(11,"");
		entry.set(12,"");
		entry.set(13,newAmount);
		entry.set(14,newUnit);
		entry.set(15,"");
		entry.set(16,"");
		entry.set(17,newLocationName);
		entry.set(18,newLocationDescription);
		entry.set(19,"");
		entry.set(20,newLocationId);
		insertEntry(entry);
	}
	
	/** Fügt einen Journal-Eintrag für einen Artikel hinzu, der manuell geändert wird/wurde. */
	public static void insertManualChangedEntry(Controller controller, String articleId, String articleNumber, String articleName, String oldAmount, String oldUnit,
			String newAmount, String newUnit, String oldLocationId, String oldLocationName, String oldLocationDescription,
			String newLocationId, String newLocationName, String newLocationDescription) {
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,articleId);
		entry.set(3,articleNumber);
		entry.set(4,articleName);
		entry.set(5,"4");
		entry.set(6,controller.s("artikel_manuell_geaendert"));
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,"");
		entry.set(10,"");
		// The only kind that records old and new location separately, so it can express a move as
		// well as an amount change.
		entry.set(11,oldAmount);
		entry.set(12,oldUnit);
		entry.set(13,newAmount);
		entry.set(14,newUnit);
		entry.set(15,oldLocationName);
		entry.set(16,oldLocationDescription);
		entry.set(17,newLocationName);
		entry.set(18,newLocationDescription);
		entry.set(19,oldLocationId);
		entry.set(20,newLocationId);
		insertEntry(entry);
	}
	
	/** Fügt einen Journal-Eintrag für einen Artikel hinzu, der manuell gelöscht wird/wurde. */
	public static void insertManualDeletedEntry(Controller controller, String articleId, String articleNumber, String articleName, String amount, String unit,
			String locationId, String locationName, String locationDescription) {
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,articleId);
		entry.set(3,articleNumber);
		entry.set(4,articleName);
		entry.set(5,"5");
		entry.set(6,controller.s("artikel_manuell_geloescht"));
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,"");
		entry.set(10,"");
		entry.set(11,amount);
		entry.set(12,unit);
		// The new amount is fixed at 0,00 and the unit repeated in column 14, so insertEntry sees
		// equal units and records the removed quantity as a negative difference, e.g. an amount of
		// 5 gives -5.
		entry.set(13,"0,00");
		entry.set(14,unit);
		entry.set(15,locationName);
		entry.set(16,locationDescription);
		entry.set(17,locationName);
		entry.set(18,locationDescription);
		entry.set(19,locationId);
		entry.set(20,locationId);
		insertEntry(entry);
	}

	/** Fügt einen Journal-Eintrag für einen Artikel aus einer Produktion hinzu. */
	public static void insertProductionEntry(Controller controller, String articleId, String articleNumber, String articleName, int productionId, String oldAmount,
			String oldUnit, String newAmount, String newUnit, String locationId, String locationName, String locationDescription) {
		// Takes the production row from table 1600 by id and uses its column 4 as the name; id and
		// name go into columns 22 and 23, which no other entry kind fills.
		DataboxZeile production=controller.getData().getTabelle(1600, 0).getObjById(productionId);
		String productionName=production.get(4);
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,articleId);
		entry.set(3,articleNumber);
		entry.set(4,articleName);
		entry.set(5,"6");
		entry.set(6,controller.s("produktion"));
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,"");
		entry.set(10,"");
		entry.set(11,oldAmount);
		entry.set(12,oldUnit);
		entry.set(13,newAmount);
		entry.set(14,newUnit);
		entry.set(15,locationName);
		entry.set(16,locationDescription);
		entry.set(17,locationName);
		entry.set(18,locationDescription);
		entry.set(19,locationId);
		entry.set(20,locationId);
		entry.set(22,""+productionId);
		entry.set(23,productionName);
		insertEntry(entry);
	}
	
	/** Fügt einen Journal-Eintrag für einen Artikel, der mit einem anderen Artikel zusammengelegt wird/wurde, hinzu. */
	public static void insertCombineEntry(Controller controller, String articleId, String articleNumber, String articleName, String oldAmount, String oldUnit,
	String newAmount, String newUnit, String locationId, String locationName, String locationDescription) {
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,articleId);
		entry.set(3,articleNumber);
		entry.set(4,articleName);
		// Reuses type code 4 of a manual change and marks the combine only by the text appended in
		// column 6, so the code alone does not tell the two apart.
		entry.set(5,"4");
		entry.set(6,controller.s("artikel_manuell_geaendert")+" ("+controller.s("zusammenfuegen")+")");
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,"");
		entry.set(10,"");
		entry.set(11,oldAmount);
		entry.set(12,oldUnit);
		entry.set(13,newAmount);
		entry.set(14,newUnit);
		entry.set(15,locationName);
		entry.set(16,locationDescription);
		entry.set(17,locationName);
		entry.set(18,locationDescription);
		entry.set(19,locationId);
		entry.set(20,locationId);
		insertEntry(entry);
	}
	
	/** Berechnet bei gleichen Werten in Spalte 12 und 14 die Differenz und fügt die Zeile in Tabelle 799 ein. */
	private static void insertEntry(DataboxZeile entry) {
		// Only amounts in the same unit are subtracted; otherwise column 21 is left unset.
		// Example: old 10 and new 7.5 in one unit give -2.5.
		if (entry.get(12).equals(entry.get(14))) {
			TmBetrag differenz=null;
			TmBetrag alt=TmBetrag.parseDbToTmbetrag_OhneException(entry.get(11));
			TmBetrag neu=TmBetrag.parseDbToTmbetrag_OhneException(entry.get(13));
			// Differenz=neu-alt
			try {
				// An exception from the subtraction is swallowed, leaving column 21 unset, and the
				// row is inserted anyway.
				differenz=neu.minus(alt);
				entry.set(21,differenz.getTmbetragToDb());
			}
			catch (Exception ex) {}
		}
		// Inserted directly through DtoUtilsH2 with table id 799, not through
		// controller.getData().
		DtoUtilsH2.insertDataboxZeile(799L,entry);
	}

}
