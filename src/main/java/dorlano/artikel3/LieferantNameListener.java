package dorlano.artikel3;

import tmtemplate.tmUtils.TmListenersInterface;

final class LieferantNameListener implements TmListenersInterface {
    private PanelStammdaten owner;
    
    LieferantNameListener(PanelStammdaten owner) {this.owner=owner;}
    
    public final boolean isFormInitialisiert() {
        return owner.ignoreEvents ? true : false;
    }

    public final void feldeGeaendert(int Flag) {
        if (!isFormInitialisiert()) { return; }
        if (owner.txtLieferantennummer.getText().isEmpty()) {
            String x = owner.controller.getData().getEinstellungen().getEinstellung("num.praefix.730");
            if (x == null) { x = "";}
            String y = owner.controller.getData().getEinstellungen().getEinstellung("num.nummer.730");
            int nr = 0;
            try {
                if (y != null) {nr = Integer.parseInt(y); }
            }
            catch (Exception e) {}             
            // count up until the number is not yet in use
            do {
                nr++;
            } while (owner.istLieferantennummerBelegt(x+nr, ""));
            owner.controller.getData().getEinstellungen().setEinstellung("num.nummer.730", ""+nr);
            owner.txtLieferantennummer.setText(x+nr);
        }
    }                
}
