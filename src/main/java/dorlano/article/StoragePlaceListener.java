/*
 * Receives the location picker's choice and copies its id, name and description into the dialog's
 * storageId, storage field and remarks area. Objects that are not EntryNode instances are ignored.
 */
package dorlano.article;

import dorlano.delivery.locationpicker.EntryNode;
import tmtemplate.einstellungen.IListener;

final class StoragePlaceListener implements IListener {
    private ItemEditDialog dialog;

    StoragePlaceListener(ItemEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void updateListener(Object myObject) {
        if( myObject instanceof EntryNode ) {
            EntryNode n = (EntryNode) myObject;
            dialog.storageId = n.getId();
            dialog.storageField.setText(n.getName());
            dialog.remarksArea.setText(n.getDescription());
        }
    }
}
