package dorlano.artikel.dialog;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class RowChangeRelay implements IListener{
    private PositionDialog outer;
    RowChangeRelay(PositionDialog outerParam){
        outer = outerParam;
    }

    @Override
    public final void updateListener(Object obj) {
        DataboxZeile zeile = (DataboxZeile) obj;
        outer.artikelGewaehlt(zeile);
    }
}
