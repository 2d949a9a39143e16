/*
 * Relays each action event, unchanged, to deleteButton_actionPerformed on the StockPanel given at
 * construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderSeven implements ActionListener {

    private StockPanel owner;

    ActionForwarderSeven(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.deleteButton_actionPerformed(ae);
    }
}
