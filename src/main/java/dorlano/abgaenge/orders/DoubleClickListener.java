/*
 * Turns a double press on the table into a click on the change button. The button state is
 * refreshed first, so the button's enabled flag reflects the current selection.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

final class DoubleClickListener implements MouseListener
{
  private LieferungDetailPanel	form;

  DoubleClickListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void mouseClicked(MouseEvent e)
  {
  }

  @Override
  public void mousePressed(MouseEvent e)
  {
    // Doppelklick
    if (e != null && e.getClickCount() == 2)
    {
      // Statusänderung
      form.aktualisiereButtons();

      // Aktion ausführen
      if (!form.aendernButton.isEnabled())
        return;
      // Each listener gets a null event, so none of them may depend on the event.
      for (ActionListener listener : form.aendernButton.getActionListeners())
      {
        listener.actionPerformed(null);
      }
    }
  }

  @Override
  public void mouseReleased(MouseEvent e)
  {
  }

  @Override
  public void mouseEntered(MouseEvent e)
  {
  }

  @Override
  public void mouseExited(MouseEvent e)
  {
  }

}
