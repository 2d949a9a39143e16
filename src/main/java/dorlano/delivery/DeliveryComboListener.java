/*
 * Reloads the DeliveryPanel when the item combo fires an action, but only while its loaded flag is
 * true, so events during construction and combo refills are ignored.
 */
package dorlano.delivery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**  Listener.
 */
final class DeliveryComboListener implements ActionListener {
    private DeliveryPanel mainPanel;

    //-----------------------------------------------------------
    DeliveryComboListener(DeliveryPanel mainPanel) {
        this.mainPanel = mainPanel;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt) {
        if(mainPanel.loaded)
            mainPanel.load();
    }
}
// EOF
