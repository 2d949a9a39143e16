/*
 * Takes the row passed in by the caller and selects the item matching its column 6 in the owning
 * panel's cmbBezeichnung; any argument that is not a DataboxZeile makes the cast fail.
 */
package dorlano.artikel3;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class BezeichnungAuswahlCallback implements IListener {
    private PanelStammdaten owner;
    
    BezeichnungAuswahlCallback(PanelStammdaten owner) {this.owner=owner;}
        
    @Override    
    public final void updateListener(Object myObject) {
        DataboxZeile z = (DataboxZeile) myObject;
        TmUtils.setComboItem(z.get(6), owner.cmbBezeichnung);
    }
}
