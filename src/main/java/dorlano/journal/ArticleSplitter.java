package dorlano.journal;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

public final class ArticleSplitter {
	
	/** Öffnet den Teilen-Dialog für die gegebene Zeile und meldet die Zeile danach dem Listener. */
	public static void openSplitDialog(Controller controller, DataboxZeile entry, IListener listener) {
		TeilenDialog dialog=new TeilenDialog(controller, entry);
		dialog.setVisible(true);
		// The listener always receives the same entry object, whether or not the dialog changed
		// it.
		listener.updateListener(entry);
	}
}
