package dorlano.artikel3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelay500 implements ActionListener {

	private DeliveryNotePanel owner;

	ActionRelay500(DeliveryNotePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.handleAction500(e);
	}

}
