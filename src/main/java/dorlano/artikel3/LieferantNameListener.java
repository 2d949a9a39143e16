/*
 * Fills an empty txtLieferantennummer with the next free number, but only while the owner's
 * listenerAktiv flag is set. The number joins the prefix from setting num.praefix.730 with a
 * counter from num.nummer.730, and the counter is saved back so the next run starts above it.
 */
package dorlano.artikel3;

import tmtemplate.tmUtils.TmListenersInterface;

final class LieferantNameListener implements TmListenersInterface {
    private PanelStammdaten owner;
    
    LieferantNameListener(PanelStammdaten owner) {this.owner=owner;}
    
    public final boolean isFormInitialisiert() {
        return owner.listenerAktiv ? true : false;
    }

    public final void feldeGeaendert(int Flag) {
        if (!isFormInitialisiert()) { return; }
        if (owner.txtLieferantennummer.getText().isEmpty()) {
            String praefix = owner.controller.getData().getEinstellungen().getEinstellung("num.praefix.730");
            if (praefix == null) { praefix = "";}
            String nummer = owner.controller.getData().getEinstellungen().getEinstellung("num.nummer.730");
            int nr = 0;
            try {
                if (nummer != null) {nr = Integer.parseInt(nummer); }
            }
            catch (Exception e) {}             
            // count up until the number is not yet in use
            do {
                nr++;
            } while (owner.istLieferantennummerBelegt(praefix+nr, ""));
            // Example: prefix L, stored counter 41, L42 already taken gives L43 and saves 43; an
            // unreadable counter starts the search at 1.
            owner.controller.getData().getEinstellungen().setEinstellung("num.nummer.730", ""+nr);
            owner.txtLieferantennummer.setText(praefix+nr);
        }
    }                
}
