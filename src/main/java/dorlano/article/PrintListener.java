/*
 * Prints the panel's table through DialogPrintPdf when the print button fires, passing the panel's
 * controller, table, title and the panel itself.
 */
package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class PrintListener implements ActionListener {

    private TableListPanel panel;

    PrintListener(final TableListPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent event) {
        final TableListPanel panelLl = this.panel;
        final String pdfTitle = panelLl.getTitle();
        final DialogPrintPdf print = new DialogPrintPdf(panelLl.controller, panelLl.table,
                pdfTitle, panelLl);
        // A new dialog is built on every click, so nothing carries over from one print to the
        // next.
        print.drucken();
    }
}
