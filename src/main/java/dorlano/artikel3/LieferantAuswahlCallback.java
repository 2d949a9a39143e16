/*
 * Passes the row handed to this callback straight to the owning panel's uebernehmeLieferant; any
 * argument that is not a DataboxZeile makes the cast fail.
 */
package dorlano.artikel3;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class LieferantAuswahlCallback implements IListener {
    private PanelStammdaten owner;
    
    LieferantAuswahlCallback(PanelStammdaten owner) {this.owner = owner;}
    
    @Override    
    public final void updateListener(Object myObject) {
        DataboxZeile z = (DataboxZeile) myObject;
        owner.uebernehmeLieferant(z);
    }
}
