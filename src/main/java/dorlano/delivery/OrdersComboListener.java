/*
 * Reloads the owning OrdersPanel when its description combo box fires, but only once the panel's
 * initialized flag is true.
 */
package dorlano.delivery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OrdersComboListener implements ActionListener{

	// --------------------------------------------------------------------------
	// VARIABLEN
	// --------------------------------------------------------------------------

	private OrdersPanel owner;

	// --------------------------------------------------------------------------
	// METHODEN
	// --------------------------------------------------------------------------

	OrdersComboListener(OrdersPanel ownerIn){
		owner = ownerIn;
	}

	/**
	 * OrdersPanel clears initialized while it refills the combo, so this guard keeps the refill's
	 * own events from re-entering reload.
	 */
	@Override
	public final void actionPerformed(ActionEvent ae){
		// Wenn das Panel bereits geladen wurde
		if(owner.initialized){
			owner.reload();
		}
	}

}
