/*
 * Relays each action event, unchanged, to search_button_actionPerformed on the StockPanel given at
 * construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderTwo implements ActionListener {

    private StockPanel owner;

    ActionForwarderTwo(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.search_button_actionPerformed(ae);
    }
}
