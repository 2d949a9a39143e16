/*
 * Forwards each componentShown event to the DeliveryNotePanel given at construction, through its
 * onComponentShown method.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ComponentShownAdapter extends ComponentAdapter {
    private DeliveryNotePanel book;

    ComponentShownAdapter(DeliveryNotePanel b) {
	book = b;
    }

    @Override
    public final void componentShown(ComponentEvent e) {
	book.onComponentShown(e);
    }
}
