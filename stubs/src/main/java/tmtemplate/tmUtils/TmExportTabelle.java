// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import javax.swing.JFileChooser;
import javax.swing.JTable;

import tmtemplate.Controller;

/** Export of the shown rows of a table as a CSV file. */
public class TmExportTabelle
{
    /** asks for the target file (proposed: fileName.csv) and writes the table into it */
    public static void export(Controller controller, JTable table, String fileName)
    {
        JFileChooser fc = new JFileChooser();
        fc.setSelectedFile(new File(fc.getCurrentDirectory(), fileName + ".csv"));
        if (fc.showSaveDialog(controller.getGui()) != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        try
        {
            schreibeCsv(table, fc.getSelectedFile());
        }
        catch (IOException e)
        {
            controller.showFehler(e);
        }
    }

    /** header line and the shown rows, separated by ';', UTF-8 */
    public static void schreibeCsv(JTable table, File datei) throws IOException
    {
        try (PrintWriter out = new PrintWriter(datei, StandardCharsets.UTF_8))
        {
            StringBuilder zeile = new StringBuilder();
            for (int c = 0; c < table.getColumnCount(); c++)
            {
                zeile.append(c > 0 ? ";" : "").append(feld(table.getColumnName(c)));
            }
            out.print(zeile + "\r\n");
            for (int r = 0; r < table.getRowCount(); r++)
            {
                zeile.setLength(0);
                for (int c = 0; c < table.getColumnCount(); c++)
                {
                    Object wert = table.getValueAt(r, c);
                    zeile.append(c > 0 ? ";" : "").append(feld(wert == null ? "" : wert.toString()));
                }
                out.print(zeile + "\r\n");
            }
        }
    }

    private static String feld(String s)
    {
        if (s.contains(";") || s.contains("\"") || s.contains("\n") || s.contains("\r"))
        {
            return "\"" + s.replace("\"", "\"\"") + "\"";
        }
        return s;
    }
}
