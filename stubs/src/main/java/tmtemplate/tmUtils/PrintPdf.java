// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

import java.awt.Desktop;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;

/** Sends a PDF file to the printer. */
public class PrintPdf
{
    public static void print(String pdfFile, String title)
    {
        File datei = new File(pdfFile);
        try
        {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.PRINT))
            {
                Desktop.getDesktop().print(datei);
                return;
            }
            PrintService drucker = PrintServiceLookup.lookupDefaultPrintService();
            if (drucker == null || !drucker.isDocFlavorSupported(DocFlavor.INPUT_STREAM.PDF))
            {
                throw new IOException("no printer for PDF");
            }
            try (FileInputStream in = new FileInputStream(datei))
            {
                DocPrintJob job = drucker.createPrintJob();
                Doc doc = new SimpleDoc(in, DocFlavor.INPUT_STREAM.PDF, null);
                HashPrintRequestAttributeSet attr = new HashPrintRequestAttributeSet();
                attr.add(new JobName(title, null));
                job.print(doc, attr);
            }
        }
        catch (IOException | PrintException e)
        {
            throw new RuntimeException(e);
        }
    }
}
