/*
 * Forwards the add menu item's action to TreeContextMenu.addEntry, which prompts for a name and
 * inserts a child node.
 */
package dorlano.delivery.locationpicker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddActionListener implements ActionListener
{
  private TreeContextMenu menu;
  
  AddActionListener(TreeContextMenu menu)
  {
    this.menu=menu;
  }
  
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    menu.addEntry();
  }
}
