/*
 * Opens the order tab through MainFrame.openOrderTab, then calls refreshLastEditTab on it, so the
 * refresh follows openTab(null).
 */
package dorlano.artikel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StrichcodeOrderListener implements ActionListener {
    private MainFrame owner;

    StrichcodeOrderListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.openOrderTab();
        owner.orderTab.refreshLastEditTab();
    }
}
