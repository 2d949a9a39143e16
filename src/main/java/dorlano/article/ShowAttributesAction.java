/*
 * Forwards a button action, with its event unchanged, to the enclosing ArticlePanel's
 * runShowAttributes and keeps no state of its own.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowAttributesAction implements ActionListener {
    private ArticlePanel outer;
    ShowAttributesAction(ArticlePanel outerParam){
        this.outer = outerParam;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.runShowAttributes(e);
    }
}
