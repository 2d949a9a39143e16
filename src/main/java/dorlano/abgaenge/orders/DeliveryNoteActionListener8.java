/*
 * Action listener that passes every ActionEvent it receives to onAction8 of the DeliveryNotePanel
 * supplied at construction.
 */
package dorlano.abgaenge.orders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeliveryNoteActionListener8 implements ActionListener {
    private DeliveryNotePanel book;

    DeliveryNoteActionListener8(DeliveryNotePanel b) {
	book = b;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
	book.onAction8(e);
    }
}
