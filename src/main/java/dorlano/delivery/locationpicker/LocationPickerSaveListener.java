/*
 * Confirms the selected location on the save button, passing it to the dialog's listener and
 * hiding the dialog.
 */
package dorlano.delivery.locationpicker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LocationPickerSaveListener implements ActionListener {
	private LocationPickerDialog dialog;

	LocationPickerSaveListener(LocationPickerDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		this.dialog.confirmSelection();
	}
}
