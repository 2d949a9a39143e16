/*
 * Forwards a category combo box action to the static handler in ArticlePanel, together with the
 * panel it was created for.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Title: CategoryComboAction</p>
 * 
 *
 */

 final class CategoryComboAction implements ActionListener {

    private ArticlePanel stammdatenPanel; 
    
    CategoryComboAction(ArticlePanel panel) {
        stammdatenPanel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        ArticlePanel.categoryComboActionPerformed(stammdatenPanel, e);
    }
}
