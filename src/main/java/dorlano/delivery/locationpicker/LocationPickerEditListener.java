/*
 * Sends the edit button to TreeManager.renameEntry and skips it while treeManager is null. The
 * selection listener enables this button only when exactly one path is selected.
 */
package dorlano.delivery.locationpicker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LocationPickerEditListener implements ActionListener {
	private LocationPickerDialog dialog;

	LocationPickerEditListener(LocationPickerDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		if (this.dialog.treeManager!=null) {
			this.dialog.treeManager.renameEntry();	    		  
	    }	
    }
}
