/*
 * Opens a cost list dialog from the edit panel's picker button. The chosen row goes to
 * KostenEditPanelUpdateListener, which copies it into the same panel's fields.
 */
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
    	ProduktionskostenDetailPanel kostenListe = new ProduktionskostenDetailPanel(this.panel.controller);
    	// Settings are changed on the list's config before the dialog is built from it.
    	PanelEinstellungListeConfig config = kostenListe.getConfig();
    	
    	// The detail pane is hidden, so the dialog shows only the list.
    	config.setPanelDetailHide(true);
    	
    	Toolkit kit = Toolkit.getDefaultToolkit();
    	@SuppressWarnings("unused") Dimension d = kit.getScreenSize();
    	// The dialog gets a fixed size of 500 by 600 pixels.
    	config.setDialogSize(new Dimension(500, 600));
    	DialogEinstellungenDict dialog = new DialogEinstellungenDict(
    					        	 this.panel.controller
    					           , new PE_TAB(this.panel.controller, kostenListe, null)
    					           , new KostenEditPanelUpdateListener(this.panel));
    	dialog.setVisible(true);
    	
	}
}
