/*
 * Hides the dialog without reporting a selection; LocationPickerDialog registers it for the Escape
 * key on its root pane.
 */
package dorlano.delivery.locationpicker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LocationPickerCloseListener implements ActionListener {
	private LocationPickerDialog dialog;

	LocationPickerCloseListener(LocationPickerDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		this.dialog.setVisible(false);
		
	}
}
