/*
 * Relays each action event, unchanged, to expandButton_actionPerformed on the StockPanel given at
 * construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderThree implements ActionListener {

    private StockPanel owner;

    ActionForwarderThree(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.expandButton_actionPerformed(ae);
    }
}
