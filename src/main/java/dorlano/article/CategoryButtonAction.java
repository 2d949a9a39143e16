/*
 * Forwards a click on the category button to the static handler in ArticlePanel, together with the
 * panel it was created for.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Title: CategoryButtonAction</p>
 *
 */

 final class CategoryButtonAction implements ActionListener {

    private ArticlePanel stammdatenPanel; 
    
    CategoryButtonAction(ArticlePanel panel) {
        stammdatenPanel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        ArticlePanel.categoryButtonActionPerformed(stammdatenPanel, e);
    }
}
