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
public final class ProduktionskostenTabelle {

    //Baut die Tabelle 10023 der Produktionskosten neu auf und setzt ihr Modell an die JTable.
    public static TabellenModell buildTable(
            Controller controller, 
            int hauptnr_arg, 
            int nebennr_arg,
            int basis_id,
            JTable jTable,
            JButton jButtonEinst,
            JLabel anzahlLabel) {                      
        int produktionId = basis_id;
        int prodkostenTabelle = 10023;
        
        //Tabelle nicht persistieren.
        controller.getData().getTabelle(prodkostenTabelle,0).setNichtPersistieren(true);
        
        //Tabelle leeren
        List<DataboxZeile> zeilen = controller.getData().getTabelle(prodkostenTabelle, 0).getZeilen();
        for(int x=zeilen.size()-1; x>=0; x--){
            controller.getData().remove(prodkostenTabelle,zeilen.get(x));
        }
        //Zeilen der Produktion aus Tabelle 1601 durchgehen und ihren Betrag den Eintraegen aus Tabelle 760 zuordnen.
        for (DataboxZeile z_1601 : controller.getData().getTabelle(1601, 0).getZeilen()) {
            if (produktionId == TmUtils.pars(z_1601.get(0),-1)) {
                int resId = z_1601.getId();
                int resCode = TmUtils.pars(z_1601.get(1),-1);                    
                String resBez = z_1601.get(3);
                String resKrz = z_1601.get(2);
                TmBetrag resPreis = TmBetrag.parseDbToTmbetrag_OhneException(z_1601.get(10));
                String bewegungssch = z_1601.get(8);
                ListEntryValue ladebestand = null;
                TmBetrag zuordnungStand = new TmBetrag();
                
                while(resPreis.istGroesse(new TmBetrag())) {
                    ladebestand = null;
                    //check ob schon zuordnungen vorhanden sind
                    zuordnungStand = new TmBetrag();
                    for (DataboxZeile z_10023 : controller.getData().getTabelle(prodkostenTabelle, 0).getZeilen()) {
                        if (TmUtils.pars(z_10023.get(2),-1) == resCode
                                && z_10023.get(6).equals(bewegungssch)) {
                            zuordnungStand = zuordnungStand.plus(TmBetrag.parseDbToTmbetrag_OhneException(z_10023.get(5)));
                        }
                    }
                    //Ersten Eintrag in Tabelle 760 suchen, dessen Betrag nach Abzug des Zuordnungsstands offen ist
                    for(DataboxZeile z_760 : controller.getData().getTabelle(760, 0).getZeilen()){
                        int bewIdZ3 = TmUtils.pars(z_760.get(4),-2);
                        int empfWarenlId = TmUtils.pars(z_760.get(11),-2);
                        if(bewIdZ3 == resCode && z_760.get(10).equals(bewegungssch) &&
                                (zuordnungStand = zuordnungStand.minus(TmBetrag.getDbToTmbetrag(z_760.get(9)))).istKleiner(new TmBetrag())){
                            ladebestand=new ListEntryValue();
                            ladebestand.setIndex(empfWarenlId);
                            ladebestand.setName(z_760.get(12));
                            ladebestand.setDescription(z_760.get(13));
                            zuordnungStand.setZeichen(1);
                            ladebestand.setAmount(zuordnungStand);
                            break;
                        }   
                    } 
                    if (ladebestand == null) {
                        break;
                    }
                    TmBetrag mw = resPreis.multiplizieren(1L);
                    if(ladebestand.getAmount().istKleiner(resPreis)){
                        mw = ladebestand.getAmount().multiplizieren(1L);
                    }
                    DataboxZeile temp = controller.newDto();
                    temp.set(1,String.valueOf(resId));
                    temp.set(2,String.valueOf(resCode));
                    temp.set(3,resBez);
                    temp.set(4,resKrz);
                    temp.set(5,mw.getTmbetragToDb());
                    temp.set(6,bewegungssch);
                    temp.set(7,String.valueOf(ladebestand.getIndex()));
                    temp.set(8,ladebestand.getName());
                    temp.set(9,ladebestand.getDescription());
                    controller.getData().add(prodkostenTabelle, temp);                        
                    resPreis = resPreis.minus(ladebestand.getAmount());
                }
            }
        }
        

        TabellenModell tempTabMod = TmTabelle.setTabMod(controller, prodkostenTabelle, 0,
                jTable,new  PanelEinstellungListe_Filter_BenDef(controller));
        TmTabelle.initEinstPopup(controller, jButtonEinst, prodkostenTabelle, 0,
                            tempTabMod, jTable);
        TmTabelle.setBE_und_DoppelClick(jTable, TmTabelle.initEinstPopup(controller, null, prodkostenTabelle, 0,
                            tempTabMod, jTable), null, null,
                            null, null, null,
                            null, jButtonEinst, null);

        if (anzahlLabel != null) {
            anzahlLabel.setText("[" + TmZahl.getZahlToString(controller, jTable.getRowCount()) + "]");
        }
        return tempTabMod;
    }
}
