/*
 * Forwards the edit menu item's action to TreeContextMenu.renameEntry, which prompts for a new
 * name for the selected node.
 */
package dorlano.delivery.locationpicker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditActionListener implements ActionListener
{
  private TreeContextMenu menu;
  
  EditActionListener(TreeContextMenu menu)
  {
    this.menu=menu;
  }
  
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    menu.renameEntry();
  }
}
