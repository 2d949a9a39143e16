package dorlano.artikel3;

import tmtemplate.einstellungen.IListener;

final class LookupResultH implements IListener {
    private ObjectLookupG owner;
    
    LookupResultH(ObjectLookupG owner) {this.owner = owner;}
    
    @Override
    public final void updateListener(Object myObject) {
        owner.owner.artikelHinzufuegen(myObject,true);
    }    
}
