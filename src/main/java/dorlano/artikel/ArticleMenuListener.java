/*
 * Menu action for a new article: it shows a wait cursor and selects the article tab in the main
 * frame. It then calls openTab(null) on that tab and finally restores the default cursor.
 */
package dorlano.artikel;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ArticleMenuListener implements ActionListener {
    
    private MainFrame owner;
    
    ArticleMenuListener(MainFrame owner) {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Artikel Tab auswählen
        owner.tabbedPane.setSelectedComponent(owner.articleTab);
        owner.articleTab.openTab(null);
        owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
}
