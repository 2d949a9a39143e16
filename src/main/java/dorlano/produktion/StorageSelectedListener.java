/*
 * Copies the chosen storage node's id, name and description into the production edit panel's
 * fields and state.
 */
package dorlano.produktion;

import dorlano.delivery.locationpicker.EntryNode;
import tmtemplate.einstellungen.IListener;

final class StorageSelectedListener implements IListener {
    private ProductionEditPanel panel;

    StorageSelectedListener(ProductionEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object myObject) {
        // Objects that are not EntryNode are ignored, so the panel keeps its previous storage.
        if( myObject instanceof EntryNode ) {
            EntryNode n = (EntryNode) myObject;
            panel.storageRowId = n.getId();
            panel.storageField.setText(n.getName());
            panel.storageArea.setText(n.getDescription());
        }
    }
}
