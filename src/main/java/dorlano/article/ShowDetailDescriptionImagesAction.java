/*
 * Forwards a button action, with its event unchanged, to the enclosing ArticlePanel's
 * runShowDetailDescriptionImages and keeps no state or logic of its own.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowDetailDescriptionImagesAction implements ActionListener {
    private ArticlePanel outer;
    ShowDetailDescriptionImagesAction(ArticlePanel outerParam){
        this.outer = outerParam;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.runShowDetailDescriptionImages(e);
    }
}
