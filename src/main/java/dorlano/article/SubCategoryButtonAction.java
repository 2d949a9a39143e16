/*
 * Forwards a click on the subcategory button to the static handler in ArticlePanel for its panel.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubCategoryButtonAction implements ActionListener {

    private ArticlePanel stammdatenPanel;

    SubCategoryButtonAction(ArticlePanel panel) {
        stammdatenPanel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ArticlePanel.subCategoryButtonActionPerformed(stammdatenPanel, e);
    }

}
