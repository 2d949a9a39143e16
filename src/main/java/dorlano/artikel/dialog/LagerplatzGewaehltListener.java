/*
 * Receives the storage location picked in a chooser and writes its id, name and description into
 * the owning PositionDialog's id field, text field and text area. Objects that are not an
 * EntryNode are ignored without an error.
 */
package dorlano.artikel.dialog;

import dorlano.delivery.locationpicker.EntryNode;

import tmtemplate.einstellungen.IListener;

final class LagerplatzGewaehltListener implements IListener{
    private PositionDialog dialog;
    LagerplatzGewaehltListener(PositionDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void updateListener(Object obj) {
        if(obj instanceof EntryNode){
            EntryNode node = (EntryNode)obj;
            
            dialog.lagerplatzId = node.getId();
            dialog.lagerplatzField.setText(node.getName());
            dialog.lagerplatzTextArea.setText(node.getDescription());
        }
    }
}
