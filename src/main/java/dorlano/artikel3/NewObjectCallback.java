/*
 * Hands each received object to artikelHinzufuegen on the panel held by its NewObjectAction,
 * passing false as second argument.
 */
package dorlano.artikel3;

import tmtemplate.einstellungen.IListener;

final class NewObjectCallback implements IListener {
    private NewObjectAction owner;
    
    NewObjectCallback(NewObjectAction owner) {this.owner = owner;}
    
    @Override public final void updateListener(Object myObject) {
        owner.owner.artikelHinzufuegen(myObject,false);
    }
}
