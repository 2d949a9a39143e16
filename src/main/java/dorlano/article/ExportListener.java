/*
 * Exports the panel's table through TmExportTabelle when the export button fires. It reads the
 * panel's package-visible controller and table fields directly and offers a file name made from
 * the panel title and the current date.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;

final class ExportListener implements ActionListener {
    private TableListPanel panel;

    ExportListener(final TableListPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent event) {
        final TableListPanel panelLl = this.panel;
        final String pdfTitle = panelLl.getTitle();
        // Example: a title T gives the default name "T " followed by the current date as TmDatum
        // formats it for this controller.
        final String defaultFilename = pdfTitle + " " + TmDatum.getCurDatum(panelLl.controller);
        TmExportTabelle.export(panelLl.controller, panelLl.table, defaultFilename);
    }
}
