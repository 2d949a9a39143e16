/*
 * Listens for tab switches in a DeliveryPanel's tabbed pane; stateChanged does nothing, so
 * switching tabs has no side effects.
 */
package dorlano.artikel3;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class DeliveryTabChangeListener implements ChangeListener {
	private DeliveryPanel owner;

	DeliveryTabChangeListener(DeliveryPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void stateChanged(ChangeEvent e) {
		// Reiterwechsel erfordert keine Aktion
	}
}
