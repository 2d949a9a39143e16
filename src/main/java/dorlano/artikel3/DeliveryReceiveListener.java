/*
 * Handles the receive button of a DeliveryPanel: pending changes are saved first, and the receipt
 * dialog opens only if nothing is left unsaved.
 */
package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeliveryReceiveListener implements ActionListener {
	private DeliveryPanel owner;

	DeliveryReceiveListener(DeliveryPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		// save() leaves the save button enabled when validation fails, so in that case the dialog
		// stays closed.
		if (owner.saveButton.isEnabled())
			owner.save();
		// nur aufmachen, wenn alle Eingabefelder gespeichert wurden
		if (!owner.saveButton.isEnabled()) {
			ArtikelErhaltenDialog dialog = new ArtikelErhaltenDialog(owner.controller, owner, owner.dataRow);
     		dialog.setVisible(true);
		}
	}
}
