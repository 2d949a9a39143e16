// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox.images;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/** Shows an image scaled to the panel, keeping its proportions. */
public class ScalablePane extends JPanel
{
    private final Image image;

    public ScalablePane(Image image)
    {
        this.image = image;
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        int w = image.getWidth(this);
        int h = image.getHeight(this);
        if (w <= 0 || h <= 0)
        {
            return;
        }
        double f = Math.min((double) getWidth() / w, (double) getHeight() / h);
        int bw = (int) (w * f);
        int bh = (int) (h * f);
        g.drawImage(image, (getWidth() - bw) / 2, (getHeight() - bh) / 2, bw, bh, this);
    }
}
