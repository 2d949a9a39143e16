// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.vorlagen;

import org.xhtmlrenderer.simple.XHTMLPanel;

public class TmXhtml
{
    /** standard setup of the preview panel */
    public static void setStyle(XHTMLPanel panel)
    {
        panel.setInteractive(false);
        panel.setOpaque(true);
        panel.setBackground(java.awt.Color.WHITE);
    }
}
