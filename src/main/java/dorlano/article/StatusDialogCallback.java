package dorlano.article;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Setzt die Auswahl der Status-Combobox anhand der übergebenen Zeile.
 */

final class StatusDialogCallback implements IListener {
    
    private ArticlePanel stammdatenPanel;
    
    StatusDialogCallback(ArticlePanel stammdatenPanel) {
        this.stammdatenPanel = stammdatenPanel;
    }

    /**
     * The argument must be a DataboxZeile, otherwise the cast throws before the status combo is
     * touched.
     */
    @Override
    public void updateListener(Object objIn) {

        // Zeile auslesen
        DataboxZeile row = (DataboxZeile) objIn; 
        // Eintrag aus Spalte 2 in der Combobox waehlen
        TmUtils.setComboItem(row.get(2), stammdatenPanel.statusCombo);
    }
}
