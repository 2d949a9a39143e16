/*
 * Refresh button handler: it calls the panel's applyFilter, which recomputes the allowed rows,
 * redraws the table and updates the row count.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener implements ActionListener {
    private TableListPanel panel;

    RefreshListener(final TableListPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        final TableListPanel panelLl = this.panel;
        panelLl.applyFilter();
    }
}
