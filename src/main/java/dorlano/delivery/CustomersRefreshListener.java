/*
 * Action listener that always reloads the owning CustomersPanel, unlike the combo listener, which
 * waits for the panel's initialized flag.
 */
package dorlano.delivery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CustomersRefreshListener implements ActionListener{

	// --------------------------------------------------------------------------
	// VARIABLEN
	// --------------------------------------------------------------------------

	private CustomersPanel owner;

	// --------------------------------------------------------------------------
	// METHODEN
	// --------------------------------------------------------------------------

	CustomersRefreshListener(CustomersPanel ownerIn){
		owner = ownerIn;
	}

	/**
	 * Any action event triggers a full reload, whatever its source or command; the event object is
	 * never read.
	 */
	@Override
	public final void actionPerformed(ActionEvent ae){
		owner.reload();
	}

}
