/*
 * Relays each action event, unchanged, to addButton_actionPerformed on the StockPanel given at
 * construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderFour implements ActionListener {

    private StockPanel owner;

    ActionForwarderFour(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.addButton_actionPerformed(ae);
    }
}
