/*
 * Swing adapter that forwards each componentShown event it receives, unchanged, to the
 * PaymentDataPanel given at construction.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ComponentShownListener extends ComponentAdapter
{

  private PaymentDataPanel panel;

  ComponentShownListener(PaymentDataPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void componentShown(ComponentEvent evt)
  {
    panel.formComponentShown(evt);
  }
}
