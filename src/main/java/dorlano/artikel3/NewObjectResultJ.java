package dorlano.artikel3;

import tmtemplate.einstellungen.IListener;

final class NewObjectResultJ implements IListener {
    private NewObjectI owner;
    
    NewObjectResultJ(NewObjectI owner) {this.owner = owner;}
    
    @Override public final void updateListener(Object myObject) {
        owner.owner.artikelHinzufuegen(myObject,false);
    }
}
