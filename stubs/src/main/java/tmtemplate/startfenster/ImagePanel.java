// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.startfenster;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/** Paints an image scaled to the panel (splash content). */
public class ImagePanel extends JPanel
{
    private final Image image;

    public ImagePanel(Image image)
    {
        this.image = image;
        setPreferredSize(new Dimension(Math.max(400, image.getWidth(null)), Math.max(250, image.getHeight(null))));
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
    }
}
