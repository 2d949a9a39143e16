/*
 * Opens an article picker when the add button of a component list fires, and hands the chosen
 * article to BestandteilArtikelGewaehltListener, which carries the same controller into the edit
 * step. The picker's config is set before the dialog is built, so its settings apply from the
 * start.
 */
package dorlano.produktion;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import dorlano.abgaenge.orders.PanelEinstellungDetailArtikel;

final class BestandteilAddListener implements ActionListener {

	private BestandteilListeController controller;
	
	BestandteilAddListener(final BestandteilListeController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent arg0) {
    	PanelEinstellungDetailArtikel artikelListe = new PanelEinstellungDetailArtikel(controller.controller);
    	PanelEinstellungListeConfig config = artikelListe.getConfig();
    	
    	// The detail side pane is hidden, so the dialog shows only the article list.
    	config.setPanelDetailHide(true);
    	config.setTabellenVariante(1);
    	
    	Toolkit kit = Toolkit.getDefaultToolkit();
		Dimension d = kit.getScreenSize();
    	// Width is fixed at 1000 pixels while height follows the screen: on a 1080-pixel screen
    	// the dialog is 930 high.
    	config.setDialogSize(new Dimension(1000, d.height-150));
    	DialogEinstellungenDict dialog = new DialogEinstellungenDict(
    					        	 controller.controller
    					           , new PE_TAB(controller.controller, artikelListe, null)
    					           , new BestandteilArtikelGewaehltListener(controller));
    	dialog.setVisible(true);
	}
}
