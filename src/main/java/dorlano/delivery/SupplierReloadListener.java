/*
 * Adapts the IListener callback to SupplierPanel.load, rerunning the fixed-span load on each
 * update; the passed object is ignored.
 */
package dorlano.delivery;

import tmtemplate.einstellungen.IListener;

/**  Listener.
 */
final class SupplierReloadListener implements IListener {
    private SupplierPanel mainPanel;

    //-----------------------------------------------------------
    SupplierReloadListener(SupplierPanel mainPanel) {
        this.mainPanel = mainPanel;
    }
    
    @Override
    public final void updateListener(Object obj) {
        mainPanel.load();
    }
}
// EOF
