// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.fileDialogs;

import java.io.File;

import javax.swing.JFileChooser;

import tmtemplate.Controller;

/** File chooser; the app calls it as (controller, 1, 0, dir, name, true, false, false) to save a PDF. */
public class TmFileDialog
{
    /** save chooser starting in verz with the proposed name; null on cancel */
    public static File dialogVerz(Controller controller, int a, int b, String verz, String name, boolean c, boolean d, boolean e)
    {
        JFileChooser fc = new JFileChooser(verz);
        fc.setSelectedFile(new File(fc.getCurrentDirectory(), name));
        if (fc.showSaveDialog(controller.getGui()) != JFileChooser.APPROVE_OPTION)
        {
            return null;
        }
        return fc.getSelectedFile();
    }
}
