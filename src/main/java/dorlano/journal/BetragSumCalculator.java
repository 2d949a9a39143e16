package dorlano.journal;


import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;

public final class BetragSumCalculator {

    /**
     * Sums the quantities of all rows belonging to the given article number.
     *
     * @param controller the database controller
     * @param article_nr the article number
     * @return the calculated quantity, or an empty amount on error
     */
    public static TmBetrag sumForArticle(Controller controller, int article_nr) {
        TmBetrag sum = new TmBetrag();
        for (DataboxZeile z1 : controller.getData().getTabelle(1602, 0).getZeilen()) {
            // Exact string match against the decimal form of article_nr, so column 0 must hold the
            // number without padding or spaces.
            if (z1.get(0).equals(article_nr + "")) {
                TmBetrag betrag = TmBetrag.parseDbToTmbetrag_OhneException(z1.get(2));
                try {
                    sum = sum.plus(betrag);
                } catch (Exception ex) {
                    controller.showFehler(controller.s("betrag") + " 1: " + sum + "\n"
                            + controller.s("betrag") + " 2: " + betrag);
                    // The first failed addition discards the partial total: both operands are
                    // shown, then an empty amount is returned.
                    return new TmBetrag();
                }
            }
        }
        return sum;
    }

}
