/*
 * Takes the row chosen in the cost picker dialog and writes its text and amount into the owning
 * KostenEditPanel via fillFields.
 */
package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class KostenEditPanelUpdateListener implements IListener {

	private KostenEditPanel panel;

	KostenEditPanelUpdateListener(KostenEditPanel kostenEditPanel) {
		this.panel = kostenEditPanel;
	}

	@Override
	public void updateListener(Object obj) {
		DataboxZeile objForPanel = (DataboxZeile) obj;
		
		this.panel.fillFields(objForPanel);
		
	}


}
