package dorlano.detailpanels;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class StatusDialogListener implements IListener {
    private SupplierGeneralPanel owner;
    
    StatusDialogListener(SupplierGeneralPanel owner) {this.owner=owner;}
    
    /**
     * Expects a DataboxZeile and selects the entry matching its column 2 in the status combo box.
     */
    @Override public final void updateListener(Object myObject) {
        DataboxZeile z = (DataboxZeile) myObject;
        TmUtils.setComboItem(z.get(2), owner.cmbStatus);
    }
}
