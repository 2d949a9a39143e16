/*
 * Looks up a code in column 13 of data table 700 and reports the outcome to a reply listener. The
 * input must be a List holding the code string at index 0 and that IListener at index 1. On a
 * match the listener gets the added message, and the row is loaded into a new ArtikelDialog whose
 * result reaches artikelHinzufuegen through StrichcodeLookupCallback.
 */
package dorlano.artikel3;

import java.util.List;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmString;

final class StrichcodeObjectLookup implements IListener {
    final PanelStammdaten owner;
    
    StrichcodeObjectLookup(PanelStammdaten owner) {this.owner = owner;}
    
    @Override
    public final void updateListener(Object myObject) {
        List inhalt = (List) myObject;
        String nr = (String) inhalt.get(0);
        IListener listener = (IListener) inhalt.get(1); 
        DataboxZeile zeile;
        zeile = owner.controller.getData().getTabelle(700, 0).suchen(13, nr);
        if (zeile != null) {
            listener.updateListener(new TmString("1",owner.controller.s("das_objekt_ist_hinzugefuegt."),"0","1"));
            ArtikelDialog co = new ArtikelDialog(owner.controller, new StrichcodeLookupCallback(this),null, false);
            co.loadRow(zeile);
        } else {listener.updateListener(new TmString("1",owner.controller.s("das_objekt_ist_nicht_gefunden."),"1"));}            
    }            
}
