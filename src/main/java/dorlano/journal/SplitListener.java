package dorlano.journal;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Löst das Teilen des Artikels über den Teilen-Button aus.
 */
final class SplitListener implements ActionListener {

    private TeilenDialog dialog;

    SplitListener(TeilenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {

        // splitArticle validates first and keeps the dialog open on invalid input.
        dialog.splitArticle();
    }
}
