/*
 * Upgrades table 1610 for type 0 or 1. The column layout is rebuilt when its stored version
 * differs from "1.02" and the sort definition when its version differs from "1.01", and each
 * rebuild replaces the stored one through set. Both types list the same sixteen columns in the
 * same order and differ only in the third and fourth arguments. No translation step or seed rows
 * are involved.
 */
package dorlano;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class ProduktionTableUpgrade
{
	public static void upgrade( final WerkController controller, final int pTabNr, final int pTabNrTyp )
	{
		{ //---> Spalten <----
			final TabellenColumns definition = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr( 1610, pTabNrTyp );
			final String definitionVersion = "1.02";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				final TabellenColumns daten = new TabellenColumns( 1610, pTabNrTyp, definitionVersion );
				if( pTabNrTyp == 0 )
				{
					// createtime and createdt share first argument 0, and updatetime and updatedt
					// share 2; the values then jump from 10 to 12, so no column uses 11.
					daten.addColumn( 0, "createtime", -1, 200, 2, 2 );
					daten.addColumn( 0, "createdt", -1, 113, 2, 1 );
					daten.addColumn( 2, "updatetime", -1, 200, 2, 2 );
					daten.addColumn( 2, "updatedt", -1, 200, 2, 1 );
					// In type 0 the non-negative third arguments run 0 to 7: nummer,
					// produktionsname, variante, artikelnummer, artikelbezeichnung, subkategorie,
					// kategorie, then kosten.
					daten.addColumn( 4, "nummer", 0, 110, 2, 6 );
					daten.addColumn( 5, "produktionsname", 1, 211, 2, 0 );
					daten.addColumn( 6, "variante", 2, 151, 2, 0 );
					daten.addColumn( 7, "anzahl", -1, 110, 2, 7 );
					daten.addColumn( 8, "einheit", -1, 131, 2, 0 );
					daten.addColumn( 9, "beschreibung", -1, 110, 2, 0 );
					daten.addColumn( 10, "kosten", 7, 110, 2, 0 );
					daten.addColumn( 12, "artikelbezeichnung", 4, 328, 2, 0 );
					daten.addColumn( 13, "artikelnummer", 3, 110, 2, 0 );
					daten.addColumn( 14, "strichcode", -1, 110, 2, 0 );
					daten.addColumn( 15, "kategorie", 6, 193, 2, 0 );
					daten.addColumn( 16, "subkategorie", 5, 186, 2, 0 );
				}
				else if( pTabNrTyp == 1 )
				{
					daten.addColumn( 0, "createtime", -1, 200, 2, 2 );
					daten.addColumn( 0, "createdt", -1, 113, 2, 1 );
					daten.addColumn( 2, "updatetime", -1, 200, 2, 2 );
					daten.addColumn( 2, "updatedt", -1, 200, 2, 1 );
					// Type 1 keeps 0 to 4 on the same five columns but gives anzahl 5 and einheit
					// 6, while kosten, kategorie and subkategorie drop to -1.
					daten.addColumn( 4, "nummer", 0, 80, 2, 6 );
					daten.addColumn( 5, "produktionsname", 1, 175, 2, 0 );
					daten.addColumn( 6, "variante", 2, 120, 2, 0 );
					daten.addColumn( 7, "anzahl", 5, 90, 2, 7 );
					daten.addColumn( 8, "einheit", 6, 131, 2, 0 );
					daten.addColumn( 9, "beschreibung", -1, 110, 2, 0 );
					daten.addColumn( 10, "kosten", -1, 110, 2, 0 );
					daten.addColumn( 12, "artikelbezeichnung", 4, 212, 2, 0 );
					daten.addColumn( 13, "artikelnummer", 3, 110, 2, 0 );
					daten.addColumn( 14, "strichcode", -1, 110, 2, 0 );
					daten.addColumn( 15, "kategorie", -1, 100, 2, 0 );
					daten.addColumn( 16, "subkategorie", -1, 186, 2, 0 );
				}

				// A type other than 0 or 1 is stored with the new version and no columns.
				controller.getData().getTabellenSpalten().set( daten );
			}
		}

		{ //---> Sortierung <---
			TabellenSortierung definition = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr( 1610, pTabNrTyp );
			final String definitionVersion = "1.01";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				if( pTabNrTyp == 0 )
				{
					final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
					// Unlike the other tables here, the sort field's second argument is 6, the
					// same value as the nummer column's last argument; both types use it.
					definitionListe[0] = new TabellenSortierungsFeld( 4, 6 );
					definition = new TabellenSortierung( 1610, pTabNrTyp, definitionVersion, true, definitionListe );
				}
				else if( pTabNrTyp == 1 )
				{
					final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
					definitionListe[0] = new TabellenSortierungsFeld( 4, 6 );
					definition = new TabellenSortierung( 1610, pTabNrTyp, definitionVersion, true, definitionListe );
				}
				// For any other type the looked-up value, which may be null, is passed to set
				// unchanged.
				controller.getData().getTabellenSortierungen().set( definition );
			}
		}
	}
}
