/*
 * Forwards the delete menu item's action to TreeContextMenu.deleteEntry, which confirms and
 * removes the selected node with its subtree.
 */
package dorlano.delivery.locationpicker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteActionListener implements ActionListener
{
  private TreeContextMenu menu;
  
  DeleteActionListener(TreeContextMenu menu)
  {
    this.menu=menu;
  }
  
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    menu.deleteEntry();
  }
}
