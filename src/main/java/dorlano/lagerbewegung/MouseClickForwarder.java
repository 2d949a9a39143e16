/*
 * Forwards mouse clicks and mouse presses on the component it is attached to to StockPanel's
 * matching tree handlers. Other mouse events keep MouseAdapter's empty defaults.
 */
package dorlano.lagerbewegung;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickForwarder extends MouseAdapter {

    private StockPanel owner;

    MouseClickForwarder(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        owner.lagerortEntryTree_mouseClicked(me);
    } // E.o.mouseClicked()

    @Override
    public void mousePressed(MouseEvent me) {
        owner.lagerortEntryTree_mousePressed(me);
    }
}
