/*
 * Relays each action event, unchanged, to search_lagerortEntryTree_keyTyped_onEnter on the
 * StockPanel given at construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderOne implements ActionListener {

    private StockPanel owner;

    ActionForwarderOne(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.search_lagerortEntryTree_keyTyped_onEnter(ae);
    }
}
