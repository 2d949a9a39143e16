/*
 * Sets the metadata of a PDF produced by an ITextRenderer from one data row. preOpen runs before
 * the document is opened, while its info dictionary can still be written.
 */
package dorlano.abgaenge.orders;

import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfString;
import com.lowagie.text.pdf.PdfWriter;

import org.xhtmlrenderer.pdf.DefaultPDFCreationListener;
import org.xhtmlrenderer.pdf.ITextRenderer;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

public final class PdfInfoCreationListener extends DefaultPDFCreationListener
{
    private Controller controller;
    private DataboxZeile row;
    private String titlePrefix = "";
    
    public PdfInfoCreationListener(Controller controller, DataboxZeile row, String titlePrefix) {
        this.controller = controller;
        this.row = row;
        this.titlePrefix = titlePrefix;
    }
    
    public void preOpen(ITextRenderer renderer)
    {
        // Makes viewers show the title entry in the window bar instead of the file name.
        renderer.getWriter().setViewerPreferences(PdfWriter.DisplayDocTitle);
        // The prefix and column 8 are joined by one space, so prefix "Order" and value "123" give
        // "Order 123". The row must not be null.
        renderer.getWriter().getInfo().put(PdfName.TITLE, new PdfString(titlePrefix + " " + row.get(8))); // title
        // The author comes from column 16 and the subject from column 4 of the same row.
        renderer.getWriter().getInfo().put(PdfName.AUTHOR, new PdfString(row.get(16)));
        renderer.getWriter().getInfo().put(PdfName.SUBJECT, new PdfString(row.get(4)));
        renderer.getWriter().getInfo().put(PdfName.CREATOR, new PdfString("http://vendor.example")); // Creator
        renderer.getWriter().getInfo().put(PdfName.DESC, new PdfString(controller.s("tm02_lage")));
        renderer.getWriter().getInfo().put(PdfName.KEYWORDS, new PdfString("vendor.example, company.example"));
    }    
}
