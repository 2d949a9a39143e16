package dorlano.lagerbewegung;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Forwards the panel's shown event to StockPanel.
 */
final class ComponentShownAdapter extends ComponentAdapter {

    private StockPanel owner;

    ComponentShownAdapter(StockPanel stockPanel) {
        this.owner = stockPanel;
    }

    @Override
    public void componentShown(ComponentEvent ce) {
        owner.Form_componentShown(ce);
    }
}
