/*
 * Forwards action events from a combo box to the owning CustomersPanel, and reloads that panel
 * only once its initialized flag has been set.
 */
package dorlano.delivery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CustomersComboListener implements ActionListener{

	// --------------------------------------------------------------------------
	// VARIABLEN
	// --------------------------------------------------------------------------

	private CustomersPanel owner;

	// --------------------------------------------------------------------------
	// METHODEN
	// --------------------------------------------------------------------------

	CustomersComboListener(CustomersPanel ownerIn){
		owner = ownerIn;
	}

	/**
	 * The initialized check keeps events that fire before the panel's first load from starting a
	 * reload.
	 */
	@Override
	public final void actionPerformed(ActionEvent ae){
		// Wenn das Panel bereits geladen wurde
		if(owner.initialized){
			owner.reload();
		}
	}

}
