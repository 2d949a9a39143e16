/*
 * Relays each action event, unchanged, to editButton_actionPerformed on the StockPanel given at
 * construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderFive implements ActionListener {

    private StockPanel owner;

    ActionForwarderFive(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.editButton_actionPerformed(ae);
    }
}
