/*
 * Relays each action event, unchanged, to removeEntryButton_actionPerformed on the StockPanel
 * given at construction and does nothing else.
 */
package dorlano.lagerbewegung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderNine implements ActionListener {

    private StockPanel owner;

    ActionForwarderNine(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.removeEntryButton_actionPerformed(ae);
    }
}
