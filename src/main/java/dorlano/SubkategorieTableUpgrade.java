/*
 * Upgrades table 707 for type 0 or 1: type 0 lists only subkategorie, and type 1 lists kategorie
 * before subkategorie. Each definition is rebuilt only when its stored version differs from the
 * constant here, "1.08" for columns and "1.04" for sorting. Translation runs between the two
 * blocks on every call.
 */
package dorlano;

import tmtemplate.TmTemplate;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class SubkategorieTableUpgrade
{
	public static void upgrade( final WerkController controller, final int pTabNr, final int pTabNrTyp )
	{
		{ //---> Spalten <----
			final TabellenColumns definition = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr( 707, pTabNrTyp );
			final String definitionVersion = "1.08";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				final TabellenColumns daten = new TabellenColumns( 707, pTabNrTyp, definitionVersion );
				if( pTabNrTyp == 0 )
				{
					// Type 0 holds a single column with first argument 4.
					daten.addColumn( 4, "subkategorie", 0, 200, 2, 0 );
				}
				else if( pTabNrTyp == 1 )
				{
					// Type 1 adds kategorie with first argument 2 ahead of subkategorie, taking
					// third arguments 0 and 1.
					daten.addColumn( 2, "kategorie", 0, 200, 2, 0 );
					daten.addColumn( 4, "subkategorie", 1, 200, 2, 0 );
				}

				// For any other type the definition is stored with the new version and no columns.
				controller.getData().getTabellenSpalten().set( daten );
			}
		}

		// Runs on every call, after the column block and before sorting.
		TmTemplate.translateDataboxTabelle( controller, 707, pTabNrTyp, 1, 2 );

		{ //---> Sortierung <---
			TabellenSortierung definition = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr( 707, pTabNrTyp );
			final String definitionVersion = "1.04";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				if( pTabNrTyp == 0 )
				{
					final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
					// Both types sort on first argument 2, which in type 1 is the kategorie
					// column.
					definitionListe[0] = new TabellenSortierungsFeld( 2, 0 );
					definition = new TabellenSortierung( 707, pTabNrTyp, definitionVersion, true, definitionListe );
				}
				else if( pTabNrTyp == 1 )
				{
					final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
					definitionListe[0] = new TabellenSortierungsFeld( 2, 0 );
					definition = new TabellenSortierung( 707, pTabNrTyp, definitionVersion, true, definitionListe );
				}
				// A type other than 0 or 1 passes the looked-up value, which may be null, to set
				// unchanged.
				controller.getData().getTabellenSortierungen().set( definition );
			}
		}
	}
}
