/*
 * Removes the selected cost rows of table 1602 after a yes/no question, then lets the controller
 * recompute the cost total and redraw.
 */
package dorlano.produktion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;

final class KostenDeleteListener implements ActionListener {

	private KostenListeController controller;
	
	KostenDeleteListener(final KostenListeController controller) {
		this.controller = controller;
		
	}
	
	@Override
	public final void actionPerformed(final ActionEvent arg0) {
		
		int[] zeilen = controller.tabelle.getSelectedRows();

		List<DataboxZeile> zuLoeschendeZeilen = new ArrayList<>();
		String mess = "";
		
		for (int x=0;x<zeilen.length;x++) {

			// A selected index that yields a null row is skipped, so that row appears neither in
			// the question nor in the deletion.
			DataboxZeile row = controller.tabellenModell.getObjNachIndex(zeilen[x]);
			
			if (row == null)
				continue;
			
			zuLoeschendeZeilen.add(row);
			// Column 1 holds the cost text written by KostenEditPanel, so the question lists one
			// cost text per line.
			mess += "\n" + row.get(1);
		}

		String frage = controller.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
		
		int i = JOptionPane.showConfirmDialog(null, frage + "\n" + mess, controller.controller.s("bestaetigung"), 
				JOptionPane.YES_NO_OPTION);
		
		// Any answer other than yes, including closing the dialog, leaves the data unchanged.
		if (i != JOptionPane.YES_OPTION) 
			return;
		
		for (DataboxZeile m : zuLoeschendeZeilen)
			controller.controller.getData().remove(1602, m);
		
		controller.refreshWith(null);
	}
}
