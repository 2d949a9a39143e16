package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ArtikelStammdatenAktion3Listener implements ActionListener {

    private ArticlePanel stammdatenPanel;

    ArtikelStammdatenAktion3Listener(ArticlePanel panel) {
        stammdatenPanel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ArticlePanel.subCategoryButtonActionPerformed(stammdatenPanel, e);
    }

}
