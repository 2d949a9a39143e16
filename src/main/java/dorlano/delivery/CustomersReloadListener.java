/*
 * Turns the template's IListener callback into a reload of the owning CustomersPanel, so
 * notifications through that mechanism refresh the panel.
 */
package dorlano.delivery;

import tmtemplate.einstellungen.IListener;

final class CustomersReloadListener implements IListener{

	// --------------------------------------------------------------------------
	// VARIABLEN
	// --------------------------------------------------------------------------

	private CustomersPanel owner;

	// --------------------------------------------------------------------------
	// METHODEN
	// --------------------------------------------------------------------------

	CustomersReloadListener(CustomersPanel ownerIn){
		owner = ownerIn;
	}

	/**
	 * The passed object is ignored, and every notification causes a reload.
	 */
	@Override
	public void updateListener(Object objectIn){
		owner.reload();
	}

}
