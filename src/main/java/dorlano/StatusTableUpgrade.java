/*
 * Gives the table named by pTabNr, type 0, one status column. When that layout is rebuilt for
 * version "1.06", it seeds the default rows "erstellt" and "bearbeitet" if absent. The translation
 * step follows on every call, and the sort definition is then rebuilt only when its version
 * differs from "1.03". The structure mirrors the category upgrade, but the table number comes from
 * the caller.
 */
package dorlano;

import java.util.Arrays;
import java.util.List;

import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class StatusTableUpgrade
{
	public static void upgrade( final WerkController controller, final int pTabNr, final int pTabNrTyp )
	{
		{ //---> Spalten <----
			final TabellenColumns definition = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr( pTabNr, 0 );
			final String definitionVersion = "1.06";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				final TabellenColumns daten = new TabellenColumns( pTabNr, 0, definitionVersion );

				daten.addColumn( 2, "status", 0, 200, 2, 0 );

				// Seeding sits inside the version check, so missing defaults are restored only
				// when the layout version changes.
				controller.getData().getTabellenSpalten().set( daten );

				// add each default status row that is not present yet
				final List<String> werte = Arrays.asList( new String[]{ "erstellt", "bearbeitet" } );
				final DataboxTabelle databoxTabelle = controller.getData().getTabelle( pTabNr, 0 );
				for( final String wert : werte )
				{
					// A null from suchen on field 1 means the status is absent; existing rows with
					// that value block a duplicate.
					if( databoxTabelle.suchen( 1, wert ) == null )
					{
						final DataboxZeile dto = controller.newDto();
						// Field 0 gets the string "1" and field 1 the status text; the row is
						// added under the caller's table number.
						dto.set( 0, "1" );
						dto.set( 1, wert );
						controller.getData().add( pTabNr, dto );
					}
				}
			}
		}

		// Runs on every call, after seeding, with the column pair 1 and 2.
		TmTemplate.translateDataboxTabelle( controller, pTabNr, 0, 1, 2 );

		{ //---> Sortierung <---
			final TabellenSortierung definition = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr( pTabNr, 0 );
			final String definitionVersion = "1.03";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
				// Sorts on first argument 2, the one given to the status column.
				definitionListe[0] = new TabellenSortierungsFeld( 2, 0 );
				final TabellenSortierung daten = new TabellenSortierung( pTabNr, 0, definitionVersion, true, definitionListe );
				controller.getData().getTabellenSortierungen().set( daten );
			}
		}
	}
}
