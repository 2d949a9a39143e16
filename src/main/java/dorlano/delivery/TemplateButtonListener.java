/*
 * Calls ProductTemplatePanel.loadData on every refresh-button action, with no initialized check,
 * so a click always reloads all five tabs.
 */
package dorlano.delivery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//CHECKSTYLE:OFF
final class TemplateButtonListener implements ActionListener {

	private ProductTemplatePanel owner;

	TemplateButtonListener(ProductTemplatePanel owner) {
		this.owner = owner;
	}

	//Refresh-button clicked
	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.loadData();
	}
}
//CHECKSTYLE:ON
