package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Title: ArtikelStammdatenAktion5Listener</p>
 * 
 *
 */

final class ArtikelStammdatenAktion5Listener implements ActionListener {

    private ArticlePanel stammdatenPanel;

    ArtikelStammdatenAktion5Listener(ArticlePanel panel) {
        stammdatenPanel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ArticlePanel.unitButtonActionPerformed(stammdatenPanel, e);
    }

}
