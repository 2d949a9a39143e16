/*
 * Calls load on the owning SupplierPanel for every action event, without checking the loaded flag.
 */
package dorlano.delivery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SupplierRefreshListener implements ActionListener{

	// --------------------------------------------------------------------------
	// VARIABLEN
	// --------------------------------------------------------------------------

	private SupplierPanel owner;

	// --------------------------------------------------------------------------
	// METHODEN
	// --------------------------------------------------------------------------

	SupplierRefreshListener(SupplierPanel ownerIn){
		owner = ownerIn;
	}

	/**
	 * The event argument is never read, so any click or action from the source component leads to
	 * the same full load.
	 */
	@Override
	public final void actionPerformed(ActionEvent ae){
		owner.load();
	}

}
