/*
 * Opens the location picker with the dialog's controller and a StoragePlaceListener, so the chosen
 * entry is written back into the dialog's storage fields.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import dorlano.delivery.locationpicker.LocationPickerDialog;

final class StorageChooseListener implements ActionListener {
    private ItemEditDialog dialog;

    StorageChooseListener(ItemEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        LocationPickerDialog d = new LocationPickerDialog(dialog.controller, new StoragePlaceListener(dialog));
        d.setVisible(true);
    }
}
