/*
 * Opener handed to the settings panel; showEinstellungenTab switches the main frame to the
 * settings tab and then selects tree entry n in it.
 */
package dorlano.artikel;

import tmtemplate.einstellungen.InterfaceOpenEinstellungenTab;

public final class SettingsTabOpener implements InterfaceOpenEinstellungenTab {
    private MainFrame mainFrame;

    SettingsTabOpener(MainFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    public final void showEinstellungenTab(int n) {
        mainFrame.tabbedPane.setSelectedComponent(mainFrame.settingsTab);
        mainFrame.selectTreeEntry(n);
    }
}
