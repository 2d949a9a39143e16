package dorlano.journal;


import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmUtils;

/**
 * Prüft, ob am gewählten Lagerplatz genügend Artikel vorhanden sind, und
 * übernimmt die Auswahl in die Zeile.
 */
final class StorageLocationValidationListener implements IListener {

    private Controller controller;
    private int articleId;
    private DataboxZeile zeile;
    private IListener listener;

    StorageLocationValidationListener(Controller controller, int articleId, DataboxZeile zeile, IListener listener) {
        this.controller = controller;
        this.articleId = articleId;
        this.zeile = zeile;
        this.listener = listener;
    }

    /**
     * Refuses the chosen shelf when the stock there is less than this line's amount plus what
     * other lines already planned on the same shelf.
     */
    @Override
    public final void updateListener(Object update) {
        // Selected row
        DataboxZeile selectedRow = (DataboxZeile) update;
        // Id of the selected shelf
        int selected_shelf_id = TmUtils.pars(selectedRow.get(11), -1);
        // Total available amount for the selected shelf
        TmBetrag total_allowed_for_shelf = new TmBetrag();
        // Calculate total available amount for selected shelf
        for (DataboxZeile cur : controller.getData().getTabelle(760, 0).getZeilen()) {
            // Ids are compared as strings, so a stored value like "042" would not match article
            // 42.
            if (cur.get(4).equals(this.articleId + "")) // and shelf id = selected shelf
            {
                if (cur.get(11).equals(selected_shelf_id + "")) {
                    // calculate sum by identified shelf
                    if (cur.get(10).equals(zeile.get(6))) {
                        TmBetrag current = TmBetrag.parseDbToTmbetrag_OhneException(cur.get(9));
                        try {
                            // Any failure while summing aborts the whole selection, and zeile
                            // stays unchanged.
                            total_allowed_for_shelf = total_allowed_for_shelf.plus(current);
                        } catch (Exception e) {
                            controller.showUnerwartetenFehler();
                            return;
                        }
                    }

                }
            }

        }

        // Total amount already assigned to the selected shelf
        TmBetrag total_planned_for_shelf = new TmBetrag();
        // Sum the amounts of the other rows of this article assigned to the selected shelf
        for (DataboxZeile z1 : controller.getData().getTabelle(10023, 0).getZeilen()) {
            if (z1.get(2).equals(articleId + "")) {
                if (z1.get(7).equals(selected_shelf_id + "")) {
                    if (z1.get(6).equals(zeile.get(6))) {
                        // but not the checked Zeile itself
                        if (z1.getId() != zeile.getId()) {
                            // zeile itself is left out because its amount is added separately
                            // below, and counting it here would count it twice.
                            TmBetrag current = TmBetrag.parseDbToTmbetrag_OhneException(z1.get(5));
                            try {
                                total_planned_for_shelf = total_planned_for_shelf.plus(current);
                            } catch (Exception e) {
                                controller.showUnerwartetenFehler();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Calculate total planned items involving current Zeile for selected shelf
        TmBetrag amt_in_new_bill_ZEile = TmBetrag.parseDbToTmbetrag_OhneException(this.zeile.get(5));
        // Example: 10 in stock at the shelf, 4 planned by other lines and 7 in this line give 11,
        // which is more than 10, so the selection is refused.
        TmBetrag total_planned_for_shelf2;
        try {
            total_planned_for_shelf2 = total_planned_for_shelf.plus(amt_in_new_bill_ZEile);
        } catch (Exception e) {
            controller.showUnerwartetenFehler();
            return;
        }

        // If more than available, do not apply selection in zeile
        if (total_planned_for_shelf2.istGroesse(total_allowed_for_shelf)) {
            controller.showFehler(controller.s("einige_artikel_sind_nicht_vorhanden."));
            return;
        }

        // Apply selected shelf
        this.zeile.set(7, selectedRow.get(11));
        // Columns 11 to 13 of the chosen row fill columns 7 to 9 of zeile, and column 7 is what
        // the planned-amount loop matches shelves on.
        this.zeile.set(8, selectedRow.get(12));
        this.zeile.set(9, selectedRow.get(13));
        // and pass it on to the listener
        this.listener.updateListener(this.zeile);

    }
}
