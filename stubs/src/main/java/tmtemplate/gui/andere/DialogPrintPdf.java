// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.andere;

import java.awt.print.PrinterException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;

/** Prints a table or saves it as PDF; the app never shows this dialog, drucken()/speichernAlsPdf() do the work. */
public class DialogPrintPdf extends JDialog
{
    private final Controller controller;
    private final JTable table;
    private final String title;
    private final InterfaceWaitCursor waitCursor;

    public DialogPrintPdf(Controller controller, JTable table, String title, InterfaceWaitCursor waitCursor)
    {
        this.controller = controller;
        this.table = table;
        this.title = title == null ? "" : title;
        this.waitCursor = waitCursor;
    }

    public void drucken()
    {
        try
        {
            table.print(JTable.PrintMode.FIT_WIDTH, new MessageFormat(title.replace("'", "''").replace("{", "'{'")), new MessageFormat("{0}"));
        }
        catch (PrinterException e)
        {
            controller.showFehler(e);
        }
    }

    public void speichernAlsPdf()
    {
        String verz = controller.getEinstellung("verz.save.pdf");
        JFileChooser fc = new JFileChooser(verz);
        fc.setSelectedFile(new File(fc.getCurrentDirectory(), title + ".pdf"));
        if (fc.showSaveDialog(controller.getGui()) != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        File datei = fc.getSelectedFile();
        if (!datei.getName().toLowerCase().endsWith(".pdf"))
        {
            datei = new File(datei.getPath() + ".pdf");
        }
        if (waitCursor != null)
        {
            waitCursor.setCursorWait();
        }
        try
        {
            erstellePdf(datei);
        }
        catch (IOException | DocumentException e)
        {
            controller.showFehler(e);
        }
        finally
        {
            if (waitCursor != null)
            {
                waitCursor.setCursorDefault();
            }
        }
    }

    /** writes the title and the shown rows and columns of the table into a PDF file */
    public void erstellePdf(File datei) throws IOException, DocumentException
    {
        File ttf = new File(TmTemplate.DATA_PFAD + File.separator + "ARIALUNI.TTF");
        BaseFont bf = ttf.isFile() ? BaseFont.createFont(ttf.getPath(), BaseFont.IDENTITY_H, BaseFont.EMBEDDED)
                : BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
        Font font = new Font(bf, 9);
        Font fett = new Font(bf, 9, Font.BOLD);
        Document doc = new Document(PageSize.A4.rotate(), 30, 30, 30, 30);
        try (FileOutputStream out = new FileOutputStream(datei))
        {
            PdfWriter.getInstance(doc, out);
            doc.open();
            doc.add(new Paragraph(title, new Font(bf, 14, Font.BOLD)));
            doc.add(new Paragraph(" "));
            int spalten = table.getColumnCount();
            if (spalten > 0)
            {
                PdfPTable pdfTabelle = new PdfPTable(spalten);
                pdfTabelle.setWidthPercentage(100);
                pdfTabelle.setHeaderRows(1);
                for (int c = 0; c < spalten; c++)
                {
                    pdfTabelle.addCell(new Phrase(table.getColumnName(c), fett));
                }
                for (int r = 0; r < table.getRowCount(); r++)
                {
                    for (int c = 0; c < spalten; c++)
                    {
                        Object wert = table.getValueAt(r, c);
                        pdfTabelle.addCell(new Phrase(wert == null ? "" : wert.toString(), font));
                    }
                }
                doc.add(pdfTabelle);
            }
            doc.close();
        }
    }
}
