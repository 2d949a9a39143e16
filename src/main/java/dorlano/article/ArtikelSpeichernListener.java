/*
 * Handles a click on the edit panel's save button. It validates the input and shows a wait cursor,
 * then inserts a new row or updates the existing one in table 700. Afterwards it refreshes the
 * journal table and tab title, disables the button and restores the cursor. It reaches into the
 * panel's package-private fields and needs a non-null reiter.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.DataboxZeile;

final class ArtikelSpeichernListener implements ActionListener {

    private ArtikelEditPanel editPanel;

    ArtikelSpeichernListener(ArtikelEditPanel editPanel) {
        this.editPanel = editPanel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Eingabe prüfen
        if (editPanel.sindEingabenKorrekt() == false) {
            return;
        }

        // Validation happens before the wait cursor is set, so a rejected save leaves the cursor
        // unchanged.
        editPanel.controller.setCursorWait();

        // Update Gui
        if (editPanel.obj == null) {
            DataboxZeile row = editPanel.controller.newDto();
            editPanel.setGuiToObj(row);
            editPanel.controller.getData().add(editPanel.tabelleNummer, row);
            // Keeping the inserted row as obj makes the next save update that row instead of
            // adding another.
            editPanel.obj = row;
        } else {
            editPanel.setGuiToObj(editPanel.obj);
            editPanel.controller.getData().updateTabelle(editPanel.tabelleNummer, editPanel.obj);
        }
        
        
        editPanel.reiter.refreshTabelle(null);
        editPanel.reiter.refreshTabName(editPanel, editPanel.getPanelTitelEdit());
        
        // Disabling the button marks the panel as clean, which tabEscFragen reads.
        editPanel.speichernButton.setEnabled(false);

        editPanel.controller.setCursorDefault();
    }
}
