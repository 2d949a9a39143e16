/*
 * Carries out the merge shown in MergeDialog: the first row takes the displayed totals, each other
 * row is removed from table 760, and each change is logged through
 * JournalEntries.insertCombineEntry with its old and new quantity. The dialog is then hidden and
 * its listener receives the surviving row.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;
import dorlano.journal.JournalEntries;

final class MergeListener implements ActionListener {

	private MergeDialog dialog;

	MergeListener(MergeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Needs at least one row; this first row is the one that survives the merge.
		DataboxZeile item = (DataboxZeile) this.dialog.items.get(0);

		// Neue Menge, Preis und Summe ermitteln
		TmBetrag anzahl = TmBetrag.parseGuiToTmbetrag_OhneException(this.dialog.controller, this.dialog.quantityField.getText());
		TmBetrag preis = TmBetrag.parseGuiToTmbetrag_OhneException(this.dialog.controller, this.dialog.priceField.getText());
		TmBetrag summe = TmBetrag.parseGuiToTmbetrag_OhneException(this.dialog.controller, this.dialog.sumField.getText());
		String altMenge;

		// Neue Anzahl, Preis und Summe zuweisen
		altMenge = item.get(9);

		// The old quantity has to be read before this write, because the journal entry records the
		// change from it to the new value.
		item.set(9, anzahl.getTmbetragToDb());
		item.set(8, preis.getTmbetragToDb());
		item.set(7, summe.getTmbetragToDb());

		// Stored before logging, so the entry below takes the new quantity from column 9.
		this.dialog.controller.getData().updateTabelle(760, item);

		// Journaleintrag anlegen
		JournalEntries.insertCombineEntry(this.dialog.controller,
				item.get(4),
				item.get(6),
				item.get(5),
				altMenge,
				item.get(10),
				item.get(9),
				item.get(10),
				item.get(11),
				item.get(12),
				item.get(13));

		// Übrige items mit Journaleintrag löschen
		for (int i = 1; i < this.dialog.items.size(); i++) {
			// Counting starts at index 1, so the surviving first row is never removed; each
			// removed row is logged with its own storage data and a new quantity of zero.
			DataboxZeile other = (DataboxZeile) this.dialog.items.get(i);

			// altMenge auslesen
			altMenge = other.get(9);

			// Artikel löschen
			this.dialog.controller.getData().remove(760, other);

			// Journaleintrag anlegen
			JournalEntries.insertCombineEntry(this.dialog.controller,
					item.get(4),        // Artikel-Id
					item.get(6),        // Artikelnummer
					item.get(5),        // Artikelname
					altMenge,           // alte Anzahl
					item.get(10),
					"0,00",             // neue Anzahl
					item.get(10),
					other.get(11),
					other.get(12),      // Lagerplatz
					other.get(13));
		}

		this.dialog.setVisible(false);

		// Listener mit der verbleibenden Zeile aktualisieren
		this.dialog.listener.updateListener(item);
	}

}
