package dorlano.produktion;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

final class KostenEditPanelButtonListener implements ActionListener {

	private KostenEditPanel panel;
	
	KostenEditPanelButtonListener(final KostenEditPanel kostenEditPanel) {
		this.panel = kostenEditPanel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent arg0) {
    	ProduktionskostenDetailPanel pp = new ProduktionskostenDetailPanel(this.panel.controller);
    	PanelEinstellungListeConfig config = pp.getConfig();
    	
    	config.setPanelDetailHide(true);
    	
    	Toolkit kit = Toolkit.getDefaultToolkit();
    	@SuppressWarnings("unused") Dimension d = kit.getScreenSize();
    	config.setDialogSize(new Dimension(500, 600));
    	DialogEinstellungenDict dee = new DialogEinstellungenDict(
    					        	 this.panel.controller
    					           , new PE_TAB(this.panel.controller, pp, null)
    					           , new KostenEditPanelUpdateListener(this.panel));
    	dee.setVisible(true);
    	
	}
}
