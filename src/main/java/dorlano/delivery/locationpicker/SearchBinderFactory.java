/*
 * Creates the SearchFieldListener that binds a filter text field to a tree; registering it on the
 * field's document is left to the caller.
 */
package dorlano.delivery.locationpicker;

import javax.swing.JTextField;
import javax.swing.JTree;

public final class SearchBinderFactory
{
  public static SearchFieldListener create(JTree tree, JTextField filterTextField)
  {
    return new SearchFieldListener(tree, filterTextField);
  }
}
