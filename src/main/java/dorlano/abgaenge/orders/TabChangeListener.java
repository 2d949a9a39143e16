/*
 * Change listener for the order panel's tab pane; it keeps a reference to the panel and takes no
 * action when the tab changes.
 */
package dorlano.abgaenge.orders;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class TabChangeListener
implements ChangeListener {

    private OrderEditPanel panel;


    TabChangeListener(OrderEditPanel panel) {
        this.panel = panel;
    }


    @Override
    public void stateChanged(ChangeEvent e) {
    }

}
