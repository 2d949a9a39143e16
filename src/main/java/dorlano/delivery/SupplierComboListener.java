/*
 * Reloads the owning SupplierPanel when its combo box fires, but only once the panel's loaded flag
 * is set.
 */
package dorlano.delivery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SupplierComboListener implements ActionListener{

	// --------------------------------------------------------------------------
	// VARIABLEN
	// --------------------------------------------------------------------------

	private SupplierPanel owner;

	// --------------------------------------------------------------------------
	// METHODEN
	// --------------------------------------------------------------------------

	SupplierComboListener(SupplierPanel ownerIn){
		owner = ownerIn;
	}

	@Override
	public final void actionPerformed(ActionEvent ae){
		// Events are skipped while loaded is false, so combo changes before the first load do not
		// start one early.
		if (owner.loaded) owner.load();
	}

}
