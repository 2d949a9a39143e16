/*
 * Rebuilds the temporary table 10023. It splits the open quantity of each component of one
 * production (rows of table 1601) across the stock entries of table 760, then binds the table to a
 * JTable. buildTable first marks 10023 as not persisted and empties it. For each matching
 * component it then keeps finding the first stock entry of the same article and unit that rows
 * already in 10023 have not used up. It writes one assignment row per entry until the quantity is
 * covered or no entry is left. The used amount is summed over all of 10023, so components sharing
 * an article draw on the stock one after another. Finally the table model, the settings popup and
 * the row-count label are set up.
 */
package dorlano.produktion;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;

import dorlano.abgaenge.orders.ListEntryValue;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

@SuppressWarnings("unchecked")
public final class BestandteilLagerTabelle {

    //Baut die Tabelle 10023 der Lagerzuordnung der Bestandteile neu auf und setzt ihr Modell an die JTable.
    public static TabellenModell buildTable(
            Controller controller, 
            int tabellenId, 
            int tabellenIndex,
            int produktionId,
            JTable jTable,
            JButton jButtonEinst,
            JLabel anzahlLabel) {                      
        // All reads and writes below use variant 0 of this table number.
        int zuordnungsTabelle = 10023;
        
        //Tabelle nicht persistieren.
        controller.getData().getTabelle(zuordnungsTabelle,0).setNichtPersistieren(true);
        
        //Tabelle leeren
        List<DataboxZeile> zeilen = controller.getData().getTabelle(zuordnungsTabelle, 0).getZeilen();
        // Removes rows from the last one down. If getZeilen returns the live row list, each
        // removal then leaves the rows still to be visited at their indexes.
        for(int x=zeilen.size()-1; x>=0; x--){
            controller.getData().remove(zuordnungsTabelle,zeilen.get(x));
        }
        //Zeilen der Produktion aus Tabelle 1601 durchgehen und ihren Betrag den Eintraegen aus Tabelle 760 zuordnen.
        for (DataboxZeile z_1601 : controller.getData().getTabelle(1601, 0).getZeilen()) {
            // Column 0 holds the production id. Text that does not parse becomes -1.
            if (produktionId == TmUtils.pars(z_1601.get(0),-1)) {
                int bestandteilId = z_1601.getId();
                int artikelId = TmUtils.pars(z_1601.get(1),-1);                    
                String artikelnummer = z_1601.get(3);
                String artikelbezeichnung = z_1601.get(2);
                TmBetrag offeneMenge = TmBetrag.parseDbToTmbetrag_OhneException(z_1601.get(10));
                String einheit = z_1601.get(8);
                ListEntryValue lagerbestand = null;
                TmBetrag zuordnungStand = new TmBetrag();
                
                // Each pass assigns from one stock entry. The open quantity can fall below zero
                // when the last entry holds more than is still open, and that ends the loop.
                while(offeneMenge.istGroesse(new TmBetrag())) {
                    lagerbestand = null;
                    //check ob schon zuordnungen vorhanden sind
                    zuordnungStand = new TmBetrag();
                    // Sums column 5 of every row of 10023 with this article (column 2) and unit
                    // (column 6). Rows written for earlier components and earlier passes count
                    // too, so the result is the quantity of this article already assigned.
                    for (DataboxZeile z_10023 : controller.getData().getTabelle(zuordnungsTabelle, 0).getZeilen()) {
                        if (TmUtils.pars(z_10023.get(2),-1) == artikelId
                                && z_10023.get(6).equals(einheit)) {
                            zuordnungStand = zuordnungStand.plus(TmBetrag.parseDbToTmbetrag_OhneException(z_10023.get(5)));
                        }
                    }
                    //Ersten Eintrag in Tabelle 760 suchen, dessen Betrag nach Abzug des Zuordnungsstands offen ist
                    for(DataboxZeile z_760 : controller.getData().getTabelle(760, 0).getZeilen()){
                        // The default of -2 differs from the -1 used for the component's article
                        // id, so ids that do not parse on both sides never match each other.
                        int lagerArtikelId = TmUtils.pars(z_760.get(4),-2);
                        int lagerplatzId = TmUtils.pars(z_760.get(11),-2);
                        // The subtraction only runs for rows of the same article and unit, because
                        // && stops early. The first such row that pushes the running value below
                        // zero is the first entry not yet used up, and the negative remainder is
                        // its free quantity. Example: 5 already assigned, entries of 3 and 4. Then
                        // 5-3=2 moves on, and 2-4=-2 picks the second entry with 2 free. A
                        // remainder of exactly 0 also moves on to the next entry.
                        if(lagerArtikelId == artikelId && z_760.get(10).equals(einheit) &&
                                (zuordnungStand = zuordnungStand.minus(TmBetrag.getDbToTmbetrag(z_760.get(9)))).istKleiner(new TmBetrag())){
                            lagerbestand=new ListEntryValue();
                            lagerbestand.setIndex(lagerplatzId);
                            lagerbestand.setName(z_760.get(12));
                            lagerbestand.setDescription(z_760.get(13));
                            // setZeichen(1) is applied to the negative remainder before it is
                            // stored as the entry's available amount.
                            zuordnungStand.setZeichen(1);
                            lagerbestand.setAmount(zuordnungStand);
                            break;
                        }   
                    } 
                    // No entry has free stock, so the rest of the open quantity stays unassigned.
                    if (lagerbestand == null) {
                        break;
                    }
                    TmBetrag zuordnungsMenge = offeneMenge.multiplizieren(1L);
                    // Writes the smaller of open and available. Example: open 10 with 4 available
                    // writes 4 and leaves 6 for the next pass, while open 3 with 4 available
                    // writes 3.
                    if(lagerbestand.getAmount().istKleiner(offeneMenge)){
                        zuordnungsMenge = lagerbestand.getAmount().multiplizieren(1L);
                    }
                    DataboxZeile zuordnung = controller.newDto();
                    zuordnung.set(1,String.valueOf(bestandteilId));
                    zuordnung.set(2,String.valueOf(artikelId));
                    zuordnung.set(3,artikelnummer);
                    zuordnung.set(4,artikelbezeichnung);
                    zuordnung.set(5,zuordnungsMenge.getTmbetragToDb());
                    zuordnung.set(6,einheit);
                    zuordnung.set(7,String.valueOf(lagerbestand.getIndex()));
                    zuordnung.set(8,lagerbestand.getName());
                    zuordnung.set(9,lagerbestand.getDescription());
                    controller.getData().add(zuordnungsTabelle, zuordnung);                        
                    // Subtracts the full available amount, not the written one. When available
                    // exceeds open, the result is negative and the loop ends.
                    offeneMenge = offeneMenge.minus(lagerbestand.getAmount());
                }
            }
        }
        

        TabellenModell tabellenModell = TmTabelle.setTabMod(controller, zuordnungsTabelle, 0,
                jTable,new  PanelEinstellungListe_Filter_BenDef(controller));
        TmTabelle.initEinstPopup(controller, jButtonEinst, zuordnungsTabelle, 0,
                            tabellenModell, jTable);
        // Builds a second settings popup without a button and passes it to setBE_und_DoppelClick
        // together with the settings button.
        TmTabelle.setBE_und_DoppelClick(jTable, TmTabelle.initEinstPopup(controller, null, zuordnungsTabelle, 0,
                            tabellenModell, jTable), null, null,
                            null, null, null,
                            null, jButtonEinst, null);

        // Shows the number of rows now in the JTable in brackets, for example [3], formatted
        // through TmZahl. A null label is skipped.
        if (anzahlLabel != null) {
            anzahlLabel.setText("[" + TmZahl.getZahlToString(controller, jTable.getRowCount()) + "]");
        }
        return tabellenModell;
    }
}
