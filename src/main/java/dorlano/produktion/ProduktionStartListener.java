/*
 * Books a production on the start button: validates the date, takes each component's quantity out
 * of stock in table 760, adds a stock row for the produced article, marks the order in table 1600
 * as produced and hides the dialog. Component rows come from table 10023 and are removed as they
 * are booked. Every stock change writes a journal entry and refreshes the article tab and journal
 * sums for that article.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import dorlano.abgaenge.orders.ShipArticleDialog;
import dorlano.article.JournalPanel;
import dorlano.artikel.MainFrame;
import dorlano.journal.JournalEntries;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

@SuppressWarnings("deprecation")
final class ProduktionStartListener implements ActionListener
{

	private ProduktionDialog dialog;

	ProduktionStartListener(final ProduktionDialog dialog)
	{
		this.dialog = dialog;
	}

	@SuppressWarnings("unchecked")
	public final void actionPerformed(final ActionEvent e)
	{
		// Test, ob das Datum korrekt ist
		final String datum = this.dialog.datumField.getText().trim();
		// guiToDb returns null for text it cannot read as a date; then the field error is shown
		// and nothing is booked.
		final String datumDb = TmDatum.guiToDb(this.dialog.controller, datum);
		if(datumDb == null)
		{
			FehlerMeldungController.showFehlerInkorrektesFeld(this.dialog.controller, this.dialog.controller.s("produktionsdatum"));
			return;
		}
		
		/*
		 * Lagerbewegungen abbauen.
		 */
		final List<DataboxZeile> teileZeilen = new ArrayList<DataboxZeile>(this.dialog.controller.getData().getTabelle(10023, 0).getZeilen());
		// Iterates a copy of table 10023's rows because each processed row is removed from that
		// table at the end of its iteration.
		for(final DataboxZeile zeile : teileZeilen)
		{
			// Columns 2, 6, 7 and 5 give article id, unit, storage location and needed quantity;
			// an unparsable id or location becomes -1 or -2 and is compared as text below.
			final int artikelId = TmUtils.pars(zeile.get(2), -1);
			final String einheit = zeile.get(6);
			final int lagerplatzId = TmUtils.pars(zeile.get(7), -2);
			final TmBetrag teilMenge = TmBetrag.parseDbToTmbetrag_OhneException(zeile.get(5));
			
			DataboxZeile lagerZeile = null;
			// Takes the first stock row matching article, unit and location as text that holds at
			// least the needed quantity in column 9; needing 3 skips a row holding 2 and takes one
			// holding 5.
			for(final DataboxZeile lagerZ : this.dialog.controller.getData().getTabelle(760, 0).getZeilen())
			{
				// Artikel
				if(!lagerZ.get(4).equals(artikelId+""))
				{
					continue;
				}
				
				// Einheit
				if(!lagerZ.get(10).equals(einheit+""))
				{
					continue;
				}
				
				// Lagerplatz
				if(!lagerZ.get(11).equals(lagerplatzId+""))
				{
					continue;
				}
				
				// Genug Ware auf Lager?
				final TmBetrag lagerMenge = TmBetrag.parseDbToTmbetrag_OhneException(lagerZ.get(9));
				if(lagerMenge.istKleiner(teilMenge))
					continue;
				
				lagerZeile = lagerZ;
				break;
			}
			
			// Without such a row an error is shown and the run stops; components handled in
			// earlier iterations stay booked and removed.
			if(lagerZeile == null)
			{
				this.dialog.controller.showUnerwartetenFehler();
				return;
			}
			else
			{
				final TmBetrag gesamtMenge = TmBetrag.parseDbToTmbetrag_OhneException(lagerZeile.get(9));
				// If the row holds exactly the needed quantity it is deleted and the journal
				// records the new quantity as 0,00.
				if(gesamtMenge.istGleich(teilMenge))
				{
					this.dialog.controller.getData().remove(760, lagerZeile);
					JournalEntries.insertProductionEntry(this.dialog.controller, lagerZeile.get(4), lagerZeile.get(6), lagerZeile.get(5), this.dialog.auftragId, lagerZeile.get(9), lagerZeile.get(10), "0,00", lagerZeile.get(10), lagerZeile.get(11), lagerZeile.get(12), lagerZeile.get(13));
				}
				else
				{
					final String alt_menge = gesamtMenge.getTmbetragToDb();
					try
					{
						// New quantity = stock minus need, and column 7 = new quantity times the
						// per-piece price in column 8; e.g. 10 − 3 = 7 pieces at 2,50 gives 17,50.
						// If this throws, the error is logged and the row is saved unchanged.
						final TmBetrag neu = gesamtMenge.minus(teilMenge);
						final TmBetrag ekProStk = TmBetrag.parseDbToTmbetrag_OhneException(lagerZeile.get(8));
						final TmBetrag ekChange = neu.multiplizieren(ekProStk);

						lagerZeile.set(7, ekChange.getTmbetragToDb());
						lagerZeile.set(9, neu.getTmbetragToDb());						
					}
					catch (final Exception ex)
					{
						Logger.getLogger(ShipArticleDialog.class.getName()).log(Level.SEVERE, null, ex);
					}
					
					this.dialog.controller.getData().updateTabelle(760, lagerZeile);
					JournalEntries.insertProductionEntry(this.dialog.controller,lagerZeile.get(4),lagerZeile.get(6),lagerZeile.get(5),this.dialog.auftragId,alt_menge,lagerZeile.get(10),lagerZeile.get(9),lagerZeile.get(10), lagerZeile.get(11), lagerZeile.get(12), lagerZeile.get(13) );
				}
			}
			this.dialog.controller.getData().remove(10023, zeile);
			((MainFrame)this.dialog.controller.getGui()).getArticleTab().refreshEditPanel(artikelId+"");
			JournalPanel.updateSums(this.dialog.controller, artikelId+"");
		}
		
		/*
		 * Lagerbewegungen zunehmen.
		 */
		// Auftrag nehmen
		final DataboxZeile auftragZeile = this.dialog.controller.getData().getTabelle(1600, 0).getObjById(this.dialog.auftragId);
		
		// Lagerplatz anlegen
		final DataboxZeile lageplatzZeile = this.dialog.controller.newDto();
		// The new stock row gets the current timestamp in columns 0 and 2 and copies order columns
		// 11, 12, 13 and 26 into columns 4 to 7.
		lageplatzZeile.set(0,TmTimestamp.getCurTimeStamp());
		lageplatzZeile.set(2, TmTimestamp.getCurTimeStamp());
		lageplatzZeile.set(4,auftragZeile.get(11));
		lageplatzZeile.set(5,auftragZeile.get(12));
		lageplatzZeile.set(6,auftragZeile.get(13));
		lageplatzZeile.set(7,auftragZeile.get(26));
		
		// Betrags-Werte
		final TmBetrag gesamt = TmBetrag.parseDbToTmbetrag_OhneException(auftragZeile.get(10));
		// Per-piece value = order column 20 divided by order column 8 when column 8 is greater
		// than an empty TmBetrag; e.g. 50,00 / 10 = 5,00. On any exception or a divisor not
		// greater, it stays a new TmBetrag.
		TmBetrag einzel = new TmBetrag();
		try
		{
			// Stückpreis
			final TmBetrag gesamtMenge = TmBetrag.getDbToTmbetrag(auftragZeile.get(20));
			final TmBetrag baseMenge =TmBetrag.getDbToTmbetrag(auftragZeile.get(8));
			if(baseMenge.istGroesse(new TmBetrag()))
			{
				einzel = gesamtMenge.dividieren(baseMenge);
			}
		}
		catch (final Exception ex){
		}
		lageplatzZeile.set(8,einzel.getTmbetragToDb());
		lageplatzZeile.set(9,gesamt.getTmbetragToDb());
		lageplatzZeile.set(10,auftragZeile.get(9));
		lageplatzZeile.set(11,auftragZeile.get(23));
		lageplatzZeile.set(12,auftragZeile.get(24));
		lageplatzZeile.set(13,auftragZeile.get(25));
		
		// Lagerplatz speichern
		this.dialog.controller.getData().add(760, lageplatzZeile);
		((MainFrame)this.dialog.controller.getGui()).getArticleTab().refreshEditPanel(lageplatzZeile.get(4));
		JournalPanel.updateSums(this.dialog.controller, lageplatzZeile.get(4));
		// Journal entry for the produced article with old quantity 0,00 and new quantity from
		// column 9.
		JournalEntries.insertProductionEntry(this.dialog.controller, lageplatzZeile.get(4), lageplatzZeile.get(6), lageplatzZeile.get(5), this.dialog.auftragId, "0,00", lageplatzZeile.get(10), lageplatzZeile.get(9), lageplatzZeile.get(10),auftragZeile.get(23),auftragZeile.get(24),auftragZeile.get(25));
		
		/*
		 * Auftrag auf erledigt stellen.
		 */
		final DataboxZeile auftragZeile2 = this.dialog.controller.getData().getTabelle(1600, 0).getObjById(this.dialog.auftragId);
		// Re-reads the order row and sets status P, the localized produziert text and the
		// validated database date in columns 17 to 19.
		auftragZeile2.set(17, "P");
		auftragZeile2.set(18, this.dialog.controller.s("produziert"));
		auftragZeile2.set(19, datumDb);
		this.dialog.controller.getData().updateTabelle(1600, auftragZeile2);
		this.dialog.setVisible(false);
		
		/*
		 * Produktions-Tab anpassen.
		 */
		((MainFrame)this.dialog.controller.getGui()).getProductionTab().aktualisieren(auftragZeile2);
		
		/*
		 * Bestätigung anzeigen.
		 */
		JOptionPane.showMessageDialog(this.dialog.controller.getGui(),this.dialog.controller.s("produktion_ist_erfolgreich_abgeschlossen."),this.dialog.controller.s("bestaetigung"), JOptionPane.INFORMATION_MESSAGE);
		
	}
}
