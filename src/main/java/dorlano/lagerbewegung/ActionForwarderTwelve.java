/*
 * Relays each action event, unchanged, to updateSelection_actionPerformed on the StockPanel given
 * at construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderTwelve implements ActionListener {

    private StockPanel owner;

    ActionForwarderTwelve(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.updateSelection_actionPerformed(ae);
    }
}
