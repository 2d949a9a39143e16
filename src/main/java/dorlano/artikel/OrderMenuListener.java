/*
 * Menu action that calls MainFrame.openOrderTab, selecting the order tab and opening it with a
 * null row.
 */
package dorlano.artikel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OrderMenuListener implements ActionListener {
    private MainFrame owner;

    OrderMenuListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.openOrderTab();
    }
}
