/*
 * Relays each action event, unchanged, to mergeButton_actionPerformed on the StockPanel given at
 * construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderEleven implements ActionListener {

    private StockPanel owner;

    ActionForwarderEleven(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.mergeButton_actionPerformed(ae);
    }
}
