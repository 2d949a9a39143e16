/*
 * Starts the desktop application: parses arguments, settles the language list, shows a start
 * window and builds the WerkController. It then brings every table layout and sort order up to the
 * versions coded here. Each table follows one rule, written inline or inside a setup or upgrade
 * helper: look up the stored TabellenColumns and TabellenSortierung by table and sub number, and
 * rebuild and store them when missing or when the version string differs. Then it copies data
 * files, registers templates and runs two one-time repairs that read tables 760 and 761. Last it
 * shows a first-start wizard or the main frame, and ends an expired test version.
 */
package dorlano;

import java.awt.Image;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import dorlano.artikel.MainFrame;
import dorlano.journal.SummenRecalculator;
import tmtemplate.Data;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.gui.wizard.DialogWizard;
import tmtemplate.startfenster.ImagePanel;
import tmtemplate.startfenster.StartFenster;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmString;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.vorlagen.VorlagenFactoryGlobal;

public class DorlaNo
{
    /**
     * Data subdirectory handed to parseArgs with the arguments; File.separator keeps the path
     * valid on both Windows and Unix-like systems.
     */
    private static final String dataSubDir="Softhaus"+File.separator+"werk";
    /**
     * Every step runs in order on the calling thread. Table layouts are stored before the repairs
     * and before MainFrame is built, and both of those read the tables set up here.
     */
    public static void main(String[] args)
    {
        // Assigned before parseArgs and initStandard, so any read of this static field during or
        // after those calls sees the new value.
        TmTemplate.DEMO_PRO="demo";

        new Date().after(new Date(2014-1900,8,15));

        // Must run before the start image is chosen, because TmTemplate.ARGS_LANG is read there
        // after parsing and after any language selection below.
        TmTemplate.parseArgs(args,dataSubDir);

        TmTemplate.initStandard("werk");

        //Sprachen parsen
        List<String> sprachenListe = Arrays.asList("en", "de", "ru", "fr", "es","it");

        // langs keeps the full list only where selectLang is given that list, on macOS or a UWP
        // start; on other systems it becomes null, and MainFrame receives exactly that value.
        List<String> langs=sprachenListe;
        if (WerkController.isMacOs())
        {
            TmTemplate.selectLang(sprachenListe);
        }
        else
        if (TmTemplate.isUwpStart())
        {
            TmTemplate.selectLang(sprachenListe);
        }
        else
        {
            langs=null;
        }

        // The start logo is picked per language: with ARGS_LANG "de" the resource is
        // /start/start_logo_de.png, so an image must be packaged for each code that can end up in
        // ARGS_LANG.
        Image startBild = new ImageIcon(DorlaNo.class.getResource("/start/start_logo_" + TmTemplate.ARGS_LANG+ ".png")).getImage();
        ImagePanel startPanel = new ImagePanel(startBild);
        // One version string feeds both the start window and the controller, so the two always
        // show the same value.
        String version="V2.01.21";
        // Created before the long table setup and hidden only once the wizard or main frame is
        // ready, so it stays up while everything below runs.
        StartFenster startFenster = new StartFenster(version, startPanel);

        // Every layout lookup, template and repair below goes through this controller's data, so
        // it must exist before any of them.
        WerkController controller = new WerkController("tm11_werk", version);

        //Columns: field, name, position, width, alignment, type
        {
            // Table 1600, sub 0; a null result means no layout has been stored yet for this table.
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(1600, 0);
            final String TABELLENSPALTE_VERSION = "1.03";
            // Rule used by each inline block: a missing layout or any version other than the one
            // coded here throws the stored layout away and rebuilds it. A stored "1.02" against
            // "1.03" is replaced, together with any widths or positions saved in it, so a changed
            // column list needs a raised version string to reach existing installations.
            if (col == null || !col.getVersion().equals(TABELLENSPALTE_VERSION) )
            {
                col = new TabellenColumns(1600, 0, TABELLENSPALTE_VERSION);

                // Field 0 appears twice and field 2 twice below; each pair differs in the last
                // argument, so one stored value backs two columns.
                col.addColumn(0, "createtime", -1, 200, 2, 2);
                col.addColumn(0, "createdt", -1, 113, 2, 1);
                col.addColumn(2, "updatetime", -1, 200, 2, 2);
                col.addColumn(2, "updatedt", -1, 200, 2, 1);

                // Field numbers skip 1, 3, 11, 17 and 23 in this layout; only fields listed here
                // get a column.
                col.addColumn(4, "nummer", 0, 81, 2, 6);
                col.addColumn(5, "produktionsname", 1, 211, 2, 0);
                col.addColumn(6, "variante", 2, 151, 2, 0);
                col.addColumn(7, "faktor", -1, 110, 2, 7);
                col.addColumn(8, "menge", -1, 131, 2, 7);
                col.addColumn(9, "einheit", 6, 140, 2, 0);

                col.addColumn(10, "produzierte_menge", 5, 197, 2, 0);

                col.addColumn(12, "artikelbezeichnung", 4, 328, 2, 0);
                col.addColumn(13, "artikelnummer", 3, 110, 2, 0);
                col.addColumn(14, "strichcode", -1, 110, 2, 0);
                col.addColumn(15, "kategorie", -1, 193, 2, 0);
                col.addColumn(16, "subkategorie", -1, 186, 2, 0);
                col.addColumn(18, "status", 7, 120, 2, 0);
                col.addColumn(19, "produktionsdatum", 8, 141, 2, 3);
                col.addColumn(20, "kosten", -1, 120, 4, 7);
                col.addColumn(21, "kommentar", -1, 120, 2, 0);
                col.addColumn(22, "beschreibung", -1, 120, 2, 0);
                col.addColumn(24, "lagerplatz", -1, 120, 2, 0);
                col.addColumn(25, "lagerplatz_details", -1, 120, 2, 0);
                col.addColumn(26, "produktionskosten", -1, 120, 4, 7);

                // The rebuilt layout is handed to the column store, so on the next start the
                // version check matches and this block leaves it alone.
                controller.getData().getTabellenSpalten().set( col);
            }

            // Sort order carries its own version, separate from the columns, so either one can be
            // rebuilt without touching the other.
            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(1600, 0);
            final String TABELLENSORTIERUNG_VERSION = "1.01";
            if (ts == null || !ts.getVersion().equals(TABELLENSORTIERUNG_VERSION))
            {
                // One sort key on field 4, which above is the nummer column; its second argument 6
                // equals that column's last addColumn argument.
                TabellenSortierungsFeld[] spalten = new TabellenSortierungsFeld[]
                        {
                                new TabellenSortierungsFeld(4, 6)
                        };
                ts = new TabellenSortierung(1600, 0, TABELLENSORTIERUNG_VERSION, true, spalten);

                controller.getData().getTabellenSortierungen().set( ts);
            }
        }

        {
            // Table 1601 has no creation or update columns; its field numbers start at 2.
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(1601, 0);
            final String TABELLENSPALTE_VERSION = "1.06";
            if (col == null || !col.getVersion().equals(TABELLENSPALTE_VERSION) )
            {
                col = new TabellenColumns(1601, 0, TABELLENSPALTE_VERSION);

                col.addColumn(2, "artikelbezeichnung", 3, 130, 2, 0);
                col.addColumn(3, "artikelnummer", 2, 110, 2, 0);
                col.addColumn(4, "strichcode", -1, 110, 2, 0);
                col.addColumn(5, "kategorie", 0, 124, 2, 0);
                col.addColumn(6, "subkategorie", 1, 110, 2, 0);

                // The quantity and sum columns here pass 4 as alignment and 7 as type, unlike the
                // text columns above them, which pass 2 and 0.
                col.addColumn(7, "anzahl", 4, 101, 4, 7);
                col.addColumn(8, "einheit", 9, 170, 2, 0);
                col.addColumn(9, "faktor", 5, 81, 4, 7);
                col.addColumn(10, "summe", 6, 107, 4, 7);
                col.addColumn(11, "im_lager_vorhanden", 7, 158, 4, 7);
                col.addColumn(12, "im_lager_fehlen", 8, 158, 4, 7);

                controller.getData().getTabellenSpalten().set( col);
            }

            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(1601, 0);
            final String TABELLENSORTIERUNG_VERSION = "1.01";
            if (ts == null || !ts.getVersion().equals(TABELLENSORTIERUNG_VERSION))
            {
                TabellenSortierungsFeld[] spalten = new TabellenSortierungsFeld[]
                        {
                                new TabellenSortierungsFeld(4, 6)
                        };
                ts = new TabellenSortierung(1601, 0, TABELLENSORTIERUNG_VERSION, true, spalten);

                controller.getData().getTabellenSortierungen().set( ts);
            }
        }

        //Werk Kosten für Werk
        {
            // Table 1602 carries only two columns, so a rebuild here touches just kosten and
            // betrag.
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(1602, 0);
            final String TABELLENSPALTE_VERSION = "1.09";
            if (col == null || !col.getVersion().equals(TABELLENSPALTE_VERSION) )
            {
                col = new TabellenColumns(1602, 0, TABELLENSPALTE_VERSION);

                // This table uses fields 1 and 2 for kosten and betrag, while table 1603 below
                // uses 0 and 1 for the same names; each layout must follow its own table's field
                // numbering.
                col.addColumn(1, "kosten", 0, 200, 2, 0);
                col.addColumn(2, "betrag", 1, 90, 4, 7);

                controller.getData().getTabellenSpalten().set( col);
            }

            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(1602, 0);
            final String TABELLENSORTIERUNG_VERSION = "1.02";
            if (ts == null || !ts.getVersion().equals(TABELLENSORTIERUNG_VERSION))
            {
                // Sorts by field 1, the kosten column of this table.
                TabellenSortierungsFeld[] spalten = new TabellenSortierungsFeld[]
                        {
                                new TabellenSortierungsFeld(1, 0)
                        };
                ts = new TabellenSortierung(1602, 0, TABELLENSORTIERUNG_VERSION, true, spalten);

                controller.getData().getTabellenSortierungen().set( ts);
            }
        }

        {
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(1603, 0);
            final String TABELLENSPALTE_VERSION = "1.01";
            if (col == null || !col.getVersion().equals(TABELLENSPALTE_VERSION) )
            {
                col = new TabellenColumns(1603, 0, TABELLENSPALTE_VERSION);

                col.addColumn(0, "kosten", 0, 200, 2, 0);
                col.addColumn(1, "betrag", 1, 90, 4, 7);

                controller.getData().getTabellenSpalten().set( col);
            }

            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(1603, 0);
            final String TABELLENSORTIERUNG_VERSION = "1.02";
            if (ts == null || !ts.getVersion().equals(TABELLENSORTIERUNG_VERSION))
            {
                // Sorts by field 0, which in table 1603 is the kosten column, matching the shifted
                // numbering above.
                TabellenSortierungsFeld[] spalten = new TabellenSortierungsFeld[]
                        {
                                new TabellenSortierungsFeld(0, 0)
                        };
                ts = new TabellenSortierung(1603, 0, TABELLENSORTIERUNG_VERSION, true, spalten);

                controller.getData().getTabellenSortierungen().set( ts);
            }
        }

        //Übersichts Tabellen...
        TableInit1609.setupTable(controller, 1609, 0);
        // The same upgrade helper runs once for each sub number of table 1610, so subs 0 and 1 are
        // kept in step by one piece of code.
        ProduktionTableUpgrade.upgrade(controller, 1610, 0);
        ProduktionTableUpgrade.upgrade(controller, 1610, 1);

        //Inventur
        {
            // Inventory table 1611; its layout has reached version "1.18", so any stored layout at
            // an older string is rebuilt on the next start.
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(1611, 0);
            final String TABELLENSPALTE_VERSION = "1.18";
            if (col == null || !col.getVersion().equals(TABELLENSPALTE_VERSION) )
            {
                col = new TabellenColumns(1611, 0, TABELLENSPALTE_VERSION);

                col.addColumn(2, "artikelbezeichnung", 1, 242, 2, 0);
                col.addColumn(3, "artikelnummer", 0, 110, 2, 0);
                col.addColumn(4, "strichcode", -1, 110, 2, 0);
                col.addColumn(5, "kategorie", 4, 124, 2, 0);
                col.addColumn(6, "subkategorie", 5, 110, 2, 0);
                col.addColumn(7, "anzahl", 2, 110, 2, 7);
                col.addColumn(8, "einheit", 3, 131, 2, 0);

                controller.getData().getTabellenSpalten().set( col);
            }

            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(1611, 0);
            final String TABELLENSORTIERUNG_VERSION = "1.01";
            if (ts == null || !ts.getVersion().equals(TABELLENSORTIERUNG_VERSION))
            {
                TabellenSortierungsFeld[] spalten = new TabellenSortierungsFeld[]
                        {
                                new TabellenSortierungsFeld(4, 6)
                        };
                ts = new TabellenSortierung(1611, 0, TABELLENSORTIERUNG_VERSION, true, spalten);

                controller.getData().getTabellenSortierungen().set( ts);
            }
        }

        // ArtikelTableUpgrade serves sub numbers 0, 1 and 100 of table 700, one call each.
        ArtikelTableUpgrade.upgrade(controller, 700, 0);
        ArtikelTableUpgrade.upgrade(controller, 700, 1);

        //Artikel_Arten
        ArtikelTableUpgrade.upgrade(controller, 700, 100);

        {
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(701, 0);
            final String TABELLENSPALTE_VERSION = "1.01";
            if (col == null || !col.getVersion().equals(TABELLENSPALTE_VERSION) )
            {
                col = new TabellenColumns(701, 0, TABELLENSPALTE_VERSION);

                // Unlike table 1600, all four date and time columns get positions 0 to 3 here
                // rather than -1.
                col.addColumn(0, "createdt", 0, 113, 2, 1);
                col.addColumn(0, "createtime", 1, 200, 2, 2);
                col.addColumn(2, "updatedt", 2, 200, 2, 1);
                col.addColumn(2, "updatetime", 3, 200, 2, 2);

                controller.getData().getTabellenSpalten().set( col);
            }

            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(701, 0);
            final String TABELLENSORTIERUNG_VERSION = "1.01";
            if (ts == null || !ts.getVersion().equals(TABELLENSORTIERUNG_VERSION))
            {
                TabellenSortierungsFeld[] spalten = new TabellenSortierungsFeld[]
                        {
                                new TabellenSortierungsFeld(1, 0)
                        };
                ts = new TabellenSortierung(701, 0, TABELLENSORTIERUNG_VERSION, true, spalten);

                controller.getData().getTabellenSortierungen().set( ts);
            }
        }

        //Einheiten
        KategorieTableUpgrade.upgrade(controller, 706, 0);
        //Lagerplätze
        SubkategorieTableUpgrade.upgrade(controller, 707, 0);
        // Each helper below is called once for every sub number it must cover; adding a sub number
        // means adding a call here.
        SubkategorieTableUpgrade.upgrade(controller, 707, 1);

        //LagerplatzDetails
        TableSetup.setupTable(controller, 708, 0);
        TableSetup.setupTable(controller, 708, 1);

        //Status
        TableStatusSetup.setupTable(controller, 709, 0);
        //Mehrwertsteuersätze
        TaxRateTableSetup.setupTable(controller, 710, 0);
        TaxRateTableSetup.setupTable(controller, 710, 1);

        //Lieferanten
        SupplierTableSetup.setupTable(controller, 730, 0);
        SupplierTableSetup.setupTable(controller, 730, 1);
        //Lieferant Gruppen
        SupplierGroupTableSetup.setupTable(controller, 743, 0);
        //Lieferant Status
        SupplierStatusTableSetup.setupTable(controller, 744, 0);
        //Artikel
        ArticleTableSetup.setupTable(controller, 760, 0);
        ArticleTableSetup.setupTable(controller, 760, 1);
        ArticleTableSetup.setupTable(controller, 760, 2);

        //Lager Zugehörigkeit
        StorageLocationTableSetup.setupTable(controller, 761, 0);

        //KundenKarte und Kundengroup
        CustomerTableSetup.setupCustomerTables(controller, 780, 0);
        CustomerTableSetup.setupCustomerTables(controller, 780, 1);

        //KundenGruppe
        CustomerGroupTableSetup.setupCustomerGroupTable(controller, 793, 0);

        //Status Setup
        StatusTableSetup.setupStatusTable(controller, 794, 0);

        //AnsprechpartnerKarte
        {
            // Same column rule as the other inline blocks, applied to table 782.
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(782, 0);
            final String TABELLENSPALTE_VERSION = "1.03";
            if (col == null || !col.getVersion().equals(TABELLENSPALTE_VERSION) )
            {
                col = new TabellenColumns(782, 0, TABELLENSPALTE_VERSION);

                // As in table 1600, fields 0 and 2 each back two columns that differ in the last
                // argument.
                col.addColumn(0, "createdt", 0, 110, 2, 1);
                col.addColumn(0, "createtime", 1, 105, 2, 2);
                col.addColumn(2, "updatetime", -1, 200, 2, 2);
                col.addColumn(2, "updatedt", -1, 200, 2, 1);

                col.addColumn(4, "nummer", 2, 87, 2, 0);
                col.addColumn(5, "anrede", 3, 129, 2, 0);
                col.addColumn(6, "name1", 4, 221, 2, 0);
                col.addColumn(7, "name2", 5, 223, 2, 0);
                col.addColumn(8, "name3", -1, 200, 2, 0);
                col.addColumn(9, "geburtsdatum", -1, 200, 2, 0);
                col.addColumn(10, "geburtsort", -1, 200, 2, 0);


                // Field 11 gets position 6 and the widest column in the file, 872.
                col.addColumn(11, "interne_notiz", 6, 872, 2, 0);

                controller.getData().getTabellenSpalten().set( col);
            }

            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(782, 0);
            final String TABELLENSORTIERUNG_VERSION = "1.03";
            if (ts == null || !ts.getVersion().equals(TABELLENSORTIERUNG_VERSION))
            {
                // Sorts by field 4, the nummer column of this table, with 0 as second argument,
                // which is also that column's last addColumn argument.
                TabellenSortierungsFeld[] spalten = new TabellenSortierungsFeld[]
                        {
                                new TabellenSortierungsFeld(4, 0)
                        };
                ts = new TabellenSortierung(782, 0, TABELLENSORTIERUNG_VERSION, true, spalten);

                controller.getData().getTabellenSortierungen().set( ts);
            }
        }

        {
            // Table 795 has only the four creation and update columns, all placed at positions 0
            // to 3.
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(795, 0);
            final String TABELLENSPALTE_VERSION = "1.05";
            if (col == null || !col.getVersion().equals(TABELLENSPALTE_VERSION) )
            {
                col = new TabellenColumns(795, 0, TABELLENSPALTE_VERSION);

                col.addColumn(0, "createdt", 0, 113, 2, 1);
                col.addColumn(0, "createtime", 1, 200, 2, 2);
                col.addColumn(2, "updatedt", 2, 200, 2, 1);
                col.addColumn(2, "updatetime", 3, 200, 2, 2);

                controller.getData().getTabellenSpalten().set( col);
            }

            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(795, 0);
            final String TABELLENSORTIERUNG_VERSION = "1.01";
            if (ts == null || !ts.getVersion().equals(TABELLENSORTIERUNG_VERSION))
            {
                TabellenSortierungsFeld[] spalten = new TabellenSortierungsFeld[]
                        {
                                new TabellenSortierungsFeld(1, 0)
                        };
                ts = new TabellenSortierung(795, 0, TABELLENSORTIERUNG_VERSION, true, spalten);

                controller.getData().getTabellenSortierungen().set( ts);
            }

            // Called only for table 795 and only after its layout and sort order are in place; it
            // runs on every start, not just after a rebuild.
            TmTemplate.translateDataboxTabelle(controller, 795, 0, 1, 2);
        }

        {
            // Table 799 spreads its fields from 0 to 23 with gaps; field 0 again backs both
            // createtime and createdt.
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(799, 0);
            final String TABELLENSPALTE_VERSION = "1.07";
            if (col == null || !col.getVersion().equals(TABELLENSPALTE_VERSION) )
            {
                col = new TabellenColumns(799, 0, TABELLENSPALTE_VERSION);

                col.addColumn(0, "createtime", 1, 110, 2, 2);
                col.addColumn(0, "createdt", 0, 113, 2, 1);
                col.addColumn(3, "artikelnummer", 2, 106, 2, 0);
                col.addColumn(4, "artikel", 3, 200, 2, 0);
                col.addColumn(6, "gevo", 4, 200, 2, 0);
                col.addColumn(8, "lieferung", 5, 73, 2, 0);
                col.addColumn(10, "bestellung", 6, 81, 2, 0);

                // The old and new quantity columns pass 4 as alignment and 7 as type, as differenz
                // below does.
                col.addColumn(11, "anzahl_alt", 8, 133, 4, 7);

                col.addColumn(12, "einheit_alt", 9, 149, 2, 0);


                col.addColumn(13, "anzahl_neu", 10, 123, 4, 7);
                col.addColumn(14, "einheit_neu", 11, 145, 2, 0);

                col.addColumn(15, "alter_lagerplatz", 12, 167, 2, 0);
                col.addColumn(16, "alter_lagerplatz_details", -1, 145, 2, 0);
                col.addColumn(17, "neuer_lagerplatz", -1, 145, 2, 0);
                col.addColumn(18, "neuer_lagerplatz_details", -1, 145, 2, 0);

                col.addColumn(21, "differenz", -1, 145, 4, 7);

                col.addColumn(23, "produktion", 7, 104, 2, 0);

                controller.getData().getTabellenSpalten().set( col);
            }

            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(799, 0);
            final String TABELLENSORTIERUNG_VERSION = "1.03";
            if (ts == null || !ts.getVersion().equals(TABELLENSORTIERUNG_VERSION))
            {
                TabellenSortierungsFeld[] spalten = new TabellenSortierungsFeld[]
                        {
                                new TabellenSortierungsFeld(0, 1)
                        };
                // Passes false where the other inline blocks pass true, with field 0, the createdt
                // column, as its only sort key.
                ts = new TabellenSortierung(799, 0, TABELLENSORTIERUNG_VERSION, false, spalten);

                controller.getData().getTabellenSortierungen().set( ts);
            }
        }

        //Verkauf
        TableInit10000.setupTable(controller, 10000, 0);
        TableInit10000.setupTable(controller, 10000, 1);
        TableInit10000.setupTable(controller, 10000, 2);
        TableInit10000.setupTable(controller, 10000, 10);

        //Verkauf Produkte
        {
            // Table 10001 skips fields 1, 3 and 4; its layout has reached version "1.13".
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(10001, 0);
            final String TABELLENSPALTE_VERSION = "1.13";
            if (col == null || !col.getVersion().equals(TABELLENSPALTE_VERSION) )
            {
                col = new TabellenColumns(10001, 0, TABELLENSPALTE_VERSION);

                col.addColumn(0, "createdt", -1, 113, 2, 1);
                col.addColumn(0, "createtime", -1, 200, 2, 2);
                col.addColumn(2, "updatedt", -1, 200, 2, 1);
                col.addColumn(2, "updatetime", -1, 200, 2, 2);


                col.addColumn(5, "bezeichnung", 2, 380, 2, 0);
                col.addColumn(6, "artikelnummer", 1, 110, 2, 6);
                col.addColumn(7, "typ", -1, 200, 2, 6);
                col.addColumn(8, "preis", -1, 200, 2, 7);
                col.addColumn(9, "anzahl", 3, 80, 2, 7);
                col.addColumn(10, "einheit", 4, 136, 2, 0);
                col.addColumn(11, "netto", 5, 68, 4, 7);
                col.addColumn(12, "umsatzsteuersatz", -1, 200, 4, 7);
                col.addColumn(13, "umsatzsteuer", -1, 200, 4, 7);
                col.addColumn(14, "brutto", 6, 71, 4, 7);
                // Field 15 gets position 0, so it comes first although its field number is the
                // highest here.
                col.addColumn(15, "artikel_erhalten_status", 0, 108, 2, 5);

                controller.getData().getTabellenSpalten().set( col);
            }

            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(10001, 0);
            final String TABELLENSORTIERUNG_VERSION = "1.03";
            if (ts == null || !ts.getVersion().equals(TABELLENSORTIERUNG_VERSION))
            {
                // Sorts by field 5, the bezeichnung column.
                TabellenSortierungsFeld[] spalten = new TabellenSortierungsFeld[]
                        {
                                new TabellenSortierungsFeld(5, 0)
                        };
                ts = new TabellenSortierung(10001, 0, TABELLENSORTIERUNG_VERSION, true, spalten);

                controller.getData().getTabellenSortierungen().set( ts);
            }
        }

        // Helpers here are shared between tables: StatusTableUpgrade also runs for 10056, and
        // BankAccountTableUpgrade for both 10010 and 10060.
        TableInit10005.setupTable(controller, 10005, 0);
        TableInit10005.setupTable(controller, 10005, 1);
        StatusTableUpgrade.upgrade(controller, 10006, 0);

        //Verkauf antrag
        TableInit10007.setupTable(controller, 10007, 0);
        TableInit10007.setupTable(controller, 10007, 1);
        //Mahnung
        TableInit10007.setupTable(controller, 10008, 0);
        TableInit10007.setupTable(controller, 10008, 1);
        //Rechnung intern
        TableInit10009.setupTable(controller, 10009, 0);
        TableInit10009.setupTable(controller, 10009, 1);
        //Rechnung ausgeziffert
        BankAccountTableUpgrade.upgrade(controller, 10010, 0);
        BankAccountTableUpgrade.upgrade(controller, 10010, 1);
        //Zahlungsaviso
        TableInit10011.setupTable(controller, 10011, 0);
        TableInit10011.setupTable(controller, 10011, 1);
        //Artikel nicht vorhanden Auftrag
        TableInit10012.setupTable(controller, 10012, 0);
        TableInit10012.setupTable(controller, 10012, 1);
        //Angebpt Antrag anfrage
        TableInit10007.setupTable(controller, 10016, 0);
        TableInit10007.setupTable(controller, 10016, 1);
        //Angebot
        TableInit10007.setupTable(controller, 10017, 0);
        TableInit10007.setupTable(controller, 10017, 1);

        //Save Dokumente Liste
        {
            // Same column rule, table 10020; field 4 gets position 0 and type 3, the type also
            // used for produktionsdatum in table 1600.
            TabellenColumns col = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(10020, 0);
            final String TABELLENSPALTE_VERSION = "1.08";
            if (col == null || !col.getVersion().equals(TABELLENSPALTE_VERSION) )
            {
                col = new TabellenColumns(10020, 0, TABELLENSPALTE_VERSION);

                col.addColumn(0, "createtime", -1, 200, 2, 2);
                col.addColumn(0, "createdt", -1, 113, 2, 1);
                col.addColumn(2, "updatetime", -1, 200, 2, 2);
                col.addColumn(2, "updatedt", -1, 200, 2, 1);

                col.addColumn(4, "datum", 0, 118, 2, 3);
                col.addColumn(5, "status", 3, 259, 2, 0);
                col.addColumn(6, "nummer", 2, 144, 2, 6);
                col.addColumn(7, "tabelle_anzeigen", -1, 266, 2, 5);
                col.addColumn(8, "document", 1, 261, 2, 0);

                col.addColumn(9, "textblock_1", -1, 90, 2, 0);
                col.addColumn(10, "textblock_2", -1, 100, 2, 0);

                controller.getData().getTabellenSpalten().set( col);
            }
            TabellenSortierung ts = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(10020, 0);
            final String TABELLENSORTIERUNG_VERSION = "1.04";
            if (ts == null || !ts.getVersion().equals(TABELLENSORTIERUNG_VERSION))
            {
                // Sorts by field 0, the createdt column, with false passed below as in table 799.
                TabellenSortierungsFeld[] spalten = new TabellenSortierungsFeld[]
                        {
                                new TabellenSortierungsFeld(0, 1)
                        };
                ts = new TabellenSortierung(10020, 0, TABELLENSORTIERUNG_VERSION, false, spalten);

                controller.getData().getTabellenSortierungen().set( ts);
            }
        }


        //Verkauf Tabellen
        TableInit10007.setupTable(controller, 10021, 0);
        //Verkäufe
        TableInit10022.setupTable(controller, 10022, 0);
        TableInit10022.setupTable(controller, 10022, 1);

        //Verkaufs Kosten Tabellen
        TableInit1609.setupTable(controller, 10023, 0);

        //Rechnung Setup
        RechnungTabellenSetup.setUpTables(controller, 10050, 0);
        RechnungTabellenSetup.setUpTables(controller, 10050, 1);
        RechnungTabellenSetup.setUpTables(controller, 10050, 2);

        //Artikel Arten Setup
        ArtikelTabellenSetup.setUpTables(controller, 10051, 0);
        ArtikelTabellenSetup.setUpTables(controller, 10051, 1);

        //Lieferungen Setup
        LieferungTabellenSetup.setUpTables(controller, 10055, 0);
        LieferungTabellenSetup.setUpTables(controller, 10055, 1);

        //Status Upgrade
        StatusTableUpgrade.upgrade(controller, 10056, 0);

        //Lieferschein Setup
        LieferscheinTableUpgrade.upgrade(controller, 10058, 0);
        // LieferscheinTableUpgrade covers subs 0 and 1 of table 10058.
        LieferscheinTableUpgrade.upgrade(controller, 10058, 1);

        //Bankaccount Upgrade
        BankAccountTableUpgrade.upgrade(controller, 10060, 0);
        BankAccountTableUpgrade.upgrade(controller, 10060, 1);

        //countries
        {
            // As the index comment on the salutations shows, each entry's array position is its
            // index; appending a name keeps every existing index, while inserting or reordering
            // shifts them.
            String countries[] = {"deutschland","oesterreich","schweiz","russland","frankreich","polen","china","england","spanien"};
            List<String> initializedValues = Arrays.asList(countries);

            // Both combobox tables pass version "1.02" together with their value list.
            Databox_Combobox.initTabelleCombo(controller, 10014, 0, "1.02", initializedValues);
        }

        //Salutations
        {
            //                       0       1
            String salutations[] = {"herr","frau"};
            // Index 0 is "herr" and index 1 is "frau", as the comment above the array marks.
            List<String> initializedValues = Arrays.asList(salutations);

            Databox_Combobox.initTabelleCombo(controller, 10015, 0, "1.02", initializedValues);
        }

        //Daten Vorlagen initieren
        TmLog.log("setDataVorlagen");

        // Each call copies one named file from the classpath folder /start/nach_data/ into the
        // data directory; the font and the logo are copied separately.
        Data.kopieDatei_nach_DataVerz(DorlaNo.class, "/start/nach_data/", "ARIALUNI.TTF");
        Data.kopieDatei_nach_DataVerz(DorlaNo.class, "/start/nach_data/", "Logo.png");

        TmLog.log("setDataVorlagen updated.");

        List<TmString> vorlagen = new ArrayList<>();

        // Each template pairs a name with content from VorlagenFactoryGlobal; three templates are
        // registered for delivery.
        vorlagen.add(new TmString("delivery", VorlagenFactoryGlobal.getVorlage_delivery_xhtml()));
        vorlagen.add(new TmString("delivery_screen", VorlagenFactoryGlobal.getVorlage_delivery_screen_css()));
        vorlagen.add(new TmString("delivery_file", VorlagenFactoryGlobal.getVorlage_delivery_file_css()));

        // All three templates are handed over in one call, after the data files above have been
        // copied.
        controller.getData().getDataVorlagen().initVorlagen(controller, vorlagen);

        //Zaplatka 1: products with storage location "-1" get the storage location marked "-1"
        if (controller.getDBEinstellung("02_lage.zaplatka1")==null)
        {
            // -1 marks that no matching row was found and is checked after the loop.
            int lagerid=-1;
            // Scans table 761 sub 0 and keeps the id of the first row whose column 0 holds the
            // text "-1"; break stops at that first match, so later rows with the same text are
            // ignored.
            for (DataboxZeile z:controller.getData().getTabelle(761,0).getZeilen())
            {
                if (z.get(0).equals("-1"))
                {
                    lagerid=z.getId();
                    break;
                }
            }


            if (lagerid==-1)
            {
                // Without a marker row nothing is changed; the problem is only logged.
                TmLog.log("Error. lagerId is missing.");
            }
            else
            {
                //Set all products without storage location to this lagerid
                for (DataboxZeile z:controller.getData().getTabelle(760,0).getZeilen())
                {
                    // Column 11 of table 760 holds the storage reference as text; rows still at
                    // "-1" get the marker row's id, so with id 5 the value "-1" becomes "5".
                    if (z.get(11).equals("-1"))
                    {
                        z.set(11,lagerid+"");
                        // Each changed row is written back on its own; unchanged rows are not
                        // written.
                        controller.getData().updateTabelle(760,z);
                    }
                }
            }
            // Written outside the if/else, so the step is marked done even when no marker row was
            // found, and it is not attempted again on later starts.
            controller.setDBEinstellung("02_lage.zaplatka1",TmDatum.getCurDatumToDb());
        }

        //Zaplatka 2: Recalculate all Summen
        if (controller.getDBEinstellung("02_lage.zaplatka2")==null)
        {
            // Recalculates all sums once; the setting written next holds the current date and
            // makes the null check fail on later starts for as long as that setting is kept.
            SummenRecalculator.recalculateSums(controller);
            controller.setDBEinstellung("02_lage.zaplatka2",TmDatum.getCurDatumToDb());
        }

        // Built only after all layouts, templates and repairs are in place; langs is null unless a
        // language list was given to selectLang above.
        MainFrame mainFrame = new MainFrame(controller, langs);
        //
        // Fenster sichbar machen und Startfenster schließen
        //

        if (controller.getData().getInstallation().getInstallation().getStarts()==1)
        {
            // When the start count is 1, the wizard opens instead of the main frame, which has
            // been built but is not made visible here.
            DialogWizard dialog=new DialogWizard(controller,true);

            // The start window is hidden before the wizard is made visible.
            startFenster.hideStartFenster();
            dialog.setVisible(true);
        }
        else
        {
            // The main frame is shown before the start window is hidden, so one of the two windows
            // stays on screen throughout.
            mainFrame.setVisible(true);
            startFenster.hideStartFenster();
        }

        //Nur fuer test Version
        {
            // Runs only for a test version and only after the wizard or main frame has been shown.
            if (TmTemplate.istTestVersion(controller))
            {
                // Setting that holds the first recorded start time of a test version; it is
                // written once and then only read.
                String key="es_dt";
                String esValue=controller.getDBEinstellung(key);
                if (esValue==null)
                {
                    // Written with the pattern yyyy.MM.dd HH:mm:ss, the same pattern used to read
                    // it back below; changing one without the other breaks the parsing of stored
                    // values.
                    controller.setDBEinstellung(key,(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss")).format(Calendar.getInstance().getTime()));
                }
                else
                {
                    Date time = TmTimestamp.getDateFromTimeStamp(esValue, "yyyy.MM.dd HH:mm:ss");

                    //Test version runs for one month after the first start
                    Date limit=TmDatum.getDatum_Plus(new Date(),Calendar.MONTH,-1);

                    // The limit is now minus one month, and the copy is expired when that limit
                    // lies after the stored start. A first start 40 days ago is expired, since the
                    // limit of about 30 days ago is later; a first start 10 days ago is not.
                    Boolean isExpired= limit.after(time);

                    if (isExpired)
                    {
                        // The message appears over the window that is already visible, and
                        // System.exit(0) then ends the process with status 0 once it is closed.
                        JOptionPane.showMessageDialog(controller.getGui(),controller.s("demo_v")+":\n\nhttp://softhaus.example", controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
                        System.exit(0);
                    }
                }
            }
        }
    }
}
