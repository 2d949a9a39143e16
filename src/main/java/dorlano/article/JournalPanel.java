package dorlano.article;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import dorlano.WerkController;
import dorlano.artikel.MainFrame;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.gui.reiter.TmTabReiter;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmUtils;

/**
 * Enthält die Arbeitsfläche der Artikelverwaltung (also Journal).
 */
public final class JournalPanel extends JPanel implements InterfaceOpenReiter {

	/**
	 * Static, so every JournalPanel constructed overwrites it with its config's tree name. It
	 * stays null until the first panel exists.
	 */
	public static String TITEL;

	private Controller controller;
	private PE_TAB journalTab;

	private List openPanels = new ArrayList();
	/**
	 * The journal tab at index 0 is never in openPanels, so a tab index minus this count gives the
	 * list position. For example, tab 3 is openPanels entry 2.
	 */
	private int fixedTabCount = 1;

	private boolean initialized = false;
	private JTabbedPane tabbedPane;

	public JournalPanel(WerkController controller) {
		this.tabbedPane = new JTabbedPane();

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.tabbedPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.tabbedPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));

		this.controller = controller;

		ArtikelPositionPanel positionPanel = new ArtikelPositionPanel(this.controller);
		// Sends tab requests from the position panel back to this panel (openTab, refreshTabName,
		// refreshTabelle).
		positionPanel.getConfig().setReiterListener(this);
		this.journalTab = new PE_TAB(this.controller, positionPanel, null, this);
		this.journalTab.refreshForm();
		// This is the single fixed tab that fixedTabCount accounts for; edit tabs are always added
		// after it.
		this.tabbedPane.add(this.controller.s("journal"), this.journalTab.getPanel());

		TITEL = positionPanel.getConfig().getJtreeName();
		this.initialized = true;
	}

	// --------------------------------------------------------------------------------
	// Reiter-Verwaltung

	/**
	 * Öffnet einen Reiter zum Bearbeiten der angeklickten Zeile.
	 *
	 * @param obj Anzuzeigendes Objekt
	 */
	public final void openTab(DataboxZeile obj) {
		// ArtikelEditPanel erzeugen
		ArtikelEditPanel newPanel = new ArtikelEditPanel(this.controller, this, obj);
		// fixedTabCount is passed so the helper keeps the journal tab out of openPanels
		// bookkeeping.
		TmTabReiter.openTab(this.controller, obj, this.openPanels, this.tabbedPane, newPanel, this.fixedTabCount);
	}

	/**
	 * Diese Methode wird von den Tabpanels aufgerufen, um den Titel des Reiters
	 * nachträglich zu verändern.
	 *
	 * @param sender  Das anfragende Editierpanel
	 * @param newName Der neue Titel des Reiters
	 */
	@Override
	public final void refreshTabName(Component sender, String newName) {
		TmTabReiter.refreshTabName(sender, newName, this.tabbedPane);
	}

	/**
	 * Diese Methode wird von einem Editierpanel aufgerufen, um gleichzeitig die
	 * andere Registerkarte mit der Listentabelle zu aktualisieren.
	 *
	 * @param obj DataboxZeile, die aktualisiert werden muss
	 */
	@Override
	public final void refreshTabelle(DataboxZeile obj) {
		this.journalTab.refreshTabelle(obj);
	}

	/**
	 * Diese Methode wird beim Schließen eines Reiters aufgerufen und entfernt
	 * das zugehörige Editierpanel.
	 *
	 * @param objektId Index des zu schließenden Reiters
	 */
	@Override
	public final void tabClose(int objektId) {
		// objektId is a tab index, not a row id. Index 0, the journal tab, would map to -1 and
		// must not reach here.
		InterfacePanel_Edit pe = (InterfacePanel_Edit) this.openPanels.get(objektId - this.fixedTabCount);
		// Only the list entry is removed; taking the tab out of tabbedPane is left to the caller.
		this.openPanels.remove(pe);
	}

	/**
	 * Entfernt die zur Zeile gehörenden Reiter.
	 *
	 * @param zeile Zu löschendes Element
	 */
	public final void deleteObjGui(DataboxZeile zeile) {
		TmTabReiter.deleteObjGui(zeile, this.openPanels, this.tabbedPane, this.fixedTabCount);
	}

	/**
	 * Diese Methode kann von anderen Objekten aufgerufen werden, um bestimmte
	 * Oberflächenelemente der Editierpanels zu aktualisieren
	 *
	 * @param moduleItemId Id der Zeile, deren Editierpanel aktualisiert wird
	 */
	@SuppressWarnings("unchecked")
	public final void refreshEditPanel(String moduleItemId) {
		for (int i = 0; i < this.openPanels.size(); i++) {
			InterfacePanel_Edit pe = (InterfacePanel_Edit) this.openPanels.get(i);
			// The numeric id is compared as text, and panels without an object are skipped. Every
			// matching panel is refreshed, not just the first.
			if ((pe.getObj() != null) && ((pe.getObj().getId() + "").equals(moduleItemId))) {
				// Editpanel gefunden
				if (pe instanceof ArtikelEditPanel) {
					ArtikelEditPanel obj = (ArtikelEditPanel) pe;

					obj.refreshPanels();

				}
			}
		}
	}

	// --------------------------------------------------------------------------------
	// Sonstige Methoden

	/**
	 * Berechnet die Summenfelder der Artikelstammdaten anhand der enthaltenen
	 * Journaleinträge.
	 *
	 * @param controller Controller
	 * @param artikelId  Id des Artikels
	 */
	@SuppressWarnings("unchecked")
	public static void updateSums(Controller controller, String artikelId) {
		TmBetrag summeBestandsmenge = new TmBetrag();
		TmBetrag summeGesamtwert = new TmBetrag();
		TmBetrag summeZugang = new TmBetrag();
		TmBetrag summeAbgang = new TmBetrag();

		// Artikel anhand der Id suchen
		DataboxZeile item = null;
		// An id that is unparsable or literally -1 is rejected with an error before any table is
		// read.
		int id = TmUtils.pars(artikelId, -1);

		if (id == -1) {
			controller.showUnerwartetenFehler();
			return;
		}

		// Linear scan of the article table. item is reset to null on each miss, so no match leaves
		// it null.
		List articles = controller.getData().getTabelle(700, 0).getZeilen();

		for (Object object : articles) {
			item = (DataboxZeile) object;

			if (item.getId() == id) {
				break;
			}

			item = null;
		}

		// An unknown article returns silently, unlike a bad id, which shows an error.
		if (item == null) {
			return;
		}

		// Faktoren aus den Stammdaten lesen
		TmBetrag bezugFaktor = TmBetrag.parseDbToTmbetrag_OhneException(item.get(14));
		TmBetrag bestandsFaktor = TmBetrag.parseDbToTmbetrag_OhneException(item.get(15));

		// Journaltabelle durchlaufen und Menge und Wert der Einträge
		// dieses Artikels summieren
		List journalEntries = controller.getData().getTabelle(760, 0).getZeilen();

		TmBetrag entryQuantity;
		TmBetrag entryVal;

		for (Object object : journalEntries) {
			DataboxZeile entry = (DataboxZeile) object;

			// Column 4 is compared with the raw artikelId text, not the parsed id. So "07" would
			// not match journal rows stored as "7".
			if (entry.get(4).equals(artikelId)) {
				// Journaleintrag passt zu diesem Artikel
				entryQuantity = TmBetrag.parseDbToTmbetrag_OhneException(entry.get(9));
				entryVal = TmBetrag.parseDbToTmbetrag_OhneException(entry.get(7));

				// If any addition fails, the method returns before any column of the article is
				// written.
				try {
					summeBestandsmenge = summeBestandsmenge.plus(entryQuantity);
					summeGesamtwert = summeGesamtwert.plus(entryVal);
				}
				catch (Exception e1) {
					controller.showUnerwartetenFehler();
					return;
				}
			}
		}

		// Bestandsmenge mit den Faktoren multiplizieren
		TmBetrag zugangRueckgabeWert;
		TmBetrag abgangRueckgabeWert;

		try {
			// Both products use the same summed quantity. For example, a quantity of 10 with a
			// factor of 2.5 gives 25.
			zugangRueckgabeWert = bezugFaktor.multiplizieren(summeBestandsmenge);
			abgangRueckgabeWert = bestandsFaktor.multiplizieren(summeBestandsmenge);
		}
		catch (Exception e) {
			controller.showUnerwartetenFehler();
			return;
		}

		// Summenfelder setzen
		item.set(19, summeBestandsmenge.getTmbetragToDb());
		// Column 19 receives the summed quantity and column 16 the summed value.
		item.set(16, summeGesamtwert.getTmbetragToDb());
		// Columns 17 and 18 take the two factor products computed above.
		item.set(17, zugangRueckgabeWert.getTmbetragToDb());
		item.set(18, abgangRueckgabeWert.getTmbetragToDb());

		// Differenz zwischen Bestandsmenge und gespeicherter Menge setzen
		TmBetrag tempQuantity = TmBetrag.parseDbToTmbetrag_OhneException(item.get(9));

		try {
			// Column 20 is the summed quantity minus the stored column 9, e.g. 12 - 10 = 2. If
			// this fails, column 20 keeps its old value while 16 to 19 are already updated.
			TmBetrag temp = summeBestandsmenge.minus(tempQuantity);
			item.set(20, temp.getTmbetragToDb());
		}
		catch (Exception e) {
			// Fehler bei der Berechnung ignorieren
		}

		// A single table update after all columns are set. The refresh that follows casts getGui()
		// to MainFrame, so it requires that frame.
		controller.getData().updateTabelle(700, item);

		// Im Artikel-Tab die Summenanzeige aktualisieren
		((MainFrame) controller.getGui()).getArticleTab().refreshTabelle(null);
	}

}
