// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.menues;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import tmtemplate.Controller;
import tmtemplate.Data;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmTimestamp;

/** Standard "File" menu entries: CSV import, backup/restore of the data folder, exit. */
public class MenuFile
{
    public static JMenu getMenuImport(Controller controller)
    {
        return new JMenu(controller.s("import"));
    }

    /** adds an entry that imports a CSV file into table tabNr, columns as in the view tabNrTyp */
    public static void addTabelle(Controller controller, JMenu menu, int tabNr, int tabNrTyp, String name, Object x)
    {
        JMenuItem item = new JMenuItem(name);
        item.addActionListener(e -> {
            JFileChooser fc = new JFileChooser();
            if (fc.showOpenDialog(controller.getGui()) == JFileChooser.APPROVE_OPTION)
            {
                try
                {
                    int n = importCsv(controller, tabNr, tabNrTyp, fc.getSelectedFile());
                    JOptionPane.showMessageDialog(controller.getGui(), controller.s("importiert") + ": " + n);
                }
                catch (IOException ex)
                {
                    controller.showFehler(ex);
                }
            }
        });
        menu.add(item);
    }

    /**
     * Imports a CSV file (UTF-8, separator ';', first line = header): the fields of each line fill the shown columns
     * of the view tabNrTyp in their display order (amounts as typed by the user). @return the number of rows added
     */
    public static int importCsv(Controller controller, int tabNr, int tabNrTyp, File datei) throws IOException
    {
        List<TabellenColumns.Spalte> spalten = new ArrayList<>();
        for (TabellenColumns.Spalte s : controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, tabNrTyp).getSpalten())
        {
            if (s.position >= 0)
            {
                spalten.add(s);
            }
        }
        spalten.sort(Comparator.comparingInt(s -> s.position));
        List<String> zeilen = Files.readAllLines(datei.toPath(), StandardCharsets.UTF_8);
        int n = 0;
        for (String zeile : zeilen.subList(Math.min(1, zeilen.size()), zeilen.size()))
        {
            if (zeile.trim().isEmpty())
            {
                continue;
            }
            String[] werte = zeile.split(";", -1);
            DataboxZeile z = controller.newDto();
            z.set(0, TmTimestamp.getCurTimeStamp());
            z.set(2, TmTimestamp.getCurTimeStamp());
            for (int i = 0; i < werte.length && i < spalten.size(); i++)
            {
                String wert = werte[i].trim();
                if (spalten.get(i).typ == 7 && !wert.isEmpty())
                {
                    wert = TmBetrag.parseGuiToTmbetrag_OhneException(controller, wert).getTmbetragToDb();
                }
                z.set(spalten.get(i).spalte, wert);
            }
            controller.getData().add(tabNr, z);
            n++;
        }
        return n;
    }

    public static JMenu getMenuSicherung(Controller controller)
    {
        JMenu menu = new JMenu(controller.s("datensicherung"));
        JMenuItem sichern = new JMenuItem(controller.s("sichern"));
        sichern.addActionListener(e -> {
            JFileChooser fc = new JFileChooser();
            fc.setSelectedFile(new File(TmTemplate.PROGRAMM_NAME + "_backup.zip"));
            if (fc.showSaveDialog(controller.getGui()) == JFileChooser.APPROVE_OPTION)
            {
                try
                {
                    sichern(fc.getSelectedFile());
                }
                catch (Exception ex)
                {
                    controller.showFehler(ex);
                }
            }
        });
        JMenuItem wiederherstellen = new JMenuItem(controller.s("wiederherstellen"));
        wiederherstellen.addActionListener(e -> {
            JFileChooser fc = new JFileChooser();
            if (fc.showOpenDialog(controller.getGui()) == JFileChooser.APPROVE_OPTION)
            {
                try
                {
                    wiederherstellen(fc.getSelectedFile());
                    JOptionPane.showMessageDialog(controller.getGui(), controller.s("bitte_starten_sie_das_programm_neu"));
                    System.exit(0);
                }
                catch (Exception ex)
                {
                    controller.showFehler(ex);
                }
            }
        });
        menu.add(sichern);
        menu.add(wiederherstellen);
        return menu;
    }

    /** writes the data folder into a zip file (the database is written to disk first) */
    public static void sichern(File zip) throws Exception
    {
        try (Statement st = Data.getVerbindung().createStatement())
        {
            st.execute("CHECKPOINT SYNC");
        }
        File verz = new File(TmTemplate.DATA_PFAD);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
        {
            for (File f : Files.walk(verz.toPath()).map(p -> p.toFile()).filter(File::isFile).toArray(File[]::new))
            {
                if (f.getName().endsWith(".lock.db"))
                {
                    continue;
                }
                out.putNextEntry(new ZipEntry(verz.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/')));
                Files.copy(f.toPath(), out);
                out.closeEntry();
            }
        }
    }

    /** closes the database and unpacks a backup into the data folder; the program must be restarted afterwards */
    public static void wiederherstellen(File zip) throws Exception
    {
        Data.getVerbindung().close();
        File verz = new File(TmTemplate.DATA_PFAD);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip)))
        {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry())
            {
                File ziel = new File(verz, e.getName());
                if (!ziel.getCanonicalPath().startsWith(verz.getCanonicalPath() + File.separator))
                {
                    continue;
                }
                ziel.getParentFile().mkdirs();
                Files.copy(in, ziel.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    public static JMenuItem getMenuBeenden(Controller controller)
    {
        JMenuItem item = new JMenuItem(controller.s("beenden"));
        item.addActionListener(e -> System.exit(0));
        return item;
    }
}
