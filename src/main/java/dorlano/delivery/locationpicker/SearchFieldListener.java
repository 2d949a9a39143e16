/*
 * Reacts to every document change in the filter field by passing the text to the tree's
 * FilteredTreeModel, installing a highlighting renderer, reloading the wrapped model and expanding
 * all rows.
 */
package dorlano.delivery.locationpicker;

import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.DefaultTreeModel;

public final class SearchFieldListener implements DocumentListener
{
  private JTree tree;
  /**
   * Package-visible so HighlightRenderer can read the current search text each time a cell is
   * painted.
   */
  final JTextField field;

  SearchFieldListener(JTree tree, JTextField filterTextField)
  {
    this.tree= tree;
    this.field= filterTextField;
  }
  
  @Override
  public final void insertUpdate(DocumentEvent e)
  {
    updateFilter();
  }

  @Override
  public final void removeUpdate(DocumentEvent e)
  {
    updateFilter();
  }

  @Override
  public final void changedUpdate(DocumentEvent e)
  {
    updateFilter();
  }

  private void updateFilter()
  {
    // Requires the tree's model to be a FilteredTreeModel whose wrapped model is a
    // DefaultTreeModel; otherwise these casts throw ClassCastException.
    FilteredTreeModel filteredModel = (FilteredTreeModel) tree.getModel();
    filteredModel.setFilterText(field.getText());

    HighlightRenderer renderer= new HighlightRenderer(this);
    tree.setCellRenderer(renderer);
    
    DefaultTreeModel dm = (DefaultTreeModel) filteredModel.getWrappedModel();
    // Reloading collapses the tree, which is why every row is expanded again right after.
    dm.reload();
    TreeManager.expandAll(tree);
  }
}
