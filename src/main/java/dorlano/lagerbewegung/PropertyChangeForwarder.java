/*
 * Forwards each property change event on the component it is attached to, unchanged, to
 * StockPanel's artikelf_komponenteEntryTree_propertyChange handler.
 */
package dorlano.lagerbewegung;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

final class PropertyChangeForwarder implements PropertyChangeListener {

    private StockPanel owner;

    PropertyChangeForwarder(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public void propertyChange(PropertyChangeEvent pce) {
        owner.artikelf_komponenteEntryTree_propertyChange(pce);
    }
}
