// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;

/** Settings page "logos": table 10018, column 4 name, column 3 file name under DATA_PFAD/DATA_PFAD_IMG (read by the delivery notes). */
public class PanelLogos extends JPanel
{
    private final Controller controller;
    private final DefaultListModel<String> namen = new DefaultListModel<>();
    private final JList<String> liste = new JList<>(namen);

    public PanelLogos(Controller controller)
    {
        this.controller = controller;
        setName(controller.s("logos"));
        JButton neu = new JButton(controller.s("neu"));
        neu.addActionListener(e -> {
            JFileChooser fc = new JFileChooser();
            if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
            {
                addLogo(fc.getSelectedFile());
            }
        });
        JButton loeschen = new JButton(controller.s("loeschen"));
        loeschen.addActionListener(e -> {
            int i = liste.getSelectedIndex();
            if (i >= 0)
            {
                controller.getData().remove(10018, controller.getData().getTabelle(10018, 0).getZeilen().get(i));
                laden();
            }
        });
        JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.LEFT));
        knoepfe.add(neu);
        knoepfe.add(loeschen);
        setLayout(new BorderLayout());
        add(knoepfe, BorderLayout.NORTH);
        add(new JScrollPane(liste), BorderLayout.CENTER);
        laden();
    }

    /** copies the image into the image folder and adds its row */
    public void addLogo(File datei)
    {
        try
        {
            File ziel = new File(TmTemplate.DATA_PFAD + File.separator + TmTemplate.DATA_PFAD_IMG, datei.getName());
            ziel.getParentFile().mkdirs();
            Files.copy(datei.toPath(), ziel.toPath(), StandardCopyOption.REPLACE_EXISTING);
            DataboxZeile z = controller.newDto();
            z.set(3, datei.getName());
            z.set(4, datei.getName().replaceFirst("\\.[^.]*$", ""));
            controller.getData().add(10018, z);
            laden();
        }
        catch (Exception ex)
        {
            controller.showFehler(ex);
        }
    }

    private void laden()
    {
        namen.clear();
        for (DataboxZeile z : controller.getData().getTabelle(10018, 0).getZeilen())
        {
            namen.addElement(z.get(4) + " (" + z.get(3) + ")");
        }
    }
}
