/*
 * Action listener that passes every ActionEvent it receives to onAction3 of the DeliveryNotePanel
 * supplied at construction.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeliveryNoteActionListener3 implements ActionListener {
    private DeliveryNotePanel book;

    DeliveryNoteActionListener3(DeliveryNotePanel b) {
	book = b;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
	book.onAction3(e);
    }
}
