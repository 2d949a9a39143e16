/*
 * Attached to the refresh button in OrdersPanel.initComponents; it reloads the panel on every
 * click, without checking the initialized flag.
 */
package dorlano.delivery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OrdersRefreshListener implements ActionListener{

	// --------------------------------------------------------------------------
	// VARIABLEN
	// --------------------------------------------------------------------------

	private OrdersPanel owner;

	// --------------------------------------------------------------------------
	// METHODEN
	// --------------------------------------------------------------------------

	OrdersRefreshListener(OrdersPanel ownerIn){
		owner = ownerIn;
	}

	/**
	 * The date range is checked inside reload, so this method needs no checks of its own.
	 */
	@Override
	public final void actionPerformed(ActionEvent ae){
		owner.reload();
	}

}
