/*
 * Sends clicks on the panel's save button to DeliveryPanel.save, which ignores them while no
 * change is pending.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeliverySaveListener implements ActionListener {
	private DeliveryPanel owner;

	DeliverySaveListener(DeliveryPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.save();
	}
}
