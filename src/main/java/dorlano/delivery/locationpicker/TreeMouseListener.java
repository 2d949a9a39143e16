/*
 * On a right click, selects the tree row nearest the pointer and opens the TreeManager's context
 * menu there, so the menu's actions work on the clicked row; all other mouse events are ignored.
 */
package dorlano.delivery.locationpicker;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

final class TreeMouseListener implements MouseListener
{
  private JTree tree;
  private TreeManager manager;
  
  TreeMouseListener(TreeManager manager, JTree tree)
  {
    this.manager= manager;
    this.tree= tree;
  }

  @Override
  public final void mouseClicked(MouseEvent e)
  {
    if (SwingUtilities.isRightMouseButton(e))
    {
      // getClosestRowForLocation picks the nearest row even when the click lands below the last
      // row.
      int row = tree.getClosestRowForLocation(e.getX(), e.getY());
      tree.setSelectionRow(row);
      // Relies on install having set contextMenu before any right click arrives.
      manager.contextMenu.show(e.getComponent(), e.getX(), e.getY());
    }
  }
  
  @Override
  public final void mousePressed(MouseEvent e)
  {
  }

  @Override
  public final void mouseReleased(MouseEvent e)
  {
    // NOP
  }
  
  @Override
  public final void mouseEntered(MouseEvent e)
  {
    // NOP
  }

  @Override
  public final void mouseExited(MouseEvent e)
  {
    // NOP
  }
}
