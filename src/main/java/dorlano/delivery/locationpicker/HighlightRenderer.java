/*
 * Renders tree cells so that each occurrence of the current search text in a node's label is
 * wrapped in bold black HTML tags; with an empty search field, the label is shown without an html
 * tag.
 */
package dorlano.delivery.locationpicker;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

final class HighlightRenderer extends DefaultTreeCellRenderer
{
  private SearchFieldListener listener;

  HighlightRenderer(SearchFieldListener searchFieldListener)
  {
    this.listener=searchFieldListener;
  }
  
  @Override
  public final Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
  {
    // The superclass call sets up colours, icon and selection state; only the text is overwritten
    // afterwards.
    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
    // Expects every node's user object to be a String, as EntryNode and TreeManager's placeholder
    // nodes set it.
    String title = (String) node.getUserObject();
    final String modifiedTitle;
    
    if (!listener.field.getText().equals(""))
    {
      String search = listener.field.getText();
      String highlightStart = "<B>";
      String color = "<font color=" + "\"" + "black" + "\"" + ">";
      String highlightEnd = "</B>";
      String fontEnd = "</font>";
      String replacedSearch = highlightStart + color + search + fontEnd + highlightEnd;
      // String.replace is literal and case-sensitive, so searching "shelf" in "Shelf shelf" bolds
      // only the second word.
      String replacedString = title.replace(search, replacedSearch);
      // The html wrapper makes the Swing label interpret the inserted tags instead of showing them
      // as text.
      replacedString = "<html>" + replacedString + "</html>";
      modifiedTitle = replacedString;
    }
    else
    {
      title.replace("<B>", "");
      modifiedTitle = title.replace("<html>", "");
    }
    this.setText(modifiedTitle);
    return this;
  }
}
