package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Title: ArtikelStammdatenAktion2Listener</p>
 *
 */

 final class ArtikelStammdatenAktion2Listener implements ActionListener {

    private ArticlePanel stammdatenPanel; 
    
    ArtikelStammdatenAktion2Listener(ArticlePanel panel) {
        stammdatenPanel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        ArticlePanel.categoryButtonActionPerformed(stammdatenPanel, e);
    }
}
