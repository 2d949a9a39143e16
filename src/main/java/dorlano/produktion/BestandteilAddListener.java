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
    	PanelEinstellungDetailArtikel pp = new PanelEinstellungDetailArtikel(controller.controller);
    	PanelEinstellungListeConfig config = pp.getConfig();
    	
    	config.setPanelDetailHide(true);
    	config.setTabellenVariante(1);
    	
    	Toolkit kit = Toolkit.getDefaultToolkit();
		Dimension d = kit.getScreenSize();
    	config.setDialogSize(new Dimension(1000, d.height-150));
    	DialogEinstellungenDict dee = new DialogEinstellungenDict(
    					        	 controller.controller
    					           , new PE_TAB(controller.controller, pp, null)
    					           , new BestandteilArtikelGewaehltListener(controller));
    	dee.setVisible(true);
	}
}
