/*
 * Forwards a button action, with its event unchanged, to the enclosing ArticlePanel's
 * runCreateNewCat and keeps no state of its own.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CreateNewCatAction implements ActionListener {
    private ArticlePanel outer;
    CreateNewCatAction(ArticlePanel outerParam){
        this.outer = outerParam;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.runCreateNewCat(e);
    }
}
