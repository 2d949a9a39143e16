/*
 * Brings the stored column layout and sort order of the table numbered pTabNr up to date for type
 * 0 or 1. Each is rebuilt only when its stored version is missing or differs from the constant
 * here, "1.06" for columns and "1.05" for sorting. Type 0 gets ten columns: timestamps, a standard
 * flag and the account fields. Type 1 gets just bezeichnung, and no translation step follows.
 */
package dorlano;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class BankAccountTableUpgrade
{
	public static void upgrade( final WerkController controller, final int pTabNr, final int pTabNrTyp )
	{
		{ //---> Spalten <----
			// The table number comes from the caller's pTabNr rather than a fixed value, so this
			// layout goes to whichever table that names.
			final TabellenColumns definition = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr( pTabNr, pTabNrTyp );
			final String definitionVersion = "1.06";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				final TabellenColumns daten = new TabellenColumns( pTabNr, pTabNrTyp, definitionVersion );
				if( pTabNrTyp == 0 )
				{
					// Here createtime has a non-negative third argument (1) next to createdt (0),
					// unlike the article table, where createtime gets -1.
					daten.addColumn( 0, "createtime", 1, 105, 2, 2 );
					daten.addColumn( 0, "createdt", 0, 110, 2, 1 );
					daten.addColumn( 2, "updatetime", -1, 200, 2, 2 );
					daten.addColumn( 2, "updatedt", -1, 200, 2, 1 );
					daten.addColumn( 4, "standard", 2, 160, 2, 5 );
					daten.addColumn( 5, "bezeichnung", 3, 251, 2, 0 );
					daten.addColumn( 6, "kontoinhaber", 4, 169, 2, 0 );
					daten.addColumn( 7, "iban", 5, 175, 2, 0 );
					daten.addColumn( 8, "bic", 6, 159, 2, 0 );
					daten.addColumn( 9, "bankname", -1, 100, 2, 0 );
				}
				else if( pTabNrTyp == 1 )
				{
					// Type 1 holds a single column, and its first argument 5 is the same one the
					// sort block uses for both types.
					daten.addColumn( 5, "bezeichnung", 0, 300, 2, 0 );
				}

				// For a type other than 0 or 1 the definition is stored with the new version and
				// no columns.
				controller.getData().getTabellenSpalten().set( daten );
			}
		}

		{ //---> Sortierung <---
			TabellenSortierung definition = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr( pTabNr, pTabNrTyp );
			final String definitionVersion = "1.05";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				// Both types sort on the single field (5, 0), bezeichnung's first argument; any
				// other type passes the looked-up value to set unchanged.
				if( pTabNrTyp == 0 )
				{
					final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
					definitionListe[0] = new TabellenSortierungsFeld( 5, 0 );
					definition = new TabellenSortierung( pTabNr, pTabNrTyp, definitionVersion, true, definitionListe );
				}
				else if( pTabNrTyp == 1 )
				{
					final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
					definitionListe[0] = new TabellenSortierungsFeld( 5, 0 );
					definition = new TabellenSortierung( pTabNr, pTabNrTyp, definitionVersion, true, definitionListe );
				}
				controller.getData().getTabellenSortierungen().set( definition );
			}
		}
	}
}
