package dorlano.delivery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//CHECKSTYLE:OFF
final class ProductionComboListener implements ActionListener {

	private ProductionReportPanel owner;

	ProductionComboListener(ProductionReportPanel owner) {
		this.owner = owner;
	}

	//The combo-value has been changed. Reload all data.
	@Override
	public final void actionPerformed(ActionEvent e) {
		// removeAllItems() and addItem() in the panel constructor can fire action events; this
		// guard keeps them from loading before loadOnce().
		if (owner.initialized) {
			owner.loadData();
		}
	}
}
//CHECKSTYLE:ON
