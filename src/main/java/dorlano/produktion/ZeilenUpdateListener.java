/*
 * Callback that casts the object it receives to a DataboxZeile and passes it to fillFromZeile of
 * the ArtikelEingabePanel given at construction.
 */
package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class ZeilenUpdateListener implements IListener
{
	private ArtikelEingabePanel eingabe;
	
	ZeilenUpdateListener(final ArtikelEingabePanel eingabe)
	{
		this.eingabe = eingabe;
	}

	public final void updateListener(final Object obj)
	{
		DataboxZeile z = (DataboxZeile)obj;
		eingabe.fillFromZeile(z);
	}
}
