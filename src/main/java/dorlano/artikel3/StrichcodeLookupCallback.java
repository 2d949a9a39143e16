/*
 * Hands each object from the ArtikelDialog opened by StrichcodeObjectLookup to artikelHinzufuegen,
 * passing true as second argument.
 */
package dorlano.artikel3;

import tmtemplate.einstellungen.IListener;

final class StrichcodeLookupCallback implements IListener {
    private StrichcodeObjectLookup owner;
    
    StrichcodeLookupCallback(StrichcodeObjectLookup owner) {this.owner = owner;}
    
    @Override
    public final void updateListener(Object myObject) {
        owner.owner.artikelHinzufuegen(myObject,true);
    }    
}
