/*
 * Relays each action event, unchanged, to deleteSelectedButton_actionPerformed on the StockPanel
 * given at construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderTen implements ActionListener {

    private StockPanel owner;

    ActionForwarderTen(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.deleteSelectedButton_actionPerformed(ae);
    }
}
