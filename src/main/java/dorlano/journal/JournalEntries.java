package dorlano.journal;


import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.dto.DtoUtilsH2;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmTimestamp;

public final class JournalEntries {
	
	/** Fügt einen Journal-Eintrag für einen Artikel hinzu, der aus einer Lieferung erhalten wurde. */
	public static void insertDeliveryReceivedEntry(Controller controller, String timestamp, String user, String reference, String manualArticleId, String articleAmount,
			String articleUnit, String articleNote, String manualArticleName, String manualArticleLocation) {
		String prevLoc="";
		for (DataboxZeile zeile : controller.getData().getTabelle(10050, 0).getZeilen()) {
			if (manualArticleId.equals(""+zeile.getId())) {
				prevLoc=zeile.get(8);
				break;
			}
		}
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,timestamp);
		entry.set(3,user);
		entry.set(4,reference);
		entry.set(5,"1");
		entry.set(6,controller.s("artikel_aus_lieferung_erhalten"));
		entry.set(7, manualArticleId);
		entry.set(8, prevLoc);
		entry.set(9,"");
		entry.set(10,"");
		entry.set(11,"");
		entry.set(12,"");
		entry.set(13,articleAmount);
		entry.set(14,articleUnit);
		entry.set(15,"");
		entry.set(16,"");
		entry.set(17,manualArticleName);
		entry.set(18,manualArticleLocation);
		entry.set(19,"");
		entry.set(20,articleNote);
		insertEntry(entry);
	}
	
	/** Fügt einen Journal-Eintrag für einen verkauften Artikel hinzu. */
	public static void insertSoldEntry(Controller controller, String timestamp, String user, String reference, String salesArticleId, String articleAmount,
			String articleUnit, String articleNote, String manualArticleName, String price, String workNote, String manualArticleLocation) {
		String prevLoc="";
		for (DataboxZeile zeile : controller.getData().getTabelle(10000, 0).getZeilen()) {
			if (salesArticleId.equals(""+zeile.getId())) {
				prevLoc=zeile.get(8);
				break;
			}
		}
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,timestamp);
		entry.set(3,user);
		entry.set(4,reference);
		entry.set(5,"2");
		entry.set(6,controller.s("artikel_verkauft"));
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,""+salesArticleId);
		entry.set(10,prevLoc);
		entry.set(11,articleAmount);
		entry.set(12,articleUnit);
		entry.set(13,articleNote);
		entry.set(14,manualArticleName);
		entry.set(15,workNote);
		entry.set(16,manualArticleLocation);
		entry.set(17,workNote);
		entry.set(18,manualArticleLocation);
		entry.set(19,price);
		entry.set(20,price);
		insertEntry(entry);
	}

	/** Fügt einen Journal-Eintrag für einen Artikel hinzu, der manuell hinzugefügt wird/wurde. */
	public static void insertManualAddedEntry(Controller controller, String timestamp, String user, String reference, String manualArticleAmount, String manualArticleUnit,
			String manualArticleNote, String manualArticleName, String manualArticleLocation) {
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,timestamp);
		entry.set(3,user);
		entry.set(4,reference);
		entry.set(5,"3");
		entry.set(6,controller.s("artikel_manuell_hinzugefuegt"));
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,"");
		entry.set(10,"");
		entry.set(11,"");
		entry.set(12,"");
		entry.set(13,manualArticleAmount);
		entry.set(14,manualArticleUnit);
		entry.set(15,"");
		entry.set(16,"");
		entry.set(17,manualArticleName);
		entry.set(18,manualArticleLocation);
		entry.set(19,"");
		entry.set(20,manualArticleNote);
		insertEntry(entry);
	}
	
	/** Fügt einen Journal-Eintrag für einen Artikel hinzu, der manuell geändert wird/wurde. */
	public static void insertManualChangedEntry(Controller controller, String timestamp, String user, String reference, String manualArticleAmount, String manualArticleUnit,
			String manualArticleNote, String manualArticleName, String manualArticleLocation, String oldManualArticleAmount, String oldManualArticleUnit,
			String newManualArticleAmount, String newManualArticleUnit, String newManualArticleLocation) {
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,timestamp);
		entry.set(3,user);
		entry.set(4,reference);
		entry.set(5,"4");
		entry.set(6,controller.s("artikel_manuell_geaendert"));
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,"");
		entry.set(10,"");
		entry.set(11,manualArticleAmount);
		entry.set(12,manualArticleUnit);
		entry.set(13,manualArticleNote);
		entry.set(14,manualArticleName);
		entry.set(15,oldManualArticleAmount);
		entry.set(16,oldManualArticleUnit);
		entry.set(17,newManualArticleUnit);
		entry.set(18,newManualArticleLocation);
		entry.set(19,manualArticleLocation);
		entry.set(20,newManualArticleAmount);
		insertEntry(entry);
	}
	
	/** Fügt einen Journal-Eintrag für einen Artikel hinzu, der manuell gelöscht wird/wurde. */
	public static void insertManualDeletedEntry(Controller controller, String timestamp, String user, String reference, String manualArticleAmount, String manualArticleUnit,
			String manualArticleNote, String manualArticleName, String manualArticleLocation) {
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,timestamp);
		entry.set(3,user);
		entry.set(4,reference);
		entry.set(5,"5");
		entry.set(6,controller.s("artikel_manuell_geloescht"));
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,"");
		entry.set(10,"");
		entry.set(11,manualArticleAmount);
		entry.set(12,manualArticleUnit);
		entry.set(13,"0,00");
		entry.set(14,manualArticleUnit);
		entry.set(15,manualArticleName);
		entry.set(16,manualArticleLocation);
		entry.set(17,manualArticleName);
		entry.set(18,manualArticleLocation);
		entry.set(19,manualArticleNote);
		entry.set(20,manualArticleNote);
		insertEntry(entry);
	}

	/** Fügt einen Journal-Eintrag für einen Artikel aus einer Produktion hinzu. */
	public static void insertProductionEntry(Controller controller, String timestamp, String user, String reference, int productionId, String articleAmount,
			String articleUnit, String articleNote, String articleName, String articleLocation, String productionLocation, String productionUnit) {
		DataboxZeile production=controller.getData().getTabelle(1600, 0).getObjById(productionId);
		String productionName=production.get(4);
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,timestamp);
		entry.set(3,user);
		entry.set(4,reference);
		entry.set(5,"6");
		entry.set(6,controller.s("produktion"));
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,"");
		entry.set(10,"");
		entry.set(11,articleAmount);
		entry.set(12,articleUnit);
		entry.set(13,articleNote);
		entry.set(14,articleName);
		entry.set(15,productionLocation);
		entry.set(16,productionUnit);
		entry.set(17,productionLocation);
		entry.set(18,productionUnit);
		entry.set(19,articleLocation);
		entry.set(20,articleLocation);
		entry.set(22,""+productionId);
		entry.set(23,productionName);
		insertEntry(entry);
	}
	
	/** Fügt einen Journal-Eintrag für einen Artikel, der mit einem anderen Artikel zusammengelegt wird/wurde, hinzu. */
	public static void insertCombineEntry(Controller controller, String timestamp, String user, String reference, String articleAmount, String articleUnit,
	String articleNote, String articleName, String articleLocation, String mergedLocation, String mergedUnit) {
		DataboxZeile entry=controller.newDto();
		entry.set(0,TmTimestamp.getCurTimeStamp());
		entry.set(2,timestamp);
		entry.set(3,user);
		entry.set(4,reference);
		entry.set(5,"4");
		entry.set(6,controller.s("artikel_manuell_geaendert")+" ("+controller.s("zusammenfuegen")+")");
		entry.set(7,"");
		entry.set(8,"");
		entry.set(9,"");
		entry.set(10,"");
		entry.set(11,articleAmount);
		entry.set(12,articleUnit);
		entry.set(13,articleNote);
		entry.set(14,articleName);
		entry.set(15,mergedLocation);
		entry.set(16,mergedUnit);
		entry.set(17,mergedLocation);
		entry.set(18,mergedUnit);
		entry.set(19,articleLocation);
		entry.set(20,articleLocation);
		insertEntry(entry);
	}
	
	/** Berechnet bei gleichen Werten in Spalte 12 und 14 die Differenz und fügt die Zeile in Tabelle 799 ein. */
	private static void insertEntry(DataboxZeile entry) {
		if (entry.get(12).equals(entry.get(14))) {
			TmBetrag differenz=null;
			TmBetrag alt=TmBetrag.parseDbToTmbetrag_OhneException(entry.get(11));
			TmBetrag neu=TmBetrag.parseDbToTmbetrag_OhneException(entry.get(13));
			// Differenz=neu-alt
			try {
				differenz=neu.minus(alt);
				entry.set(21,differenz.getTmbetragToDb());
			}
			catch (Exception ex) {}
		}
		DtoUtilsH2.insertDataboxZeile(799L,entry);
	}

}
