package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ArtikelStammdatenAktion4Listener implements ActionListener {

    private ArticlePanel stammdatenPanel;

    ArtikelStammdatenAktion4Listener(ArticlePanel panel) {
        stammdatenPanel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ArticlePanel.statusButtonActionPerformed(stammdatenPanel, e);
    }

}
