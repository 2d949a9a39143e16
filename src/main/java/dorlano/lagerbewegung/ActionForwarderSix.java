/*
 * Relays each action event, unchanged, to detailsButton_actionPerformed on the StockPanel given at
 * construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderSix implements ActionListener {

    private StockPanel owner;

    ActionForwarderSix(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.detailsButton_actionPerformed(ae);
    }
}
