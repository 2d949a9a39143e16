/*
 * Recomputes the form's button states on each change of the table selection.
 */
package dorlano.abgaenge.orders;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionChangeListener implements ListSelectionListener
{
  private LieferungDetailPanel	form;

  SelectionChangeListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void valueChanged(ListSelectionEvent lse)
  {
    form.aktualisiereButtons();
  }

}
