/*
 * Fills the info dictionary of a PDF rendered by an ITextRenderer with a title, author, subject,
 * creator, description and keywords taken from one databox row and the controller.
 */
package dorlano.artikel3;

import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfString;
import com.lowagie.text.pdf.PdfWriter;

import org.xhtmlrenderer.pdf.DefaultPDFCreationListener;
import org.xhtmlrenderer.pdf.ITextRenderer;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

/**
 * Sets the document information of an exported delivery note PDF.
 */
public final class DeliveryNotePdfListener extends DefaultPDFCreationListener {

	private Controller controller;
	private DataboxZeile row;
	private DeliveryNotePanel owner;

	public DeliveryNotePdfListener(DeliveryNotePanel owner,
			Controller controller, DataboxZeile row) {
		this.owner = owner;
		this.controller = controller;
		this.row = row;
	}

	/**
	 * Runs before the renderer opens the PDF document; the controller and row given to the
	 * constructor are used here, so a null one throws.
	 */
	@Override
	public final void preOpen(ITextRenderer renderer) {
		// show the document title in the viewer's title bar
		final PdfWriter writer = renderer.getWriter();
		writer.setViewerPreferences(PdfWriter.DisplayDocTitle);

		// The title is the controller's string for this key, one space, then the row's column 8
		// value.
		writer.getInfo().put(PdfName.TITLE,
				new PdfString(controller.s("lieferschein") + " " + row.get(8)));
		writer.getInfo().put(PdfName.AUTHOR, new PdfString(row.get(16)));
		writer.getInfo().put(PdfName.SUBJECT, new PdfString(row.get(4)));
		// Creator and keywords are fixed strings, the same on every exported note.
		writer.getInfo().put(PdfName.CREATOR, new PdfString("http://billing-tool.example"));
		writer.getInfo().put(PdfName.DESC, new PdfString(controller.s("tm02_lage")));
		writer.getInfo().put(PdfName.KEYWORDS, new PdfString("billing-tool.example, softwarehouse.example"));
	}

}
