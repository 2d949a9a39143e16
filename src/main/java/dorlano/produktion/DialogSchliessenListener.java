/*
 * Hides the dialog it was given whenever its action fires; the dialog binds it to the Escape key.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogSchliessenListener implements ActionListener
{

	private ProduktionDialog dialog;

	DialogSchliessenListener(ProduktionDialog dialog)
	{
		this.dialog = dialog;
	}

	public final void actionPerformed(final ActionEvent e)
	{
		this.dialog.setVisible(false);
	}
}
