package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SenaryActionListener implements ActionListener
{
  private LieferungDetailPanel	form;

  SenaryActionListener(LieferungDetailPanel form)
  {
    super();
    this.form = form;
  }

  @Override
  public void actionPerformed(ActionEvent evt)
  {
    LieferungDetailPanel.loeschenButtonActionPerformed(form, evt);
  }
}
