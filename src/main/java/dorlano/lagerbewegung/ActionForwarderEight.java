/*
 * Relays each action event, unchanged, to duplicateButton_actionPerformed on the StockPanel given
 * at construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderEight implements ActionListener {

    private StockPanel owner;

    ActionForwarderEight(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.duplicateButton_actionPerformed(ae);
    }
}
