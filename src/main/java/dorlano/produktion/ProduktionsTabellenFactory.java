/*
 * Refills table 1609 with one row built from the order and binds it to the given JTable with the
 * standard settings popup and key and double-click handling.
 */
package dorlano.produktion;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;

public final class ProduktionsTabellenFactory
{

	public static TabellenModell erstelleTabellenModell(final Controller controller, final int tabellenId, final int tabellenIndex, final int auftragId, final JTable tabelle, final JButton button, final JLabel infoText)
	{
		/*
		 * Ursprungsartikel in die Tabelle eintragen.
		 */
		controller.getData().getTabelle(1609, 0).setNichtPersistieren(true);
		@SuppressWarnings("unchecked")
		final List<DataboxZeile> zeilen = controller.getData().getTabelle(1609, 0).getZeilen();
		// Walks from the last index down, so removals that shrink the list do not shift rows not
		// yet visited.
		for(int index=zeilen.size()-1; index >=0; index--)
		{
			final DataboxZeile l = zeilen.get(index);
			controller.getData().remove(1609, l);
		}
		final DataboxZeile auftragZeile = controller.getData().getTabelle(1600, 0).getObjById(auftragId);
		// The single row copies order columns 11, 13, 12, 10, 9, 23, 24 and 25 into columns 2 to
		// 9, in that order.
		final DataboxZeile zeile = controller.newDto();
		zeile.set(2, auftragZeile.get(11));
		zeile.set(3, auftragZeile.get(13));
		zeile.set(4, auftragZeile.get(12));
		zeile.set(5, auftragZeile.get(10));
		zeile.set(6, auftragZeile.get(9));
		zeile.set(7, auftragZeile.get(23));
		zeile.set(8, auftragZeile.get(24));
		zeile.set(9, auftragZeile.get(25));
		controller.getData().add(1609, zeile);
		
		
		// Tabelle erstellen
		final TabellenModell modell = TmTabelle.setTabMod(controller, 1609, 0, tabelle, new PanelEinstellungListe_Filter_BenDef(controller));
		
		// Standard Popup
		TmTabelle.initEinstPopup(controller, null, 1609, 0, modell, tabelle);
		final JPopupMenu popUp = TmTabelle.initEinstPopup(controller, null, 1609, 0, modell, tabelle);
		
		// KeyListeners
		TmTabelle.setBE_und_DoppelClick(tabelle, popUp, null, null, null, null, null, null, null, null);
		
		return modell;
	}
}
