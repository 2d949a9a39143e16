/*
 * Forwards a click on the unit button to the static handler in ArticlePanel for the panel it
 * belongs to.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Title: UnitButtonAction</p>
 * 
 *
 */

final class UnitButtonAction implements ActionListener {

    private ArticlePanel stammdatenPanel;

    UnitButtonAction(ArticlePanel panel) {
        stammdatenPanel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ArticlePanel.unitButtonActionPerformed(stammdatenPanel, e);
    }

}
