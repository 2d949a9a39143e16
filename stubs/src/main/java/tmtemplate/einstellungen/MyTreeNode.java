// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

/** Node of the settings tree: a group, or a leaf holding its settings page. */
public class MyTreeNode extends DefaultMutableTreeNode
{
    JPanel panel;
    Icon icon;

    public MyTreeNode(String name)
    {
        super(name);
    }
}
