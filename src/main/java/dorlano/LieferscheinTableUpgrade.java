/*
 * Upgrades table 10058 for type 0 or 1, rebuilding the column layout when its version differs from
 * "1.08". A rebuild also seeds a default row tagged "lieferschein", whose two text blocks are
 * assembled from controller.s strings. The sort definition is checked separately against version
 * "1.05". The closing translation call runs on every call with the arguments 8 and 5.
 */
package dorlano;

import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmTimestamp;

public final class LieferscheinTableUpgrade
{
	public static void upgrade( final WerkController controller, final int pTabNr, final int pTabNrTyp )
	{
		{ //---> Spalten <----
			final TabellenColumns definition = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr( 10058, pTabNrTyp );
			final String definitionVersion = "1.08";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				final TabellenColumns daten = new TabellenColumns( 10058, pTabNrTyp, definitionVersion );
				if( pTabNrTyp == 0 )
				{
					daten.addColumn( 0, "createdt", 0, 110, 2, 1 );
					daten.addColumn( 0, "createtime", 1, 105, 2, 2 );
					daten.addColumn( 2, "updatetime", -1, 200, 2, 2 );
					daten.addColumn( 2, "updatedt", -1, 200, 2, 1 );
					daten.addColumn( 4, "standard", 2, 160, 2, 5 );
					daten.addColumn( 5, "bezeichnung", 3, 400, 2, 0 );
					daten.addColumn( 6, "textblock_1", -1, 200, 2, 0 );
					daten.addColumn( 7, "textblock_2", -1, 200, 2, 0 );
				}
				else if( pTabNrTyp == 1 )
				{
					daten.addColumn( 5, "bezeichnung", 0, 300, 2, 0 );
				}

				// For a type other than 0 or 1 the stored definition has the new version and no
				// columns.
				controller.getData().getTabellenSpalten().set( daten );

				{
					final DataboxTabelle databoxTabelle = controller.getData().getTabelle( 10058, pTabNrTyp );
					// Field 8 holds the "lieferschein" tag; when a row already carries it, nothing
					// is changed, so only the first rebuild creates the row.
					DataboxZeile dto = databoxTabelle.suchen( 8, "lieferschein" );
					if( dto == null )
					{
						dto = controller.newDto();
						// Fields 0 and 2 get separate getCurTimeStamp calls, so the two values can
						// differ if the clock moves between them.
						dto.set( 0, TmTimestamp.getCurTimeStamp() );
						dto.set( 2, TmTimestamp.getCurTimeStamp() );
						// Field 4 is the first argument given to the standard column above.
						dto.set( 4, "J" );
						dto.set( 8, "lieferschein" );
						// Field 6 becomes the greeting, a comma, a blank line, then the body text;
						// if s returns G and B, the result is "G,\n\nB".
						dto.set( 6, controller.s( "sehr_geehrte_damen_und_herren" ) + ",\n\n" + controller.s( "dummy_lieferschein_1" ) );
						// Field 7 puts a placeholder before and after the closing: if s returns P
						// for bitte_einfuegen and C for the closing, the text is "[P]\n\nC,\n[P]".
						dto.set( 7, "[" + controller.s( "bitte_einfuegen" ) + "]\n\n" + controller.s( "mit_freundlichen_gruessen" ) + ",\n[" + controller.s( "bitte_einfuegen" ) + "]" );
						// The lookup above used type pTabNrTyp, while add takes only the table
						// number 10058.
						controller.getData().add( 10058, dto );
					}
				}
			}
		}

		{ //---> Sortierung <---
			TabellenSortierung definition = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr( 10058, pTabNrTyp );
			final String definitionVersion = "1.05";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				if( pTabNrTyp == 0 )
				{
					final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
					definitionListe[0] = new TabellenSortierungsFeld( 5, 0 );
					definition = new TabellenSortierung( 10058, pTabNrTyp, definitionVersion, true, definitionListe );
				}
				else if( pTabNrTyp == 1 )
				{
					final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
					definitionListe[0] = new TabellenSortierungsFeld( 5, 0 );
					definition = new TabellenSortierung( 10058, pTabNrTyp, definitionVersion, true, definitionListe );
				}
				// Any type other than 0 or 1 passes the looked-up value, possibly null, to set
				// unchanged.
				controller.getData().getTabellenSortierungen().set( definition );
			}
		}

		// Runs on every call, after both blocks, with the pair 8 and 5 rather than the 1 and 2
		// used elsewhere.
		TmTemplate.translateDataboxTabelle( controller, 10058, pTabNrTyp, 8, 5 );
	}
}
