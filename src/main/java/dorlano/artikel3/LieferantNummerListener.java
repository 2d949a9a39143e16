/*
 * When the number field changes, scans the rows of data table 730 and passes the first one whose
 * column 4 equals the entered text to the owner's uebernehmeLieferant. The comparison is an exact
 * equals, and with no match nothing happens.
 */
package dorlano.artikel3;

import java.util.List;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmListenersInterface;

final class LieferantNummerListener implements TmListenersInterface {
    private PanelStammdaten owner;
    
    LieferantNummerListener(PanelStammdaten owner) {this.owner=owner;}
    
    public final boolean isFormInitialisiert() {
        return owner.listenerAktiv ? true : false;
    }
    public final void feldeGeaendert(int flag) {
        String nr = owner.txtLieferantennummer.getText();                
        List<DataboxZeile> zeilen = owner.controller.getData().getTabelle(730,0).getZeilen();
        for (DataboxZeile z : zeilen) {
            if (z.get(4).equals(nr) == false) { continue; }
            owner.uebernehmeLieferant(z);
            break;            
        }                         
    }                
}
