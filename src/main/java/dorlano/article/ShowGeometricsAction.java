/*
 * Forwards a button action, with its event unchanged, to the enclosing ArticlePanel's
 * runShowGeometrics and keeps no state of its own.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowGeometricsAction implements ActionListener {
    private ArticlePanel outer;
    ShowGeometricsAction(ArticlePanel outerParam){
        this.outer = outerParam;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.runShowGeometrics(e);
    }
}
