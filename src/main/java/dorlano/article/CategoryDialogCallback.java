package dorlano.article;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Setzt die Auswahl der Kategorie-Combobox anhand der übergebenen Zeile
 * und füllt die Subkategorien neu.
 */

final class CategoryDialogCallback implements IListener {
    
    private ArticlePanel stammdatenPanel;
    
    CategoryDialogCallback(ArticlePanel stammdatenPanel) {
        this.stammdatenPanel = stammdatenPanel;
    }

    /**
     * The argument must be a DataboxZeile. The category is selected first and the sub-categories
     * are rebuilt afterwards, always in that order.
     */
    @Override
    public void updateListener(Object objIn) {

        // Zeile auslesen
        DataboxZeile row = (DataboxZeile) objIn; 
        // Eintrag aus Spalte 2 in der Combobox waehlen
        TmUtils.setComboItem(row.get(2), stammdatenPanel.categoryCombo);
        
        // Subkategorien neu fuellen
        stammdatenPanel.fillSubCategoryCombo();
        
    }
}
