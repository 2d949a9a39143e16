/*
 * Reloads the DeliveryPanel on every refresh-button action without checking the loaded flag, so a
 * click works even before loadOnce has run.
 */
package dorlano.delivery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**  Listener.
 */
final class DeliveryRefreshListener implements ActionListener {
    private DeliveryPanel mainPanel;

    //-----------------------------------------------------------
    DeliveryRefreshListener(DeliveryPanel mainPanel) {
        this.mainPanel = mainPanel;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt) {
        mainPanel.load();
    }
}
// EOF
