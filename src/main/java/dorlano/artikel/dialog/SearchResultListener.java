package dorlano.artikel.dialog;

import dorlano.delivery.locationpicker.EntryNode;

import tmtemplate.einstellungen.IListener;

final class SearchResultListener implements IListener{
    private PositionDialog outer;
    SearchResultListener(PositionDialog outerParam){
        this.outer = outerParam;
    }

    @Override
    public final void updateListener(Object obj) {
        if(obj instanceof EntryNode){
            EntryNode node = (EntryNode)obj;
            
            outer.lagerplatzId = node.getId();
            outer.lagerplatzField.setText(node.getName());
            outer.lagerplatzTextArea.setText(node.getDescription());
        }
    }
}
