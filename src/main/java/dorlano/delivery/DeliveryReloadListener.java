/*
 * Adapts the IListener callback to DeliveryPanel.load. The panel registers it for Enter in both
 * date fields, and the passed object is ignored.
 */
package dorlano.delivery;

import tmtemplate.einstellungen.IListener;

/**  Listener.
 */
final class DeliveryReloadListener implements IListener {
    private DeliveryPanel mainPanel;

    //-----------------------------------------------------------
    DeliveryReloadListener(DeliveryPanel mainPanel) {
        this.mainPanel = mainPanel;
    }
    
    @Override
    public final void updateListener(Object obj) {
        mainPanel.load();
    }
}
// EOF
