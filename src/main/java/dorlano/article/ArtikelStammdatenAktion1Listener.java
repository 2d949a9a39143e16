package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Title: ArtikelStammdatenAktion1Listener</p>
 * 
 *
 */

 final class ArtikelStammdatenAktion1Listener implements ActionListener {

    private ArticlePanel stammdatenPanel; 
    
    ArtikelStammdatenAktion1Listener(ArticlePanel panel) {
        stammdatenPanel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        ArticlePanel.categoryComboActionPerformed(stammdatenPanel, e);
    }
}
