/*
 * Sends the add button to the dialog's TreeManager and does nothing while treeManager is still
 * null.
 */
package dorlano.delivery.locationpicker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LocationPickerAddListener implements ActionListener {
	private LocationPickerDialog dialog;

	LocationPickerAddListener(LocationPickerDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		if (this.dialog.treeManager!=null) {
			this.dialog.treeManager.addEntry();	    		  
	    }	
    }
}
