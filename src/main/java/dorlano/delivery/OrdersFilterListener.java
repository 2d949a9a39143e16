/*
 * Passes IListener notifications on to OrdersPanel.reload; the panel registers one instance on
 * both date fields through TmListeners.initEnterListener.
 */
package dorlano.delivery;

import tmtemplate.einstellungen.IListener;

final class OrdersFilterListener implements IListener{

	// --------------------------------------------------------------------------
	// VARIABLEN
	// --------------------------------------------------------------------------

	private OrdersPanel owner;

	// --------------------------------------------------------------------------
	// METHODEN
	// --------------------------------------------------------------------------

	OrdersFilterListener(OrdersPanel ownerIn){
		owner = ownerIn;
	}

	/**
	 * The object argument is not used, so both fields trigger the same reload with the current
	 * filter values.
	 */
	@Override
	public void updateListener(Object objectIn){
		owner.reload();
	}

}
