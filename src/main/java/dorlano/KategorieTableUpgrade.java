/*
 * Sets up table 706, type 0, with a single kategorie column. When the layout is rebuilt for
 * version "1.08", it also seeds the default rows "bestandteil" and "produkt" if they are absent.
 * Translation runs between the column and sort blocks on every call, and sorting is rebuilt only
 * when its own version differs from "1.03".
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

public final class KategorieTableUpgrade
{
	public static void upgrade( final WerkController controller, final int pTabNr, final int pTabNrTyp )
	{
		{ //---> Spalten <----
			final TabellenColumns definition = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr( 706, 0 );
			final String definitionVersion = "1.08";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				final TabellenColumns daten = new TabellenColumns( 706, 0, definitionVersion );

				daten.addColumn( 2, "kategorie", 0, 200, 2, 0 );

				// Seeding sits inside the version check, so rows are added only when the layout is
				// rebuilt; a default row deleted later comes back only after the version constant
				// changes again.
				controller.getData().getTabellenSpalten().set( daten );

				// add each default category row that is not present yet
				final List<String> werte = Arrays.asList( new String[]{ "bestandteil", "produkt" } );
				final DataboxTabelle databoxTabelle = controller.getData().getTabelle( 706, 0 );
				for( final String wert : werte )
				{
					// A null from suchen on field 1 means no row has that value yet, which keeps a
					// later version bump from adding duplicates.
					if( databoxTabelle.suchen( 1, wert ) == null )
					{
						final DataboxZeile dto = controller.newDto();
						// Field 0 gets the string "1" and field 1 the category value; the row goes
						// in through the data store under table 706, not through the
						// DataboxTabelle used for the lookup.
						dto.set( 0, "1" );
						dto.set( 1, wert );
						controller.getData().add( 706, dto );
					}
				}
			}
		}

		// Runs on every call, after any seeding and before the sort block.
		TmTemplate.translateDataboxTabelle( controller, 706, 0, 1, 2 );

		{ //---> Sortierung <---
			final TabellenSortierung definition = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr( 706, 0 );
			final String definitionVersion = "1.03";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
				// Sorts on first argument 2, the one given to the kategorie column above.
				definitionListe[0] = new TabellenSortierungsFeld( 2, 0 );
				final TabellenSortierung daten = new TabellenSortierung( 706, 0, definitionVersion, true, definitionListe );
				controller.getData().getTabellenSortierungen().set( daten );
			}
		}
	}
}
