/*
 * Action listener for the order panel's save button that delegates to OrderEditPanel.save, which
 * runs its own guards.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveListener
implements ActionListener {

    private OrderEditPanel panel;


    SaveListener(OrderEditPanel panel) {
        this.panel = panel;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        panel.save();
    }



}
