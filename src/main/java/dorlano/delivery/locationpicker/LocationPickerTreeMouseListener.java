/*
 * Lets a double press on the location tree confirm the selection like the save button. Single
 * presses and mouseClicked events do nothing.
 */
package dorlano.delivery.locationpicker;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LocationPickerTreeMouseListener extends MouseAdapter {
	private LocationPickerDialog dialog;

	LocationPickerTreeMouseListener(LocationPickerDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void mouseClicked(final MouseEvent e) {
		
	}

	@Override
	public final void mousePressed(final MouseEvent e) {
		if(e.getClickCount()==2) {
			this.dialog.confirmSelection();
		}
	}
}
