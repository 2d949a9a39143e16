/*
 * Maps the Insert key to adding a child and the Delete key to deleting the selected node through
 * the shared TreeContextMenu; typed and released events are ignored.
 */
package dorlano.delivery.locationpicker;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class TreeKeyListener implements KeyListener
{
  private TreeContextMenu menu;
  
  TreeKeyListener(TreeContextMenu menu)
  {
    this.menu=menu;
  }

  @Override
  public final void keyTyped(KeyEvent e)
  {
    
  }
  
  @Override
  public final void keyPressed(KeyEvent e)
  {
    // Handled on keyPressed because Insert and Delete produce no typed character.
    if(e.getKeyCode() == KeyEvent.VK_INSERT)
    {
      menu.addEntry();
    }
    else if(e.getKeyCode() == KeyEvent.VK_DELETE)
    {
      menu.deleteEntry();
    }
  }

  @Override
  public final void keyReleased(KeyEvent e)
  {
    
  }
}
