// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.standard;

import java.awt.BorderLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.images.ScalablePane;

/** Photos of one parent (see Databox_Fotos): list with add/delete, the selected photo shown beside it. */
public class TmPanelFotos
{
    private final Controller controller;
    private final KindZeilenPanel panel;
    private final JPanel bild = new JPanel(new BorderLayout());
    private final JSplitPane split;

    public TmPanelFotos(Controller controller, int parentId, int tabNr, int tabNrTyp, boolean b, int x, int y)
    {
        this.controller = controller;
        Databox_Fotos.initTabelle(controller, tabNr, tabNrTyp);
        panel = new KindZeilenPanel(controller, parentId, tabNr, new int[]{3, 7}, new String[]{"datei", "standard"}, 7);
        panel.knoepfe.removeAll();
        JButton neu = new JButton(controller.s("hinzufuegen"));
        neu.addActionListener(e -> hinzufuegen());
        JButton loeschen = new JButton(controller.s("loeschen"));
        loeschen.addActionListener(e -> panel.loeschen());
        panel.knoepfe.add(neu);
        panel.knoepfe.add(loeschen);
        panel.tabelle.getSelectionModel().addListSelectionListener(e -> zeigen());
        split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, panel, bild);
        split.setResizeWeight(0.4);
    }

    /** copies a chosen image into the image folder and adds it */
    private void hinzufuegen()
    {
        JFileChooser fc = new JFileChooser();
        fc.setFileFilter(new FileNameExtensionFilter(controller.s("bilder"), "jpg", "jpeg", "png", "gif", "bmp"));
        if (fc.showOpenDialog(controller.getGui()) != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        File quelle = fc.getSelectedFile();
        File verz = new File(controller.getImageVerz());
        verz.mkdirs();
        String name = System.currentTimeMillis() + "_" + quelle.getName();
        try
        {
            Files.copy(quelle.toPath(), new File(verz, name).toPath());
        }
        catch (IOException ex)
        {
            controller.showFehler(ex);
            return;
        }
        DataboxZeile z = panel.neu();
        z.set(3, name);
        controller.getData().updateTabelle(panel.tabNr, z);
        panel.laden();
    }

    private void zeigen()
    {
        bild.removeAll();
        DataboxZeile z = panel.getAuswahl();
        if (z != null)
        {
            try
            {
                BufferedImage image = ImageIO.read(new File(controller.getImageVerz(), z.get(3)));
                if (image != null)
                {
                    bild.add(new ScalablePane(image), BorderLayout.CENTER);
                }
            }
            catch (IOException ex)
            {
                // no picture
            }
        }
        bild.revalidate();
        bild.repaint();
    }

    public void integrateIn(JPanel ziel)
    {
        ziel.removeAll();
        ziel.setLayout(new BorderLayout());
        ziel.add(split, BorderLayout.CENTER);
        ziel.revalidate();
    }
}
