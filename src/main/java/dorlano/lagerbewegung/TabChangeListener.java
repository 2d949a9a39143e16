/*
 * Reloads the movement tab of its BewegungTabPanel whenever a selection change leaves that tab, at
 * bewegungTabIndex, selected.
 */
package dorlano.lagerbewegung;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class TabChangeListener implements ChangeListener {

    private BewegungTabPanel tabPanel;

    TabChangeListener(BewegungTabPanel tabPanel) {
        this.tabPanel = tabPanel;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        if (tabPanel.tabs.getSelectedIndex() == tabPanel.bewegungTabIndex) {
            tabPanel.loadBewegungTab();
        }
    }
}
