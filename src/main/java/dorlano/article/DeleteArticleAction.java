/*
 * Forwards a button action, with its event unchanged, to the enclosing ArticlePanel's
 * runDeleteArticle and keeps no state of its own.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteArticleAction implements ActionListener {
    private ArticlePanel outer;
    DeleteArticleAction(ArticlePanel outerParam){
        this.outer = outerParam;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.runDeleteArticle(e);
    }
}
