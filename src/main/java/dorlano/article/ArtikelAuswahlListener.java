/*
 * Turns each selection change in the article table into the enabled state of the ArticlePanel's
 * merge button. The button is enabled only when at least two rows are selected and all of them
 * carry the same values in columns 10 and 4 of their DataboxZeile.
 */
package dorlano.article;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tmtemplate.databox.DataboxZeile;

/**
 * Listener, der die Auswahl der Tabelle prüft, ggf., ob z.B. mehrere eigelesen wurden, usw.
 * 
 */

final class ArtikelAuswahlListener implements ListSelectionListener {

    private ArticlePanel stammdatenPanel;
    
    ArtikelAuswahlListener(ArticlePanel panel) {
        this.stammdatenPanel = panel;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
    
        // ggf. Buttons aktivieren oder nicht, je nach Auswahl
        
        int [] selected = stammdatenPanel.table.getSelectedRows();
        
        // Aktiviere Artikel-Mergen-Button
        if (selected.length<2) {
            // With zero or one selected row there is nothing to merge, so the button is switched
            // off.
            stammdatenPanel.mergeButton.setEnabled(false);
        }
        // Vergleichen, ob alles dieses Kollektion gleich ist 
        else {
            // The first selected row is the reference: its column 10 and column 4 values are
            // compared against every selected row.
            DataboxZeile zeile0 = stammdatenPanel.tableModel.getObjNachIndex(selected[0]);
            String unit = zeile0.get(10);
            String articleId = zeile0.get(4);
            boolean artikelGleich = true;
            
            // Example: three rows with column 10 "kg" and column 4 "17" keep artikelGleich true,
            // but a row with "l" in column 10 makes it false. The loop then stops at that first
            // mismatch.
            for (int i=0;i<selected.length;i++) {
                DataboxZeile zeile = stammdatenPanel.tableModel.getObjNachIndex(selected[i]);
                if (!zeile.get(10).equals(unit)
                    || !zeile.get(4).equals(articleId))
                {
                    artikelGleich = false;
                    break;
                }
            }
            
            if (artikelGleich) {
                stammdatenPanel.mergeButton.setEnabled(true);
            } else {
                stammdatenPanel.mergeButton.setEnabled(false);
            }
        }
    }
}
