/*
 * Brings the stored column layout and sort order of table 700 up to date for one of three layout
 * types (0, 1 or 100), then runs the template translation for that table. Each of the two blocks
 * reads the stored definition, compares its version string with a constant and builds a full
 * replacement only when the definition is missing or the version differs. The replacement goes to
 * the data store's set method. Column and sort definitions carry separate versions, so either can
 * be rebuilt alone, and the translation call runs on every call.
 */
package dorlano;

import tmtemplate.TmTemplate;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class ArtikelTableUpgrade
{
	public static void upgrade( final WerkController controller, final int pTabNr, final int pTabNrTyp )
	{
		{ //---> Spalten <----
			// The lookup is keyed by the fixed table number 700 and the given type; a null result
			// means no layout is stored yet.
			final TabellenColumns definition = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr( 700, pTabNrTyp );
			final String definitionVersion = "1.21";
			// Any version other than exactly "1.21" triggers a rebuild, so raising this constant
			// is what pushes a changed layout onto existing data; equals compares text, so "1.2"
			// and "1.20" count as different.
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				// The replacement is built from scratch with the new version stamped in, so
				// nothing from the stored layout is carried over.
				final TabellenColumns daten = new TabellenColumns( 700, pTabNrTyp, definitionVersion );
				if( pTabNrTyp == 0 )
				{
					// Each layout lists the same 22 columns in the same order; createtime and
					// createdt both use first argument 0, and updatetime and updatedt both use 2.
					// The types differ only in the remaining numbers; for example, nummer gets
					// third argument 2 here but 0 in types 1 and 100.
					daten.addColumn( 0, "createtime", -1, 200, 2, 2 );
					daten.addColumn( 0, "createdt", 0, 113, 2, 1 );
					daten.addColumn( 2, "updatetime", -1, 200, 2, 2 );
					daten.addColumn( 2, "updatedt", 1, 113, 2, 1 );
					daten.addColumn( 4, "bezeichnung", 3, 200, 2, 0 );
					daten.addColumn( 5, "beschreibung", -1, 200, 2, 0 );
					daten.addColumn( 6, "detaillierte_beschreibung", -1, 200, 2, 0 );
					daten.addColumn( 7, "kategorie", 4, 200, 2, 0 );
					daten.addColumn( 8, "subkategorie", 5, 200, 2, 0 );
					daten.addColumn( 9, "mindestbestandmenge", 6, 169, 4, 7 );
					daten.addColumn( 10, "einheit", -1, 132, 2, 0 );
					daten.addColumn( 11, "nummer", 2, 68, 2, 6 );
					daten.addColumn( 12, "status", -1, 82, 2, 0 );
					daten.addColumn( 13, "barcode", 11, 120, 2, 0 );
					daten.addColumn( 14, "verkaufspreis_1", 9, 116, 4, 7 );
					daten.addColumn( 15, "verkaufspreis_2", -1, 124, 4, 7 );
					daten.addColumn( 16, "lagerwert_ek", 8, 167, 4, 7 );
					daten.addColumn( 17, "lagerwert_vk1", 10, 161, 4, 7 );
					daten.addColumn( 18, "lagerwert_vk2", -1, 200, 4, 7 );
					daten.addColumn( 19, "anzahl", 7, 100, 4, 7 );
					daten.addColumn( 20, "anzahl_-_mindestbestandmenge", -1, 200, 4, 7 );
					daten.addColumn( 21, "umsatzsteuersatz", -1, 100, 4, 7 );
				}
				else if( pTabNrTyp == 1 )
				{
					// Type 1 gives a non-negative third argument (0 to 4) only to nummer,
					// bezeichnung, kategorie, subkategorie and barcode; every other column gets
					// -1.
					daten.addColumn( 0, "createtime", -1, 200, 2, 2 );
					daten.addColumn( 0, "createdt", -1, 113, 2, 1 );
					daten.addColumn( 2, "updatetime", -1, 200, 2, 2 );
					daten.addColumn( 2, "updatedt", -1, 113, 2, 1 );
					daten.addColumn( 4, "bezeichnung", 1, 380, 2, 0 );
					daten.addColumn( 5, "beschreibung", -1, 200, 2, 0 );
					daten.addColumn( 6, "detaillierte_beschreibung", -1, 200, 2, 0 );
					daten.addColumn( 7, "kategorie", 2, 200, 2, 0 );
					daten.addColumn( 8, "subkategorie", 3, 200, 2, 0 );
					daten.addColumn( 9, "mindestbestandmenge", -1, 169, 4, 7 );
					daten.addColumn( 10, "einheit", -1, 132, 2, 0 );
					daten.addColumn( 11, "nummer", 0, 68, 2, 6 );
					daten.addColumn( 12, "status", -1, 82, 2, 0 );
					daten.addColumn( 13, "barcode", 4, 60, 2, 0 );
					daten.addColumn( 14, "verkaufspreis_1", -1, 116, 4, 7 );
					daten.addColumn( 15, "verkaufspreis_2", -1, 124, 4, 7 );
					daten.addColumn( 16, "lagerwert_ek", -1, 167, 4, 7 );
					daten.addColumn( 17, "lagerwert_vk1", -1, 161, 4, 7 );
					daten.addColumn( 18, "lagerwert_vk2", -1, 200, 4, 7 );
					daten.addColumn( 19, "anzahl", -1, 100, 4, 7 );
					daten.addColumn( 20, "anzahl_-_mindestbestandmenge", -1, 200, 4, 7 );
					daten.addColumn( 21, "umsatzsteuersatz", -1, 100, 4, 7 );
				}
				else if( pTabNrTyp == 100 )
				{
					// Type 100 uses 2 as the fifth argument for every column, where types 0 and 1
					// use 4 for each column whose last argument is 7; its non-negative third
					// arguments are nummer 0, bezeichnung 1, kategorie 2 and verkaufspreis_1 3.
					daten.addColumn( 0, "createtime", -1, 200, 2, 2 );
					daten.addColumn( 0, "createdt", -1, 113, 2, 1 );
					daten.addColumn( 2, "updatetime", -1, 200, 2, 2 );
					daten.addColumn( 2, "updatedt", -1, 113, 2, 1 );
					daten.addColumn( 4, "bezeichnung", 1, 322, 2, 0 );
					daten.addColumn( 5, "beschreibung", -1, 200, 2, 0 );
					daten.addColumn( 6, "detaillierte_beschreibung", -1, 200, 2, 0 );
					daten.addColumn( 7, "kategorie", 2, 306, 2, 0 );
					daten.addColumn( 8, "subkategorie", -1, 200, 2, 0 );
					daten.addColumn( 9, "mindestbestandmenge", -1, 169, 2, 7 );
					daten.addColumn( 10, "einheit", -1, 132, 2, 0 );
					daten.addColumn( 11, "nummer", 0, 142, 2, 6 );
					daten.addColumn( 12, "status", -1, 82, 2, 0 );
					daten.addColumn( 13, "barcode", -1, 200, 2, 0 );
					daten.addColumn( 14, "verkaufspreis_1", 3, 307, 2, 7 );
					daten.addColumn( 15, "verkaufspreis_2", -1, 124, 2, 7 );
					daten.addColumn( 16, "lagerwert_ek", -1, 167, 2, 7 );
					daten.addColumn( 17, "lagerwert_vk1", -1, 161, 2, 7 );
					daten.addColumn( 18, "lagerwert_vk2", -1, 200, 2, 7 );
					daten.addColumn( 19, "anzahl", -1, 100, 2, 7 );
					daten.addColumn( 20, "anzahl_-_mindestbestandmenge", -1, 200, 2, 7 );
					daten.addColumn( 21, "umsatzsteuersatz", -1, 100, 2, 7 );
				}

				// For a type other than 0, 1 or 100 the definition is still stored, with the new
				// version but no columns.
				controller.getData().getTabellenSpalten().set( daten );
			}
		}

		{ //---> Sortierung <---
			// Not final because the rebuilt definition is assigned back to this variable before it
			// is stored; its version "1.04" is checked independently of the column version.
			TabellenSortierung definition = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr( 700, pTabNrTyp );
			final String definitionVersion = "1.04";
			if( definition == null || definition.getVersion().equals( definitionVersion ) == false )
			{
				// All three types get the same single sort field (4, 0); for any other type no new
				// object is built, and the value read above, which may be null, is what reaches
				// set.
				if( pTabNrTyp == 0 )
				{
					final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
					definitionListe[0] = new TabellenSortierungsFeld( 4, 0 );
					definition = new TabellenSortierung( 700, pTabNrTyp, definitionVersion, true, definitionListe );
				}
				else if( pTabNrTyp == 1 )
				{
					final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
					definitionListe[0] = new TabellenSortierungsFeld( 4, 0 );
					definition = new TabellenSortierung( 700, pTabNrTyp, definitionVersion, true, definitionListe );
				}
				else if( pTabNrTyp == 100 )
				{
					final TabellenSortierungsFeld[] definitionListe = new TabellenSortierungsFeld[1];
					definitionListe[0] = new TabellenSortierungsFeld( 4, 0 );
					definition = new TabellenSortierung( 700, pTabNrTyp, definitionVersion, true, definitionListe );
				}
				controller.getData().getTabellenSortierungen().set( definition );
			}
		}

		// Runs on every call after both definitions are settled, with the same argument pair 1, 2
		// that the category, status and subcategory upgrades use.
		TmTemplate.translateDataboxTabelle( controller, 700, pTabNrTyp, 1, 2 );
	}
}
