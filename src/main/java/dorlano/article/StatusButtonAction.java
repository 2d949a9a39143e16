/*
 * Forwards each click of its button, with the event, to the static ArticlePanel status handler for
 * the panel given to the constructor.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StatusButtonAction implements ActionListener {

    private ArticlePanel stammdatenPanel;

    StatusButtonAction(ArticlePanel panel) {
        stammdatenPanel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ArticlePanel.statusButtonActionPerformed(stammdatenPanel, e);
    }

}
